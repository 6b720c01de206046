package pub.ads;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.picker.MediaPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel's two lists: the favourites (the default tiles until the user picks) and the pinned
 * recent apps (the apps used lately until the user picks), kept by QuickTiles in preferences.
 */
public class OverlayController {
    static final String PREFS = "overlay_panel";
    static final String KEY_FAVORITES = "favorites";
    static final String KEY_RECENT = "recent";

    private static OverlayController instance;
    final Context context;

    OverlayController(Context context) {
        this.context = context;
        // The image loader is global; it is set up once, with a downloader for app icons.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                    .imageDownloader(new AppIconDownloader(context)).build());
        }
    }

    public static synchronized OverlayController getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton does not keep an activity alive.
            instance = new OverlayController(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Every entry the favourites may hold: the tiles, then the launcher apps.
     */
    public List<AppInfo2> getChoices() {
        // Tiles come first, then the launcher apps.
        List<AppInfo2> all = new ArrayList<AppInfo2>(QuickTiles.getDefaultTiles(context));
        all.addAll(QuickTiles.getLauncherApps(context));
        return QuickTiles.removeDuplicates(all);
    }

    public List<AppInfo2> loadItems() {
        List<AppInfo2> saved = QuickTiles.loadSavedApps(context, PREFS, KEY_FAVORITES, getChoices());
        // Null means nothing is saved yet; then the default tiles, in their set order, are used.
        return saved != null ? saved : QuickTiles.removeDuplicates(QuickTiles.getOrderedTiles(context, QuickTiles.getDefaultTiles(context)));
    }

    public List<AppInfo2> getPinnedItems() {
        List<AppInfo2> apps = QuickTiles.getLauncherApps(context);
        List<AppInfo2> saved = QuickTiles.loadSavedApps(context, PREFS, KEY_RECENT, apps);
        // With nothing saved, the first 9 resolved launcher apps are pinned.
        return saved != null ? saved : QuickTiles.firstN(QuickTiles.resolveTiles(context, apps), 9);
    }

    public void saveFavorites(List<AppInfo2> items) {
        QuickTiles.saveApps(context, PREFS, KEY_FAVORITES, items);
    }

    public void saveRecent(List<AppInfo2> items) {
        QuickTiles.saveApps(context, PREFS, KEY_RECENT, items);
    }

    /**
     * Opens the picker for the favourites (kind 0) or the pinned apps (kind 1); done runs once it
     * has closed.
     */
    public void bindBubble(int kind, Callback2 done) {
        // A new panel on each call; kind picks which of the two lists it edits.
        new MediaPanel(context, this, kind, done).show();
    }
}
