/*
 * Keeps pointer state for a FrameLayout: whole-number and fractional positions, an offset, a
 * visibility flag with its last toggle time, a Paint and the last touch point. Key dispatch, touch
 * interception, drawing and size changes are all native overrides, so these public fields are the
 * only Java-visible state those handlers share. The constructor calls the native setup method as
 * soon as the superclass is built, so the layout is ready before it is attached or drawn.
 */
package com.app.bluesun.utils;

import MR.NoOB.Protect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CursorLayout extends FrameLayout {
    /**
     * These size and scale values are static, so every instance shares them and a change made
     * through one layout applies to all the others.
     */
    public static int maxCursorSize = 100;
    public static float cursorScaleX, cursorScaleY;
    public static int minCursorSize;
    public int viewWidth;
    public int viewHeight;
    public Point cursorPoint = new Point(0, 0);
    /**
     * An anonymous Runnable whose run is native; because it is a field initializer, one is created
     * for each layout before the constructor body runs.
     */
    public Runnable frameRunnable = new Runnable() {
        static {
            Protect.classesInit0(18);
        }

        // Moves the cursor by the held keys' offset each frame while one is held.
        @Override
        public void run() {
            if (cursorOffset.x == 0 && cursorOffset.y == 0) {
                return;
            }
            cursorPosition.set(clamp(cursorPosition.x + cursorOffset.x, viewWidth),
                    clamp(cursorPosition.y + cursorOffset.y, viewHeight));
            cursorPoint.set((int) cursorPosition.x, (int) cursorPosition.y);
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };
    public PointF cursorPosition = new PointF(0, 0);
    public PointF cursorOffset = new PointF(0, 0);
    public Runnable blinkRunnable = new Runnable() {
        static {
            Protect.classesInit0(52);
        }

        // Hides the cursor once no key has come for HIDE_MS.
        @Override
        public void run() {
            if (isCursorIdle()) {
                cursorVisible = false;
                invalidate();
            } else {
                postDelayed(this, HIDE_MS);
            }
        }
    };
    public boolean cursorVisible = false;
    /**
     * Seeded with the construction time, so any elapsed-time check against it counts from when the
     * layout was created, not from the epoch.
     */
    public long lastBlinkTime = System.currentTimeMillis();
    public Paint cursorPaint = new Paint();
    public static final long FRAME_MS = 16;
    public static final long HIDE_MS = 5000;
    public PointF touchPoint = new PointF();

    static {
        Protect.classesInit0(32);
    }

    public interface CursorCallback {
    }

    /**
     * The (Context, AttributeSet) signature is the one LayoutInflater calls, and it is the only
     * constructor, so the layout is expected to be inflated from XML.
     */
    public CursorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so that the FrameLayout is fully constructed before the native setup
        // reads or changes any of its state.
        setUpCursorPaint();
    }

    // True once HIDE_MS have passed since the last key.
    public final boolean isCursorIdle() {
        return System.currentTimeMillis() - lastBlinkTime >= HIDE_MS;
    }

    public final void setUpCursorPaint() {
        setWillNotDraw(false);
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(Color.WHITE);
        cursorPaint.setAlpha(200);
    }

    // A direction key held down sets the step on its axis, and its release clears it.
    public final void handleDirectionKey(KeyEvent event, int keyCode, int joystickStepRatio,
                                         boolean dpadEvent) {
        float step = event.getAction() == KeyEvent.ACTION_DOWN ? joystickStepRatio : 0;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            cursorOffset.x = (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -step : step) * cursorScaleX;
        } else {
            cursorOffset.y = (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -step : step) * cursorScaleY;
        }
        removeCallbacks(frameRunnable);
        post(frameRunnable);
    }

    // Sends a touch of the key's action (down or up) at the point to the views under it.
    public void dispatchTouchAt(float x, float y, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
        super.dispatchTouchEvent(touch);
        touch.recycle();
    }

    public float clamp(float coordinate, float size) {
        return Math.max(0, Math.min(coordinate, size - 1));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cursorVisible) {
            canvas.drawCircle(cursorPosition.x, cursorPosition.y, minCursorSize, cursorPaint);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean dpad = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean centre = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        if (!dpad && !centre) {
            return super.dispatchKeyEvent(event);
        }
        cursorVisible = true;
        lastBlinkTime = System.currentTimeMillis();
        removeCallbacks(blinkRunnable);
        postDelayed(blinkRunnable, HIDE_MS);
        if (dpad) {
            handleDirectionKey(event, keyCode, 1, true);
        } else if (event.getRepeatCount() == 0) {
            dispatchTouchAt(cursorPosition.x, cursorPosition.y, event.getAction());
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    // Keeps the last touch point; touches go on to the children.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchPoint.set(ev.getX(), ev.getY());
        return super.onInterceptTouchEvent(ev);
    }

    // Steps are a hundredth of the size and the cursor a fiftieth (at most maxCursorSize); it
    // starts in the middle.
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        cursorScaleX = w / 100f;
        cursorScaleY = h / 100f;
        minCursorSize = Math.min(maxCursorSize, Math.max(4, Math.min(w, h) / 50));
        if (oldw == 0 && oldh == 0) {
            cursorPosition.set(w / 2f, h / 2f);
            cursorPoint.set(w / 2, h / 2);
        }
    }

    public native void setCallback(CursorCallback callback);
}
