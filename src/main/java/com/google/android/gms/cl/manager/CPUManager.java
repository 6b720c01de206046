package com.google.android.gms.cl.manager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU times from /proc, in clock ticks. An unreadable file gives 0.
 */
public class CPUManager {

    /**
     * The sum of every column of the "cpu" line in /proc/stat.
     */
    public static long getTotalCpuTime() {
        // Only the first line is read: the aggregate "cpu" row, not the per-core "cpuN" rows.
        String line = readLine("/proc/stat");
        long total = 0;
        if (line != null) {
            String[] cols = line.trim().split("\\s+");
            // Index 0 is the "cpu" label. A column that is not a number throws
            // NumberFormatException instead of giving 0.
            for (int i = 1; i < cols.length; i++) {
                total += Long.parseLong(cols[i]);
            }
        }
        return total;
    }

    /**
     * utime + stime + cutime + cstime of /proc/[pid]/stat. The fields are counted after the
     * command name's closing ")", since the name may hold spaces.
     */
    public static long getAppCpuTime(int pid) {
        String line = readLine("/proc/" + pid + "/stat");
        long total = 0;
        if (line != null) {
            // The +2 skips the ")" and the space after it, so index i holds stat field i + 3.
            String[] cols = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
            // after the name come state (field 3) ... utime is field 14, so index 11 here
            for (int i = 11; i <= 14; i++) {
                total += Long.parseLong(cols[i]);
            }
        }
        return total;
    }

    private static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }
}
