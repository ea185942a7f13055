/*
 * One movie of a category list, read from the list's JSON.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Each getter reads the wrapped JSONObject on every call; the constructor parses nothing.
 */
public class MovieItem {
    private final JSONObject json;

    public MovieItem(JSONObject json) {
        this.json = json;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getLabel() {
        return json.optString("label");
    }

    /**
     * year and duration come back as strings from optString, with an empty string for a missing
     * key rather than a parse error.
     */
    public String getYear() {
        return json.optString("year");
    }

    public String getDirector() {
        return json.optString("director");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDuration() {
        return json.optString("duration");
    }
}
