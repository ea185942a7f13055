/*
 * One tab page: shows the web page at the URL it was made with.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class PageFragment extends Fragment {

    /**
     * Keeps the URL in the arguments bundle rather than a field, so it survives the framework
     * recreating the fragment through the no-argument constructor.
     */
    public static PageFragment newInstance(String url) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a fresh WebView on each view creation; getArguments() is null unless the fragment
        // came from newInstance.
        WebView page = new WebView(getActivity());
        page.loadUrl(getArguments().getString("url"));
        return page;
    }
}
