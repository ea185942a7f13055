/*
 * Stand-in for Glide's DecodeFormat: the bitmap config asked of the decoder.
 */
package unnamed;

import android.graphics.Bitmap;

public enum BitmapConfig {
    PREFER_ARGB_8888(Bitmap.Config.ARGB_8888);

    final Bitmap.Config config;

    BitmapConfig(Bitmap.Config config) {
        this.config = config;
    }
}
