/*
 * Stand-in for Glide's CustomTarget: receives the outcome of the one request it is given to.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget {
    BitmapRequest request;

    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onResourceLoaded(Object resource, DataSource dataSource);
}
