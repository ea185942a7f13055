/*
 * Builds image requests through RequestEngine, hands each one an ImageView target, and keeps a map
 * from class simple names to sets of targets so that all requests tagged by one class can be
 * cancelled together. load wraps the URL in a UrlRequest that accepts any image type, asks the
 * engine for a bitmap request that prefers ARGB_8888, and returns a RequestCreator. The creator
 * chains transformations and a placeholder, and into() then passes an ImageTarget to the request.
 * A target is recorded in the shared map only once both a tag and a target exist, and stays there
 * until its load finishes or its tag is cancelled. ImageTarget
 * shows the loaded, placeholder or error drawable on its view, then calls onFinished or onError.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ImageLoader  {

    public final RequestEngine loader;
    /**
     * Keys are class simple names and values are sets of targets. The map is raw-typed, so readers
     * cast each value to a Set. Entries are added by RequestCreator.addPendingTarget and read by
     * cancel.
     */
    public final Map targets = new HashMap();

    public ImageLoader(RequestEngine requestEngine) {
        loader = requestEngine;
    }


    public RequestCreator load(String url) {
        AppLog.log("Starting Downloading Image : " + url);
        UrlRequest urlRequest = new UrlRequest(url, new Headers.HeadersBuilder().add("Accept", "image/*").build());
        BitmapRequest bitmapRequest = loader.load(urlRequest).config(BitmapConfig.PREFER_ARGB_8888);
        return new RequestCreator(bitmapRequest);
    }

    /**
     * Each target registered under the class's simple name is passed to the engine's cancel, and
     * the entry is then dropped. A name with no entry does nothing. Classes with the same simple
     * name in different packages share one entry.
     */
    public void cancel(Class clazz) {
        String tag = clazz.getSimpleName();
        synchronized (tag) {
            if (targets.containsKey(tag)) {
                Set<BaseTarget> targetSet = (Set<BaseTarget>) targets.get(tag);
                for (BaseTarget value : targetSet) {
                    if (value != null) {
                        loader.cancel(value);
                    }
                }
                targets.remove(tag);
            }
        }
    }

    /**
     * Fluent wrapper around one BitmapRequest. It collects the tag and target that
     * addPendingTarget needs to register the request.
     */
    public class RequestCreator {
        public final BitmapRequest request;
        public String tag;
        public ImageTarget target;

        public RequestCreator(BitmapRequest bitmapRequest) {
            request = bitmapRequest;
        }


        public RequestCreator withTag(Class clazz) {
            tag = clazz.getSimpleName();
            addPendingTarget();
            return this;
        }


        public RequestCreator transform(Transformation transformation) {
            request.addTransformation(transformation);
            return this;
        }

        public RequestCreator withPlaceholder(int placeholderId) {
            request.placeholder(placeholderId);
            AppLog.log("Downloading Image Placeholder : " + placeholderId);
            return this;
        }

        /**
         * The view is set on the callback before the callback goes to the request, so any drawable
         * the request delivers can reach it. The target is stored afterwards so that
         * addPendingTarget can register it if a tag was already given.
         */
        public void into(ImageView targetView, ImageTarget callback) {
            AppLog.log("Downloading Image Callback : " + callback);
            callback.setImageView(targetView);
            request.into(callback);
            target = callback;
            addPendingTarget();
        }

        // Registers the target under its tag so that cancel(Class) can release it later.
        public final void addPendingTarget() {
            // Registration needs both a target and a non-empty tag, so whichever of withTag and
            // into runs second does it. If only one of them is called, cancel never sees the
            // target.
            if (target == null || TextUtils.isEmpty(tag)) {
                return;
            }
            synchronized (targets) {
                Set<ImageTarget> targetList;
                if (targets.containsKey(tag)) {
                    targetList = (Set<ImageTarget>) targets.get(tag);
                } else {
                    targetList = new HashSet<>();
                    targets.put(tag, targetList);
                }
                // If the target is already in the set, nothing changes, so calling withTag again
                // after into adds no duplicate.
                if (!targetList.contains(target)) {
                    targetList.add(target);
                }
                target.registeredIn = targetList;
            }
        }
    }



    /**
     * Callback that binds one ImageView and maps each load outcome onto applyDrawable. Subclasses
     * supply onError and onFinished.
     */
    public static abstract class ImageTarget extends BaseTarget {
        public ImageView imageView;
        // The set that cancel(Class) reads; a load that finishes leaves it.
        public Set<ImageTarget> registeredIn;

        public void setImageView(ImageView view) {
            imageView = view;
        }

        /**
         * Does nothing until setImageView has supplied a view, so a target never passed through
         * into() still gets its callbacks but changes no view.
         */
        public final void applyDrawable(Drawable drawable) {
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
        }

        public abstract void onError(Exception e);

        public abstract void onFinished();

        @Override
        public void onLoadCleared(Drawable placeHolderDrawable) {
            AppLog.log("Downloading Image Cleared");
            applyDrawable(placeHolderDrawable);
            onFinished();
        }

        public void onResourceReady(Drawable resource, DataSource source) {
            AppLog.log("Downloading Image Success!!!");
            applyDrawable(resource);
            if (registeredIn != null) {
                registeredIn.remove(this);
            }
            onFinished();
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            AppLog.log("Downloading Image Failed");
            applyDrawable(errorDrawable);
            if (registeredIn != null) {
                registeredIn.remove(this);
            }
            onError(new Exception("Image loading failed!"));
        }

        @Override
        public void onResourceLoaded(Object resource, DataSource source) {
            onResourceReady((Drawable) resource, source);
        }
    }
}
