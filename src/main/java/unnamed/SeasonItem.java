/*
 * One season in the Series grid, read from the series list document.
 */
package unnamed;

import org.json.JSONObject;

public class SeasonItem {
    private final JSONObject json;
    private final String base;

    public SeasonItem(JSONObject json, String base) {
        this.json = json;
        this.base = base;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getId() {
        return json.optString("id");
    }

    public String getUrl() {
        // With a base ending in series/list.json and url s1.json the result ends in
        // series/s1.json; an absolute url comes back unchanged, and a base resolve cannot parse
        // returns the raw link.
        return DataLoader.resolve(base, json.optString("url"));
    }

    public String getCover() {
        return DataLoader.resolve(base, json.optString("cover"));
    }

    public int getIndex() {
        return json.optInt("index");
    }
}
