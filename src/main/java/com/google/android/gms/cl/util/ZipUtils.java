package com.google.android.gms.cl.util;

import android.content.Context;

import com.hzy.lib7z.Z7Extractor;

import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import pub.ads.AdCallbackAdapter;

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
        // Every entry in the archive is extracted into the files directory, not only fileName.
        Z7Extractor.extractFile(archive.getAbsolutePath(), outDir.getAbsolutePath(), AdCallbackAdapter.EMPTY_CALLBACK);
        // Not checked: the returned File may not exist if the archive held no entry of that name.
        return new File(outDir, fileName);
    }

    /**
     * Packs the files, each under its own name, into one 7z archive, the format un7zFile reads.
     */
    public static void zipFiles(List<File> files, File zipFile) throws IOException {
        try (SevenZOutputFile out = new SevenZOutputFile(zipFile)) {
            for (File file : files) {
                // Entries take only the base name, so two files with the same name in different
                // folders give duplicate entries.
                out.putArchiveEntry(out.createArchiveEntry(file, file.getName()));
                // Each file is read wholly into memory. java.nio.file needs API 26.
                out.write(Files.readAllBytes(file.toPath()));
                out.closeArchiveEntry();
            }
        }
    }
}
