package com.google.android.gms.cl.util;

import android.content.Context;

import com.hzy.lib7z.Z7Extractor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import pub.ads.AdCallbackAdapter;
import pub.ads.StreamUtil;

/**
 * Packing and unpacking of the rule files.
 */
public class ZipUtils {

    /**
     * Extracts the 7z archive into the files directory and returns the extracted file of the
     * given name.
     */
    public static File un7zFile(Context context, File archive, String fileName) {
        File outDir = context.getFilesDir();
        Z7Extractor.extractFile(archive.getAbsolutePath(), outDir.getAbsolutePath(), AdCallbackAdapter.EMPTY_CALLBACK);
        return new File(outDir, fileName);
    }

    /**
     * Packs the files, each under its own name, into one zip file.
     */
    public static void zipFiles(List<File> files, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                StreamUtil.copy(new FileInputStream(file), out);
                out.closeEntry();
            }
        }
    }
}
