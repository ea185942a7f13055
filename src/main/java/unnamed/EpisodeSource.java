/*
 * A playable source of an episode, matched by program code and episode code.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Wraps one source object and reads each field from it on every call; nothing is copied, so later
 * edits to the JSONObject show through the getters.
 */
public class EpisodeSource {
    private final JSONObject json;

    public EpisodeSource(JSONObject json) {
        this.json = json;
    }

    public String getProgramCode() {
        // Each getter uses optString, which gives an empty string for a missing key and never
        // throws.
        return json.optString("programCode");
    }

    public String getEpisodeCode() {
        return json.optString("episodeCode");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getChannelName() {
        return json.optString("channelName");
    }

    public String getSourceName() {
        return json.optString("sourceName");
    }

    public String getVideoUrl() {
        return json.optString("videoUrl");
    }

    public String getAltUrl() {
        return json.optString("altUrl");
    }
}
