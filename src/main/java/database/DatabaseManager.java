/*
 * Wraps LitePal's static calls in one shared instance: findAll, save and delete go straight to
 * LitePal.
 */
package database;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.util.List;

/** The app's database of saved records (the weather pages' cities), over LitePal. */
public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same instance, so getInstance().getDao() and getInstance() are interchangeable.
     */
    public DatabaseManager getDao() {
        return this;
    }

    public <T> List<T> findAll(Class<T> type) {
        return LitePal.where().find(type);
    }

    public boolean save(LitePalSupport record) {
        return record.save();
    }

    public void delete(LitePalSupport record) {
        // Deletes from the record's class table the row whose id matches the record's own id.
        LitePal.deleteAll(record.getClass(), "id = ?", String.valueOf(record.getBaseObjId()));
    }
}
