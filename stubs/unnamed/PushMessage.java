/*
 * Stand-in for Firebase's RemoteMessage: a push message's title, body and data pairs.
 */
package unnamed;

import java.util.Map;

public class PushMessage {
    private final String title;
    private final String body;
    private final Map<String, String> data;

    public PushMessage(String title, String body, Map<String, String> data) {
        this.title = title;
        this.body = body;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getData() {
        return data;
    }
}
