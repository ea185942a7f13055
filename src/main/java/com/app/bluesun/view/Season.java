/*
 * Episode-list screen that keeps the selected episode's details and its matching source in public
 * fields. Selecting an item copies the episode's number, name, title and code, then takes title,
 * channel, source name and both URLs from the matching source. The open action starts the stream
 * from videoUrl and falls back to webUrl. showDetails fills the poster, records the first link and
 * may replace webUrl, and the static methods are bridges to these instance methods.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import org.json.JSONArray;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import unnamed.BaseActivity;
import unnamed.CacheStrategy;
import unnamed.DataLoader;
import unnamed.Episode;
import unnamed.EpisodeSource;
import unnamed.ImageOptions;
import unnamed.PageInfo;
import unnamed.PlayerConfig;
import unnamed.SeasonBinding;
import unnamed.StringDecoder;
import kotlin.Unit;
import unnamed.UrlCache;

public class Season extends BaseActivity {
    public SeasonBinding binding;
    public CoroutineScope coroutineScope;
    public int selectedIndex;
    public int episodeNumber;
    public String seasonTitle;
    public String webUrl;
    public String videoUrl;
    public String altUrl;
    public String sourceName;
    public String channelName;
    public String episodeName;
    public int seasonNumber;
    public String episodeCode;
    public String episodeTitle;
    public String posterUrl;
    public String thumbnailUrl;
    public String programCode;
    public PlayerConfig playerConfig;
    /**
     * Raw lists: onEpisodeSelected casts elements of episodes to Episode and of sources to
     * EpisodeSource, so other element types fail there with ClassCastException.
     */
    public ArrayList episodes = new ArrayList<>();
    public ArrayList sources = new ArrayList<>();

    static {
        Protect.classesInit0(40);
    }

    public static Unit handleDetails(Season season, PageInfo.Result details) {
        return season.showDetails(details);
    }

    /**
     * Logs the throwable at error level and returns null rather than a Unit instance.
     */
    public static Unit logError(Throwable e) {
        Log.e(StringDecoder.decode(-45102386096441L),
                StringDecoder.decode(-45119565965625L), e);
        return null;
    }

    public static void onEpisodeClick(Season season, AdapterView parent, View view, int position, long id) {
        season.onEpisodeSelected(parent, view, position, id);
    }

    public static void onOpenClick(Season season, View view) {
        season.openVideo(view);
    }

    private void openPlayer() {
        startActivity(new Intent(this, Player.class).putExtra(Player.KEY_ONE, videoUrl));
    }

    private void onEpisodeSelected(AdapterView parent, View view, int position, long id) {
        // position indexes episodes directly, so it must be in range; for position 2, all four
        // values come from episodes.get(2).
        episodeNumber = ((Episode) episodes.get(position)).getNumber();
        episodeName = ((Episode) episodes.get(position)).getName();
        episodeTitle = ((Episode) episodes.get(position)).getTitle();
        episodeCode = ((Episode) episodes.get(position)).getCode();
        // Every source whose program code and episode code both match overwrites the fields and
        // calls openPlayer, so with several matches the last one wins. If none match, the source
        // fields keep their earlier values and episodeTitle stays the episode's own title.
        for (int i = 0; i < sources.size(); i++) {
            if (((EpisodeSource) sources.get(i)).getProgramCode().equals(programCode)
                    && ((EpisodeSource) sources.get(i)).getEpisodeCode().equals(episodeCode)) {
                episodeTitle = ((EpisodeSource) sources.get(i)).getTitle();
                channelName = ((EpisodeSource) sources.get(i)).getChannelName();
                sourceName = ((EpisodeSource) sources.get(i)).getSourceName();
                videoUrl = ((EpisodeSource) sources.get(i))
                        .getVideoUrl();
                altUrl = ((EpisodeSource) sources.get(i)).getAltUrl();
                openPlayer();
            }
        }
    }

    // Opens the stream in the target app, or the web link if that fails.
    private void openVideo(View view) {
        Intent intent = new Intent(StringDecoder.decode(-45308544526649L),
                Uri.parse(videoUrl));
        intent.setClassName(StringDecoder.decode(-45424508643641L),
                StringDecoder.decode(-45506113022265L));
        intent.putExtra(StringDecoder.decode(-45660731844921L),
                StringDecoder.decode(-45811055700281L));
        try {
            // Any exception from starting the explicit component, such as
            // ActivityNotFoundException when that activity is absent, switches to the web intent
            // below.
            startActivity(intent);
            return;
        } catch (Exception e) {
            // If no app opens webUrl either, the tap is ignored.
            try {
                startActivity(new Intent(StringDecoder.decode(-45892660078905L),
                        Uri.parse(webUrl)));
            } catch (Exception e1) {
            }
            return;
        }
    }

    public native void O000000();

    public final Unit showDetails(PageInfo.Result details) {
        Log.d(StringDecoder.decode(-45196875376953L),
                StringDecoder.decode(-45214055246137L));
        // With no images the poster view is left unchanged; otherwise only the first image's URL
        // is loaded into it, with memory caching kept on.
        if (!details.getImages().isEmpty()) {
            String s = details.getImages()
                    .get(0).getUrl();
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.STANDARD)
                    .skipMemoryCache(false);
            com.bumptech.glide.Glide.with(this).applyDefaultRequestOptions(options).load(s)
                    .into(binding.posterImage);
        }
        if (!details.getTexts().isEmpty()) {
            UrlCache.put(details.getTexts()
                    .get(0));
        }
        // A null web URL keeps the previous webUrl, so the fallback in openVideo still has the
        // earlier link.
        if (details.getLink() != null) {
            webUrl = details.getLink();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SeasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        seasonTitle = intent.getStringExtra(StringDecoder.decode(-46897682426169L));
        programCode = intent.getStringExtra(StringDecoder.decode(-46923452229945L));
        String url = intent.getStringExtra(StringDecoder.decode(-46944927066425L));
        posterUrl = intent.getStringExtra(StringDecoder.decode(-46970696870201L));
        seasonNumber = intent.getIntExtra(StringDecoder.decode(-46996466673977L), 0);
        binding.episodeList.setOnItemClickListener((parent, view, position, id) -> onEpisodeClick(this, parent, view, position, id));
        binding.openButton.setOnClickListener(view -> onOpenClick(this, view));
        DataLoader.fetch(url, json -> {
            ArrayList<String> titles = new ArrayList<>();
            JSONArray list = json.optJSONArray("episodes");
            for (int i = 0; i < list.length(); i++) {
                episodes.add(new Episode(list.optJSONObject(i)));
                titles.add(((Episode) episodes.get(i)).getTitle());
            }
            list = json.optJSONArray("sources");
            for (int i = 0; i < list.length(); i++) {
                sources.add(new EpisodeSource(list.optJSONObject(i)));
            }
            binding.episodeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
            PageInfo.fetch(DataLoader.resolve(url, json.optString("page")), details -> handleDetails(this, details),
                    Season::logError);
        }, Season::logError);
    }
}
