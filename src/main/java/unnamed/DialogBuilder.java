/*
 * The app's dialog builder: an android.app.AlertDialog.Builder under the name the screens use.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
