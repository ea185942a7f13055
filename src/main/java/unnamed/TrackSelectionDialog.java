/*
 * The track selection dialog: lists the player's current tracks and tells its listener when it is
 * dismissed.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.app.bluesun.R;

import java.util.List;

/**
 * The player and the listener are set only by createForPlayer, and onCreateDialog and onDismiss
 * read them, so the dialog must be built through that method.
 */
public class TrackSelectionDialog extends DialogFragment {

    private ExoPlayer player;
    private DialogInterface.OnDismissListener onDismiss;

    // True when the player has a track to list.
    public static boolean willHaveContent(ExoPlayer player) {
        return !player.getCurrentTracks().isEmpty();
    }

    public static TrackSelectionDialog createForPlayer(ExoPlayer player, DialogInterface.OnDismissListener onDismiss) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.player = player;
        dialog.onDismiss = onDismiss;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each track is named by the last segment of its uri path, so an item at .../tv/film.mp4
        // is listed as film.mp4.
        List<MediaItem> tracks = player.getCurrentTracks();
        String[] names = new String[tracks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = tracks.get(i).uri.getLastPathSegment();
        }
        // The names are set with no click listener, so choosing one starts nothing from this
        // class.
        return new AlertDialog.Builder(getActivity(), R.style.TrackSelectionDialogThemeOverlay)
                .setTitle(R.string.player_tracks)
                .setItems(names, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal runs before the listener is told.
        super.onDismiss(dialog);
        onDismiss.onDismiss(dialog);
    }
}
