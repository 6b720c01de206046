package pub.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders the uninstall screen's items for its tabs. Each call returns a new list holding the same
 * item objects, so a selection made in one tab shows in the others.
 */
public class GroupUtils {

    /**
     * Largest first.
     */
    public static List<CacheItem> groupAppItems(List<CacheItem> items) {
        // Sorts a copy, leaving the input list in its order.
        List<CacheItem> sorted = new ArrayList<CacheItem>(items);
        Collections.sort(sorted, new Comparator<CacheItem>() {
            @Override
            public int compare(CacheItem a, CacheItem b) {
                // b before a gives descending order; Long.compare avoids the overflow that
                // subtracting longs can cause.
                return Long.compare(b.getSize(), a.getSize());
            }
        });
        return sorted;
    }

    /**
     * Most recently installed or updated first.
     */
    public static List<CacheItem> groupCacheItems(List<CacheItem> items) {
        List<CacheItem> sorted = new ArrayList<CacheItem>(items);
        Collections.sort(sorted, new Comparator<CacheItem>() {
            @Override
            public int compare(CacheItem a, CacheItem b) {
                // Newest first: a time of 200 sorts before a time of 100.
                return Long.compare(b.getLastModified(), a.getLastModified());
            }
        });
        return sorted;
    }

    /**
     * By label, ignoring case; items without a label come last.
     */
    public static List<CacheItem> groupJunkItems(List<CacheItem> items) {
        List<CacheItem> sorted = new ArrayList<CacheItem>(items);
        Collections.sort(sorted, new Comparator<CacheItem>() {
            @Override
            public int compare(CacheItem a, CacheItem b) {
                if (a.getLabel() == null || b.getLabel() == null) {
                    // A null label sorts after any label, and two nulls count as equal.
                    return a.getLabel() == null ? (b.getLabel() == null ? 0 : 1) : -1;
                }
                return a.getLabel().compareToIgnoreCase(b.getLabel());
            }
        });
        return sorted;
    }

    /**
     * The items whose package is one of the given apps, in the items' order.
     */
    public static List<CacheItem> group(List<CacheItem> items, List<AppInfo> apps) {
        // Duplicate apps collapse into one entry; an empty app list gives an empty result.
        Set<String> packages = new HashSet<String>();
        for (AppInfo app : apps) {
            packages.add(app.getPackageName());
        }
        List<CacheItem> grouped = new ArrayList<CacheItem>();
        for (CacheItem item : items) {
            // A HashSet holds null, so an item with a null package matches only if some app's
            // package name is null.
            if (packages.contains(item.getPackageName())) {
                grouped.add(item);
            }
        }
        return grouped;
    }
}
