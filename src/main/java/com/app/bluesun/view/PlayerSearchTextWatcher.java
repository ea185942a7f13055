/*
 * A TextWatcher bound to one Player; all three hooks, before, during and after each edit, have
 * their own bodies here rather than defaults, and can reach Player's fields through player.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.text.Editable;
import android.text.TextWatcher;

public class PlayerSearchTextWatcher implements TextWatcher {
    public final Player player;

    static {
        Protect.classesInit0(36);
    }

    public PlayerSearchTextWatcher(Player player) {
        this.player = player;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);
}
