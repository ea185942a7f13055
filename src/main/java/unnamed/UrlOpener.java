/*
 * Main's name for the in-app browser tab opener; hands on to UrlLauncher.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public class UrlOpener extends UrlLauncher {

    public UrlOpener(Context context) {
        super(context);
    }

    public void open(String uri) throws NoSuchMethodException, InvocationTargetException {
        launch(uri);
    }
}
