/*
 * The app's debug log: one line per call under a fixed tag.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void log(String message) {
        Log.d("AppLog", message);
    }
}
