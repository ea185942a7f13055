/*
 * Opens a link in an in-app browser tab: a view intent carrying the custom tabs session extra,
 * whose binder is put through Bundle's putBinder found by reflection.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;

public class UrlLauncher {

    private final Context context;

    public UrlLauncher(Context context) {
        this.context = context;
    }

    public void launch(String url) throws NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        try {
            Bundle.class.getMethod("putBinder", String.class, IBinder.class)
                    .invoke(extras, "android.support.customtabs.extra.SESSION", null);
        } catch (IllegalAccessException e) {
            throw new InvocationTargetException(e);
        }
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
