package com.google.android.gms.cl.util;

import android.os.Build;

/**
 * Device checks.
 */
public class DeviceUtils {

    private static final String[] RULE_READER_ABIS = {"armeabi", "armeabi-v7a", "arm64-v8a", "x86", "x86_64"};

    /**
     * True when the device runs one of the ABIs that the 7z rule reader is built for.
     */
    public static boolean isABISupported() {
        // Any single match is enough, whatever its place in the device's preference order.
        for (String abi : Build.SUPPORTED_ABIS) {
            for (String supported : RULE_READER_ABIS) {
                if (supported.equals(abi)) {
                    return true;
                }
            }
        }
        return false;
    }
}
