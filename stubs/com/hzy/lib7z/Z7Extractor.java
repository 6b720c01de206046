package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for lib7z's native 7z extractor (com.hzy.lib7z.Z7Extractor), which is not served by a
 * registry: the extraction is handed on to commons-compress SevenZFile.
 */
public class Z7Extractor {

    public static final int NO_ERROR = 0;
    public static final int ERROR_EXTRACT = 1;

    /**
     * Extracts every entry of the archive under outPath, keeping the entries' paths. Returns
     * NO_ERROR, or ERROR_EXTRACT after telling the callback.
     */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        callback.onStart();
        File outDir = new File(outPath);
        try (SevenZFile archive = SevenZFile.builder().setFile(new File(filePath)).get()) {
            byte[] buffer = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = archive.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                callback.onProgress(entry.getName(), entry.getSize());
            }
        } catch (IOException e) {
            callback.onError(ERROR_EXTRACT, e.getMessage());
            return ERROR_EXTRACT;
        }
        callback.onSucceed();
        return NO_ERROR;
    }
}
