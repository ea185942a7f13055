/*
 * Asks for one permission on behalf of a BaseActivity; the answer reaches the callback given to
 * registerForResult.
 */
package unnamed;

public class ResultLauncher {

    public final BaseActivity activity;
    public final int requestCode;
    public final ResultCallback callback;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
