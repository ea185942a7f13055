/*
 * Loads a JSON document from a URL on a background thread and answers on the main looper; resolve
 * turns a link found in a document into an absolute URL.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

public class DataLoader {

    public static void fetch(String url, Consumer<JSONObject> onResult, Consumer<Throwable> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                    main.post(() -> onResult.accept(json));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> onError.accept(e));
            }
        }).start();
    }

    public static String resolve(String base, String link) {
        try {
            return new URL(new URL(base), link).toString();
        } catch (Exception e) {
            return link;
        }
    }
}
