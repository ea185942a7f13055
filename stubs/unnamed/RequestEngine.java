/*
 * Stand-in for Glide's RequestManager. load starts a BitmapRequest; the request downloads the
 * image over HttpURLConnection on a background thread, decodes it with BitmapFactory and hands the
 * result to its target on the main looper. Decoded bitmaps are kept in a small memory cache keyed
 * by URL unless the options skip it; there is no disk cache here, so the disk strategy is only kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestEngine {
    static final LruCache<String, Bitmap> MEMORY = new LruCache<>(32);
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    final Context context;
    ImageOptions options = new ImageOptions();

    public RequestEngine(Context context) {
        this.context = context;
    }

    // The options apply to every later load.
    public RequestEngine applyDefaultRequestOptions(ImageOptions options) {
        this.options = options;
        return this;
    }

    public BitmapRequest load(String url) {
        return load(new UrlRequest(url, new Headers.HeadersBuilder().build()));
    }

    public BitmapRequest load(UrlRequest request) {
        return new BitmapRequest(this, request);
    }

    // Glide's clear(target): the running request is dropped and the target gets its placeholder.
    public void cancel(BaseTarget target) {
        BitmapRequest request = target.request;
        if (request != null) {
            target.request = null;
            request.cancelled = true;
            target.onLoadCleared(request.placeholderDrawable());
        }
    }
}
