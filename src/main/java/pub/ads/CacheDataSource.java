/*
 * Contract for the definition tables CacheScanner reads; call load before relying on the getters'
 * contents.
 */
package pub.ads;

import java.util.HashMap;
import java.util.List;

public interface CacheDataSource {
    HashMap<String, FileCacheItem> getFileEntries();

    void load();

    HashMap<String, PackageCacheItem> getAppEntries();

    List<String> getTargetPaths();

    HashMap<String, String> getPackageNames();
}
