package com.google.android.gms.cl.clean;

import com.google.android.gms.cl.data.AppCache;
import com.google.android.gms.cl.data.ResidualJunk;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The junk cleaner's parts.
 */
public class JunkCleaner {

    /**
     * Loads the cleaning rules into lookup tables.
     */
    public interface JunkListReader {
        /**
         * The concurrent types let these tables be read from several threads while they are being
         * filled.
         */
        ConcurrentHashMap<String, String> getAdCacheMap();

        ConcurrentHashMap<String, AppCache> getAppCacheMap();

        CopyOnWriteArrayList<String> getObsoleteApksPathList();

        ConcurrentHashMap<String, ResidualJunk> getResidualJunkMap();

        boolean isReady();

        void readListFromFile();

        void recycle();
    }
}
