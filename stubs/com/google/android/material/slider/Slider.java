/*
 * Stand-in for Material's Slider: keeps a value and its range and tells its change listeners when
 * the value is set.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();
    private float valueTo = 1f;
    private float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    public float getValue() {
        return value;
    }

    /**
     * Stores any value without checking it against valueTo, unlike Material's Slider, which
     * rejects out-of-range values.
     */
    public void setValue(float value) {
        this.value = value;
        for (OnChangeListener listener : listeners) {
            listener.onValueChange(this, value, false);
        }
    }
}
