package com.google.android.gms.cl.util;

import java.io.File;

/**
 * File and folder sizes in bytes.
 */
public class FileSizeUtil {

    /**
     * The length of a file, or the total length of the files under a folder; 0 when nothing is
     * there.
     */
    public static long getFileOrFilesSize(String path) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        // A missing path is neither a file nor a listable folder, so it counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // The list is null for an unreadable folder, which then adds 0 and is not an error.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
