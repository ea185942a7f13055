/*
 * One live stream of the LiveStream list, read from a JSON object of the content server.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Copies every field out of the JSON once, in the constructor, so later changes to that JSONObject
 * do not reach the getters.
 */
public class StreamItem {

    private final String name, url, thumb, link, type, subtitle, title;

    /**
     * optString never returns null: a missing key gives an empty string, so every getter returns a
     * non-null String.
     */
    public StreamItem(JSONObject json) {
        name = json.optString("name");
        url = json.optString("url");
        thumb = json.optString("thumb");
        link = json.optString("link");
        type = json.optString("type");
        subtitle = json.optString("subtitle");
        title = json.optString("title");
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
