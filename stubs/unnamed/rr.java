/*
 * Stand-in for the Cast SDK's SessionManager (placeholder name rr): keeps its listeners; with no
 * cast device here there is never a current session.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class rr {
    public final List<em4> listeners = new ArrayList<>();

    public void addSessionManagerListener(em4 listener, Class<wr> type) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(em4 listener, Class<wr> type) {
        listeners.remove(listener);
    }

    public wr getCurrentCastSession() {
        return null;
    }
}
