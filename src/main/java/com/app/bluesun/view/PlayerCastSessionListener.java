/*
 * Adapts em4 session callbacks for a Player: each override receives an ll4, casts it to wr and
 * forwards to a method taking wr. A session that is not a wr causes a ClassCastException at the
 * cast. Player's static setCastSession and getCastListener give outside code access to castSession
 * and castListener.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import unnamed.em4;
import unnamed.ll4;
import unnamed.u44;
import unnamed.wr;

public class PlayerCastSessionListener implements em4 {
    public final Player player;

    static {
        Protect.classesInit0(14);
    }

    public PlayerCastSessionListener(Player player) {
        this.player = player;
    }

    public void Wwwwwwwwwwwwwww(wr session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public void Wwwwwwwwwwwwwwww(wr session) {
    }

    public void Wwwwwwwwwwwwwwwww(wr session, String value) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(session);
    }

    public void Wwwwwwwwwwwwwwwwww(wr session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public void Wwwwwwwwwwwwwwwwwww(wr session, String value) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(session);
    }

    /**
     * The name of each override differs in length from the name of its target, so trace which
     * method each one calls before editing it.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwww(ll4 session, int code) {
        // Forwards the session and code unchanged to the wr overload.
        Wwwwwwwwwwwwwww((wr) session, code);
    }

    public void Wwwwwwwwwwwwwwwwwwwww(wr session, boolean flag) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(session);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwww(ll4 session, String value) {
        Wwwwwwwwwwwwwwwwwww((wr) session, value);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwww(ll4 session) {
        Wwwwwwwwwwwwwwww((wr) session);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwww(ll4 session, String value) {
        Wwwwwwwwwwwwwwwww((wr) session, value);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, boolean flag) {
        Wwwwwwwwwwwwwwwwwwwww((wr) session, flag);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww((wr) session, code);
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((wr) session);
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(wr session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((wr) session, code);
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wr session) {
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wr session, int code) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    /**
     * Takes no session, so it can only act on state reachable through player.
     */
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The session is gone: playback goes on here.
        player.isCasting = false;
        Player.setCastSession(player, null);
        Player.getExoPlayer(player).play();
    }

    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(wr session) {
        // The session is up: the media goes to the cast device from the local position.
        Player.setCastSession(player, session);
        player.isCasting = true;
        u44 client = session.getRemoteMediaClient();
        client.registerCallback(new PlayerCallback(player, client));
        client.load(player.buildMediaInfo(), true, Player.getExoPlayer(player).getCurrentPosition());
        Player.getExoPlayer(player).pause();
    }

    /**
     * Forwards to the wr method Wwwwwwwwwwwwwwwwww with the code unchanged.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ll4 session, int code) {
        Wwwwwwwwwwwwwwwwww((wr) session, code);
    }
}
