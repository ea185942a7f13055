/*
 * Stand-in for Glide's Transformation<Bitmap>: changes a decoded bitmap before it is shown.
 */
package unnamed;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);
}
