/*
 * Opens a link in the browser, sending the page it came from as the request header named by key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

public class LinkOpener {

    public static void open(Context context, String url, String referrer, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle headers = new Bundle();
        headers.putString(key, referrer);
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        context.startActivity(intent);
    }
}
