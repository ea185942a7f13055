/*
 * Pairs one Player with one u44 and overrides the single callback of u44's nested base class; both
 * references are fixed when the object is built.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import unnamed.u44;

public class PlayerCallback extends u44.Callback {
    public final Player player;
    public final u44 callback;

    static {
        Protect.classesInit0(23);
    }

    public PlayerCallback(Player player, u44 callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onStatusUpdated() {
        // The cast device took the media: stop listening and refresh the labels.
        callback.unregisterCallback(this);
        Player.dispatchPlayerUpdate(player);
    }
}
