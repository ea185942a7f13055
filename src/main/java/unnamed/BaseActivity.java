/*
 * Base activity of every screen. initialize runs the screen's own set-up, and registerForResult
 * hands permission answers from requestPermissions back to a callback through a ResultLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {

    public final List<ResultLauncher> launchers = new ArrayList<>();

    public void initialize() {
    }

    public final ResultLauncher registerForResult(PermissionRequestContract contract, ResultCallback callback) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            launchers.get(requestCode).callback.onResult(granted);
        }
    }
}
