// Plain stand-in for the database module's exclusion set-up (a renamed outside module): it keeps,
// per database name and version, the model classes left out of that module's handling.
package database;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExcludeHelper {
    private static final Map<String, List<String>> EXCLUDED = new HashMap<>();

    private ExcludeHelper() {
    }

    public static void exclude(Context context, String databaseName, int version, List<String> modelClasses) {
        EXCLUDED.put(databaseName + "#" + version, new ArrayList<>(modelClasses));
    }
}
