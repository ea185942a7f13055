/*
 * Stand-in for Firebase Remote Config. fetch reads the values from a local properties file, named
 * by the system property bluesun.config (default stubs/content/config.properties); "{server}" in a
 * value is replaced by the content server's address (system property bluesun.server). A file that
 * can't be read makes the fetch fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final Properties values = new Properties();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigListener listener) {
        boolean ok;
        try (InputStream in = new FileInputStream(System.getProperty("bluesun.config", "stubs/content/config.properties"))) {
            Properties read = new Properties();
            read.load(in);
            values.clear();
            values.putAll(read);
            ok = true;
        } catch (Exception e) {
            ok = false;
        }
        TaskResult result = new TaskResult(ok);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    public String getString(String key) {
        return values.getProperty(key, "").replace("{server}", System.getProperty("bluesun.server", ""));
    }
}
