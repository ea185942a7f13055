/*
 * Stand-in for the Cast SDK's CastContext (placeholder name h13): one shared instance holding the
 * session manager.
 */
package unnamed;

import android.content.Context;

public class h13 {
    private static h13 instance;
    private final rr sessionManager = new rr();

    public static h13 getSharedInstance(Context context) {
        if (instance == null) {
            instance = new h13();
        }
        return instance;
    }

    public rr getSessionManager() {
        return sessionManager;
    }
}
