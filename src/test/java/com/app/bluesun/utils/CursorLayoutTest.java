/*
 * Checks CursorLayout's d-pad cursor on a row split into two equal buttons. The cursor starts at
 * the horizontal centre, and a held left key moves it into the left half and shows it. The centre
 * key clicks the view under the cursor, and the cursor is hidden once HIDE_MS has passed.
 */
package com.app.bluesun.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CursorLayoutTest {

    @Test
    public void dpadMovesCursorAndCentreClicksUnderIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CursorLayout layout = new CursorLayout(activity, null);
        LinearLayout row = new LinearLayout(activity);
        Button left = new Button(activity);
        Button right = new Button(activity);
        // A width of 0 with weight 1 each splits the row into halves, so the centre point sits on
        // the border and any move left lands on the left button.
        row.addView(left, new LinearLayout.LayoutParams(0, -1, 1));
        row.addView(right, new LinearLayout.LayoutParams(0, -1, 1));
        layout.addView(row);
        activity.setContentView(layout);
        // Runs the pending layout pass so getWidth is non-zero before positions are compared.
        shadowOf(Looper.getMainLooper()).idle();
        // An array lets the click lambdas count, since captured locals must be effectively final.
        int[] clicks = new int[2];
        left.setOnClickListener(v -> clicks[0]++);
        right.setOnClickListener(v -> clicks[1]++);
        assertEquals(layout.getWidth() / 2f, layout.cursorPosition.x, 0.1f);

        layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // The key is held for 200 ms of looper time so the layout's scheduled moves run. The check
        // then asks for more than 10 pixels left of centre.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(layout.cursorPosition.x < layout.getWidth() / 2f - 10);
        assertTrue(layout.cursorVisible);

        layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        layout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Running the looper delivers the click that the centre key performed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);

        // The wall clock that the hide check reads does not move with the looper's clock.
        layout.lastBlinkTime -= CursorLayout.HIDE_MS;
        // Idling past HIDE_MS runs the scheduled hide check, which now counts the backdated time
        // as expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CursorLayout.HIDE_MS + 100));
        assertFalse(layout.cursorVisible);
    }
}
