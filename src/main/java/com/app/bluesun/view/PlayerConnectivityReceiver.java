/*
 * A BroadcastReceiver tied to one Player through a final field, so onReceive can reach that
 * player's fields such as exo.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PlayerConnectivityReceiver extends BroadcastReceiver {

    public final Player player;

    static {
        Protect.classesInit0(41);
    }

    public PlayerConnectivityReceiver(Player player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            player.Uuuuuuuuuu((int) Player.getExoPlayer(player).getCurrentPosition());
        }
    }
}
