/*
 * Stand-in for the page-details (link preview) library: downloads an HTML page on a background
 * thread and reads its og:image metas (images), og:description metas (texts) and og:url (the
 * link), answering on the main looper. Relative addresses are resolved against the page's.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PageInfo {
    private static final Pattern META = Pattern.compile(
            "<meta\\s+property=\"og:(\\w+)\"\\s+content=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    public static void fetch(String pageUrl, Function1<Result, Unit> onResult, Function1<Throwable, Unit> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Result result = parse(new URL(pageUrl), download(pageUrl));
                main.post(() -> onResult.invoke(result));
            } catch (Exception e) {
                main.post(() -> onError.invoke(e));
            }
        }).start();
    }

    private static String download(String pageUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static Result parse(URL page, String html) throws Exception {
        Result result = new Result();
        Matcher m = META.matcher(html);
        while (m.find()) {
            String name = m.group(1).toLowerCase();
            if (name.equals("image")) {
                result.images.add(new Image(new URL(page, m.group(2)).toString()));
            } else if (name.equals("description")) {
                result.texts.add(m.group(2));
            } else if (name.equals("url")) {
                result.link = new URL(page, m.group(2)).toString();
            }
        }
        return result;
    }

    public static class Result {
        final List<Image> images = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        String link;

        public List<Image> getImages() {
            return images;
        }

        public List<String> getTexts() {
            return texts;
        }

        public String getLink() {
            return link;
        }
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
