/*
 * Implements kn3's listener interface for a Player. Only three callbacks have their own bodies:
 * Illlllllllllll with the playing flag, Kkkkkkkkk with an xl3 and Kkkkkkkkkkkk with an int. Every
 * other callback passes this listener and its arguments, unchanged and in order, to a static
 * method of ln3, so those events get whatever ln3 does and nothing Player-specific. To change how
 * one of them behaves, replace its forward with a real body.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.view.View;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import unnamed.am3;
import unnamed.bl5;
import unnamed.dw2;
import unnamed.e95;
import unnamed.hb0;
import unnamed.j95;
import unnamed.kn3;
import unnamed.kq0;
import unnamed.ln3;
import unnamed.m8;
import unnamed.r43;
import unnamed.v65;
import unnamed.xl3;
import unnamed.yv2;

public class PlayerEventListener implements kn3.Listener {

    public final Player player;

    static {
        Protect.classesInit0(39);
    }

    public PlayerEventListener(Player player) {
        this.player = player;
    }

    /**
     * One of the three callbacks with its own body; it receives the playing flag directly.
     */
    @Override
    public void Illlllllllllll(boolean isPlaying) {
        player.posterView.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        Player.dispatchPlayerUpdate(player);
    }

    /**
     * A plain forward to ln3 with this listener first, then the two ints in their original order.
     */
    @Override
    public void Illllllllllllllll(int first, int second) {
        ln3.Wwwwwww(this, first, second);
    }

    @Override
    public void Illllllllllllllllll(yv2 item, int value) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwww(this, item, value);
    }

    @Override
    public void Illllllllllllllllllll(boolean flag, int value) {
        ln3.Wwwwwwwwwwwwwwwwwwww(this, flag, value);
    }

    @Override
    public void Illlllllllllllllllllll(kq0 data) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, data);
    }

    /**
     * The command set is passed to ln3 as it arrives, with no filtering here.
     */
    @Override
    public void Illllllllllllllllllllll(kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww commands) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, commands);
    }

    @Override
    public void Illllllllllllllllllllllll() {
        ln3.Wwwwwwwwwww(this);
    }

    @Override
    public void Illllllllllllllllllllllllll(v65 data, int value) {
        ln3.Wwwwww(this, data, value);
    }

    @Override
    public void Illllllllllllllllllllllllllll(dw2 data) {
        ln3.Wwwwwwwwwwwwwwwwwwwwww(this, data);
    }

    @Override
    public void Kk(boolean flag, int value) {
        ln3.Wwwwwwwwwwwwww(this, flag, value);
    }

    @Override
    public void Kkk(int value, boolean flag) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this, value, flag);
    }

    @Override
    public void Kkkkk(xl3 state) {
        ln3.Wwwwwwwwwwwwwww(this, state);
    }

    /**
     * Both the kn3 source and the event bundle go to ln3, so any handling that needs the source
     * happens there.
     */
    @Override
    public void Kkkkkk(kn3 source, kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww events) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this, source, events);
    }

    @Override
    public void Kkkkkkk(j95 data) {
        ln3.Wwww(this, data);
    }

    /**
     * Has its own body; it receives the xl3 value, and Kkkkk, which takes the same type, only
     * forwards it.
     */
    @Override
    public void Kkkkkkkkk(xl3 state) {
        // A playback error: the retry button is offered.
        player.retryCount++;
        player.reloadButton.setVisibility(View.VISIBLE);
        Toast.makeText(player, state.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void Kkkkkkkkkkk(boolean flag) {
        ln3.applyDefaultRequestOptions(this, flag);
    }

    /**
     * Has its own body for this int callback, while the other int-only callbacks forward to ln3.
     */
    @Override
    public void Kkkkkkkkkkkk(int value) {
        player.loadingSpinner.setVisibility(value == ExoPlayer.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        Player.dispatchPlaybackStateChanged(player, value);
    }

    @Override
    public void Kkkkkkkkkkkkk(boolean flag) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, flag);
    }

    @Override
    public void Kkkkkkkkkkkkkk(e95 data) {
        ln3.Wwwww(this, data);
    }

    @Override
    public void Kkkkkkkkkkkkkkk(m8 data) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, data);
    }

    /**
     * Both kn3 nested values and the int go to ln3 in the order they were received.
     */
    @Override
    public void Kkkkkkkkkkkkkkkk(kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww first,
            kn3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww second, int value) {
        ln3.Wwwwwwwwwwww(this, first, second, value);
    }

    @Override
    public void Kkkkkkkkkkkkkkkkk(int value) {
        ln3.Wwwwwwwwwwwww(this, value);
    }

    @Override
    public void Kkkkkkkkkkkkkkkkkk(boolean flag) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwww(this, flag);
    }

    @Override
    public void Kkkkkkkkkkkkkkkkkkk(int value) {
        ln3.Wwwwwwwwwwwwwwwww(this, value);
    }

    @Override
    public void Kkkkkkkkkkkkkkkkkkkk(am3 data) {
        ln3.Wwwwwwwwwwwwwwwwwww(this, data);
    }

    /**
     * The list is passed through untyped, so ln3 must handle raw List elements.
     */
    @Override
    public void Kkkkkkkkkkkkkkkkkkkkk(List items) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, items);
    }

    @Override
    public void Kkkkkkkkkkkkkkkkkkkkkk(int value) {
        ln3.Wwwwwwwwww(this, value);
    }

    @Override
    public void Wwwwwwwwwwwww(r43 data) {
        ln3.Wwwwwwwwwwwwwwwwwwwww(this, data);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwww(hb0 data) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, data);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean flag) {
        ln3.Wwwwwwww(this, flag);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value) {
        ln3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, value);
    }

    /**
     * The last forward; like the others it adds no behaviour of its own.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bl5 data) {
        ln3.Www(this, data);
    }
}
