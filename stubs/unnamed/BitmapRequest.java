/*
 * Stand-in for Glide's RequestBuilder<Bitmap>: one image load with its decode config,
 * transformations and placeholder (also shown when the load fails, as Glide does without an error
 * drawable).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BitmapRequest {
    final RequestEngine engine;
    final UrlRequest source;
    final List<Transformation> transformations = new ArrayList<>();
    BitmapConfig config = BitmapConfig.PREFER_ARGB_8888;
    int placeholderId;
    volatile boolean cancelled;

    BitmapRequest(RequestEngine engine, UrlRequest source) {
        this.engine = engine;
        this.source = source;
    }

    public BitmapRequest config(BitmapConfig config) {
        this.config = config;
        return this;
    }

    public BitmapRequest addTransformation(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public BitmapRequest placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    Drawable placeholderDrawable() {
        return placeholderId == 0 ? null : engine.context.getDrawable(placeholderId);
    }

    public void into(ImageView view) {
        into(new BaseTarget() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceLoaded(Object resource, DataSource dataSource) {
                view.setImageDrawable((Drawable) resource);
            }
        });
    }

    public void into(BaseTarget target) {
        if (target.request != null) {
            engine.cancel(target);
        }
        target.request = this;
        String key = source.getUrl();
        // Any transformation turns the memory cache off for this load here, whereas Glide caches
        // transformed bitmaps under a key that includes the transformations.
        boolean useMemory = !engine.options.skipMemoryCache && transformations.isEmpty();
        Bitmap cached = useMemory ? RequestEngine.MEMORY.get(key) : null;
        if (cached != null) {
            deliver(target, cached, DataSource.MEMORY_CACHE);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        RequestEngine.WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode();
                for (Transformation t : transformations) {
                    bitmap = t.transform(bitmap);
                }
                if (useMemory) {
                    RequestEngine.MEMORY.put(key, bitmap);
                }
            } catch (IOException | RuntimeException e) {
                AppLog.log("Image load failed: " + e);
            }
            Bitmap result = bitmap;
            main.post(() -> deliver(target, result, DataSource.REMOTE));
        });
    }

    private void deliver(BaseTarget target, Bitmap bitmap, DataSource dataSource) {
        if (cancelled || target.request != this) {
            return;
        }
        target.request = null;
        if (bitmap == null) {
            target.onLoadFailed(placeholderDrawable());
        } else {
            target.onResourceLoaded(new BitmapDrawable(engine.context.getResources(), bitmap), dataSource);
        }
    }

    private Bitmap decode() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(source.getUrl()).openConnection();
        for (Map.Entry<String, String> header : source.getHeaders().getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (InputStream in = connection.getInputStream()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = config.config;
            // Decodes at full size, with no downsampling to the target's size as Glide does by
            // default.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            if (bitmap == null) {
                throw new IOException("Not an image: " + source.getUrl());
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
