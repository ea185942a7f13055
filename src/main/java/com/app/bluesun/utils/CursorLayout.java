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
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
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

        @Override
        public native void run();
    };
    public PointF cursorPosition = new PointF(0, 0);
    public PointF cursorOffset = new PointF(0, 0);
    public Runnable blinkRunnable = new Runnable() {
        static {
            Protect.classesInit0(52);
        }

        @Override
        public native void run();
    };
    public boolean cursorVisible = false;
    /**
     * Seeded with the construction time, so any elapsed-time check against it counts from when the
     * layout was created, not from the epoch.
     */
    public long lastBlinkTime = System.currentTimeMillis();
    public Paint cursorPaint = new Paint();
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
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public final native boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public final native void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public final native void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(KeyEvent event, int keyCode, int joystickStepRatio,
                                                              boolean dpadEvent);

    public native void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float x, float y, int keyCode);

    public native float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float coordinate, float scale);

    @Override
    public native void dispatchDraw(Canvas canvas);

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public native void onDraw(Canvas canvas);

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent ev);

    @Override
    public native void onSizeChanged(int w, int h, int oldw, int oldh);

    public native void setCallback(CursorCallback callback);
}
