// Plain stand-in for the database module's exclusion set-up (a renamed outside module): that module's
// handling is not here, so there is nothing to leave the model classes out of.
package database;

import android.content.Context;

import java.util.List;

public final class ExcludeHelper {
    private ExcludeHelper() {
    }

    public static void exclude(Context context, String databaseName, int version, List<String> modelClasses) {
    }
}
