/*
 * Checks the ImageLoader chain (load, placeholder, transform, tag, into) against images from the
 * local content server. One load succeeds and one fails, each reporting to a target, and a load
 * cancelled by its tag keeps the placeholder. Every target writes to one shared buffer, read as a
 * log of space-separated words.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Set;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /**
     * Each event adds a word plus a space, so done and error together make 11 characters.
     */
    final StringBuilder events = new StringBuilder();

    /**
     * Records which callback ran in the shared log.
     */
    class Target extends ImageLoader.ImageTarget {
        public void onError(Exception e) { events.append("error "); }
        public void onFinished() { events.append("done "); }
    }

    /**
     * Creates a fresh view and loads the server's img file into it. The load uses the
     * no_visibility placeholder, a transform to double width and 8 pixel height, and this test
     * class as its tag.
     */
    ImageView load(ImageLoader loader, String file) throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.load(backend.ContentServer.start() + "img/" + file).withPlaceholder(R.drawable.no_visibility)
                .transform(b -> Bitmap.createScaledBitmap(b, b.getWidth() * 2, 8, false)).withTag(ImageLoaderTest.class)
                .into(view, new Target());
        return view;
    }

    @Test
    public void loadsFailsAndCancels() throws Exception {
        ImageLoader loader = new ImageLoader(Glide.with(RuntimeEnvironment.getApplication()));
        ImageView ok = load(loader, "poster.png");
        ImageView bad = load(loader, "missing.png");
        // Polls until 11 characters, both events, have been logged, or about five seconds pass.
        for (int i = 0; i < 100 && events.length() < 11; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two loads may finish in either order.
        assertTrue(events.toString(), events.toString().matches("(done error |error done )"));
        // The transform doubles the width, so a result width of 8 means the source poster is 4
        // pixels wide.
        assertEquals(8, ((BitmapDrawable) ok.getDrawable()).getBitmap().getWidth());
        // The failed load leaves the placeholder drawable in place.
        assertEquals(R.drawable.no_visibility, shadowOf(bad.getDrawable()).getCreatedFromResId());
        // Finished loads no longer hold their views; a cancel drops its tag.
        assertTrue(((Set) loader.targets.get("ImageLoaderTest")).isEmpty());

        // Clears the log for the cancel case.
        events.setLength(0);
        ImageView cancelled = load(loader, "poster.png");
        // Cancels by the class tag right after the load is queued.
        loader.cancel(ImageLoaderTest.class);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The cancelled load still reports done, yet its view keeps the placeholder and no targets
        // remain for any tag.
        assertEquals("done ", events.toString());
        assertEquals(R.drawable.no_visibility, shadowOf(cancelled.getDrawable()).getCreatedFromResId());
        assertTrue(loader.targets.isEmpty());
    }
}
