/*
 * Deletes single files and whole directory trees, reporting success as a boolean. deletePath
 * dispatches to deleteFile or to the recursive deleteDirectory, and a missing path gives false.
 */
package pub.ads;

import java.io.File;

public class FileDeleter {

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static boolean deleteDirectory(String dir) {
        boolean successful = true;
        // java.io.File drops trailing separators, so appending one does not change which directory
        // is opened.
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        File[] files = dirFile.listFiles();
        if (files != null) {
            // Stops at the first child that cannot be deleted, so later siblings and the directory
            // itself remain; e.g. if the second of five files fails, files three to five stay.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    successful = deleteFile(files[i].getAbsolutePath());
                    if (!successful) break;
                } else {
                    successful = deleteDirectory(files[i].getAbsolutePath());
                    if (!successful) break;
                }
            }
        }
        if (!successful) {
            return false;
        }
        // Only an emptied directory is removed, and the result of that delete is returned.
        return dirFile.delete();
    }

    public static boolean deletePath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        return file.isFile() ? deleteFile(path) : deleteDirectory(path);
    }
}
