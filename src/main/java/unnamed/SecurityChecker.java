/*
 * The app's own check of the device: it counts as compromised when an su binary is found.
 */
package unnamed;

import com.app.bluesun.view.MainTv;

import java.io.File;

public class SecurityChecker {

    public static final SecurityChecker INSTANCE = new SecurityChecker();

    public boolean isCompromised() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (MainTv.O000(new File(path))) {
                return true;
            }
        }
        return false;
    }
}
