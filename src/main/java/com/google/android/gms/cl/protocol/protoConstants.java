package com.google.android.gms.cl.protocol;

/**
 * Names of the engine's shipped files.
 */
public class protoConstants {
    /**
     * The rule asset: a 7z archive holding one file of this same name.
     */
    public static final String clean_rule = "clean_rule";
}
