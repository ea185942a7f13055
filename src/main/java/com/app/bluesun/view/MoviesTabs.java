/*
 * Hosts a three-tab movie screen and opens a configured link in a browser. configureTab labels
 * each tab from tabTitles by its position, and the inner TabPagerAdapter supplies the page for
 * each position. openInBrowser reads key L2 from settings, formats it into a URL, tries Chrome
 * first, and then lets any browser handle the link.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import com.app.bluesun.R;

import unnamed.BaseActivity;
import unnamed.MoviesTabsBinding;
import unnamed.PageFragment;
import unnamed.PagesAdapter;
import unnamed.RemoteConfig;
import unnamed.StringCipher;
import unnamed.UrlFormatter;

public class MoviesTabs extends BaseActivity {
    
    /**
     * Array order sets tab order, so position 0 is Bollywood and position 2 is South.
     */
    public final String[] tabTitles = {"Bollywood", "Hollywood", "South"};
    /**
     * Must be assigned before openInBrowser runs, because that method reads the L2 value from it.
     */
    public RemoteConfig settings;
    public String currentTitle;
    public MoviesTabsBinding binding;

    static {
        Protect.classesInit0(0);
    }

    // static forwarders to the instance members
    public static String[] getTabTitles(MoviesTabs tabs) {
        return tabs.tabTitles;
    }

    public static String getCurrentTitle(MoviesTabs tabs) {
        return tabs.currentTitle;
    }

    public static void callConfigureTab(MoviesTabs tabs, TabLayout.Tab tab, int i) {
        tabs.configureTab(tab, i);
    }

    public static void callOpenInBrowser(MoviesTabs tabs, View view) {
        tabs.openInBrowser(view);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoviesTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settings = RemoteConfig.getInstance();
        TabPagerAdapter pages = new TabPagerAdapter(this);
        binding.tabs.addOnTabSelectedListener(tab -> pages.showPage(R.id.pager, tab.getPosition()));
        for (int i = 0; i < pages.getItemCount(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            callConfigureTab(this, tab, i);
            binding.tabs.addTab(tab);
        }
        binding.browserButton.setOnClickListener(v -> callOpenInBrowser(this, v));
    }
    
    
    public final native void Illlllllllllllll();

    public final native void O00000000();
    
    /**
     * Accepts positions 0 to 2 only; a higher position throws ArrayIndexOutOfBoundsException.
     */
    public final void configureTab(TabLayout.Tab tab, int i){
        tab.setText(tabTitles[i]);
    }
    
    public final void openInBrowser(View view){
        String url = UrlFormatter.format(settings.getString("L2"), true);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Targets Chrome's main activity directly, and the extra is the standard browser
        // application-id key set to Chrome's package.
        intent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
        intent.putExtra("com.android.browser.application_id", "com.android.chrome");
        try {
            startActivity(intent);
        } catch (Exception e) {
            // Chrome unavailable: let any browser open the link
            try {
                // Drops the explicit class so that any installed browser can resolve the link; if
                // this also fails, the click is ignored without notice.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }
    
    /**
     * Provides the tab pages and is built with the BaseActivity that it passes on to PagesAdapter.
     */
    public class TabPagerAdapter extends PagesAdapter
    {
        static {
            Protect.classesInit0(48);
        }

        public TabPagerAdapter(BaseActivity activity) {
            super(activity);
        }

        @Override
        public PageFragment createFragment(int position) {
            // Each tab's page sits under the content URL that Main sent, named by the tab's title
            currentTitle = tabTitles[position];
            String contentId = getIntent().getStringExtra(StringCipher.decode(-27828027631929L));
            return PageFragment.newInstance(contentId + "movies/tabs/" + currentTitle + ".html");
        }

         @Override
         public int getItemCount() {
             return tabTitles.length;
         }
    }
    
}
