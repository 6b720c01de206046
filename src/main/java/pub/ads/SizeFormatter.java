/*
 * Measures files and directory trees and formats byte counts for display. measureSize sums bytes
 * recursively, and formatByUnit converts the sum to B, KB, MB or GB rounded to two decimals.
 * formatSize picks the unit from the byte count and returns the number text with a unit label,
 * using unitPattern to choose the precision.
 */
package pub.ads;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SizeFormatter {

    private static double formatByUnit(long sizeBytes, int unit) {
        // Locale.US makes the decimal separator a dot, so Double.valueOf can parse the formatted
        // text back.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double value = 0.0;
        // Unit 1 is bytes, 2 KB, 3 MB and 4 GB, and any other unit gives 0.0; e.g. 1536 bytes with
        // unit 2 gives 1.5, formatted as "1.50" and parsed back to 1.5.
        switch (unit) {
            case 1: // B
                value = Double.valueOf(decimalFormat.format((double) sizeBytes));
                break;
            case 2: // KB
                value = Double.valueOf(decimalFormat.format((double) sizeBytes / 1024.0));
                break;
            case 3: // MB
                value = Double.valueOf(decimalFormat.format((double) sizeBytes / 1048576.0));
                break;
            case 4: // GB
                value = Double.valueOf(decimalFormat.format((double) sizeBytes / 1.073741824E9));
                break;
        }
        return value;
    }

    public static double measureSize(String path, int unit) {
        File file = new File(path);
        long sizeBytes = 0L;
        try {
            if (file.isDirectory()) {
                // Errors while measuring are printed, and the size then counts as 0.
                sizeBytes = directorySize(file);
            } else {
                sizeBytes = fileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatByUnit(sizeBytes, unit);
    }

    private static long fileSize(File file) {
        long size = 0L;
        // A missing file counts as 0 bytes.
        if (file.exists()) {
            size = file.length();
        }
        return size;
    }

    public static String unitPattern(double value) {
        String pattern = "###";
        // Fewer decimals are shown as the value grows: 3.14159 gives "3.14", 42.7 gives "42.7" and
        // 512.3 gives "512".
        if (value < 10.0) {
            pattern = "0.00";
        } else if (value < 100.0) {
            pattern = "##.0";
        }
        return pattern;
    }

    public static String[] formatSize(long sizeBytes) {
        String numberText = "0";
        String unit = "B";
        // Zero bytes gives {"0", "B"}.
        if (sizeBytes != 0) {
            // Each band divides by its lower bound; e.g. 1536 bytes falls in the KB band, giving
            // 1.5, formatted "1.50".
            if (sizeBytes < 1024L) {
                double value = (double) sizeBytes;
                DecimalFormat format = new DecimalFormat(unitPattern(value), new DecimalFormatSymbols(Locale.US));
                numberText = format.format(value);
                unit = "B";
            } else if (sizeBytes < 1048576L) {
                double value = (double) sizeBytes / 1024.0;
                DecimalFormat format = new DecimalFormat(unitPattern(value), new DecimalFormatSymbols(Locale.US));
                numberText = format.format(value);
                unit = EncryptedConstants.UNIT_KB;
            } else if (sizeBytes < 1073741824L) {
                double value = (double) sizeBytes / 1048576.0;
                DecimalFormat format = new DecimalFormat(unitPattern(value), new DecimalFormatSymbols(Locale.US));
                numberText = format.format(value);
                unit = EncryptedConstants.UNIT_MB;
            } else {
                double value = (double) sizeBytes / 1.073741824E9;
                DecimalFormat format = new DecimalFormat(unitPattern(value), new DecimalFormatSymbols(Locale.US));
                numberText = format.format(value);
                unit = EncryptedConstants.UNIT_GB;
            }
        }
        return new String[]{numberText, unit};
    }

    private static long directorySize(File dir) {
        // Every directory adds a base 4096 bytes on top of its contents, so an empty directory
        // measures 4096 and each nested one adds 4096 more.
        long size = 4096L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size += directorySize(files[i]);
                } else {
                    size += fileSize(files[i]);
                }
            }
        }
        return size;
    }
}
