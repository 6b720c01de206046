package com.google.android.gms.cl.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes a file, or a folder with everything under it. False when the path is missing or a
     * part could not be deleted.
     */
    public static boolean deleteFolder(String path) {
        File file = new File(path);
        return file.exists() && delete(file);
    }

    /**
     * Children go first because File.delete fails on a non-empty folder. Their own results are
     * ignored; any leftover makes the parent's delete return false.
     */
    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
