/*
 * One episode of a season, read from the season document.
 */
package unnamed;

import org.json.JSONObject;

public class Episode {
    private final JSONObject json;

    public Episode(JSONObject json) {
        this.json = json;
    }

    public int getNumber() {
        return json.optInt("number");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getCode() {
        return json.optString("code");
    }
}
