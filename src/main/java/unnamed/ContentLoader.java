/*
 * Loads a text file from a URL on a background thread and hands it, or the failure, to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public class ContentLoader {

    private final Handler main = new Handler(Looper.getMainLooper());

    public void load(String url, Consumer<String> onResult, Consumer<Throwable> onError) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                String text = new String(in.readAllBytes(), "UTF-8");
                main.post(() -> onResult.accept(text));
            } catch (Exception e) {
                main.post(() -> onError.accept(e));
            }
        }).start();
    }
}
