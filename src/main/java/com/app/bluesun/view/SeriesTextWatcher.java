/*
 * Holds the Series screen it was created for and implements the three TextWatcher callbacks
 * natively; Android calls beforeTextChanged, onTextChanged, then afterTextChanged for each edit.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

public class SeriesTextWatcher implements TextWatcher {
    public final Series series;

    public SeriesTextWatcher(Series series) {
        this.series = series;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((ArrayAdapter) series.ui.grid.getAdapter()).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    static {
        Protect.classesInit0(16);
    }
}
