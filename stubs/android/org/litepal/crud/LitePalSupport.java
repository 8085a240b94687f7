// Stand-in for LitePal's model base (org.litepal.crud, not served by the registry): save inserts the
// row the first time and updates it after; the row id travels with the object.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.io.Serializable;

public class LitePalSupport implements Serializable {
    private long baseObjId;

    public boolean save() {
        ContentValues values = LitePal.values(this);
        String table = LitePal.table(getClass());
        if (baseObjId > 0) {
            return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = LitePal.getDatabase().insert(table, null, values);
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Set by LitePal when it reads the row back. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
