/*
 * Where OneBit's sources come from: the file onebit/<id>.json on the content server, whose "url"
 * is the video. load blocks, so it runs off the main thread; an id with no file gives "".
 */
package unnamed;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SourceHolder {
    public final String baseUrl;

    public SourceHolder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String load(String id) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "onebit/" + id + ".json").openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("url");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
