/*
 * Watches an editable text for changes on behalf of the Movies screen passed to its constructor,
 * and the final movies field ties all three TextWatcher callbacks to that one screen.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.text.Editable;
import android.text.TextWatcher;

public class MoviesSearchWatcher implements TextWatcher
{

    public final Movies movies;

    static
    {
        Protect.classesInit0(4);
    }

    public MoviesSearchWatcher(Movies movies1)
    {
        movies = movies1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters once the list has arrived; typed text before that is kept in the field only
        if (movies.adapter != null) {
            movies.searchQuery = s.toString();
            movies.adapter.filter(movies.searchQuery);
        }
    }
}
