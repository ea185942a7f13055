/*
 * Loads a JSON document from a URL through ContentLoader, answering on the main looper; resolve
 * turns a link found in a document into an absolute URL.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.function.Consumer;

public class DataLoader {

    public static void fetch(String url, Consumer<JSONObject> onResult, Consumer<Throwable> onError) {
        new ContentLoader().load(url, text -> {
            JSONObject json;
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                onError.accept(e);
                return;
            }
            onResult.accept(json);
        }, onError);
    }

    public static String resolve(String base, String link) {
        try {
            return new URL(new URL(base), link).toString();
        } catch (Exception e) {
            return link;
        }
    }
}
