package com.google.android.gms.cl.data;

/**
 * The kinds of junk.
 */
public enum JunkType {
    /**
     * Order fixes each ordinal: inserting a value shifts every later one.
     */
    APPCACHE, ADCACHE, RESIDUALJUNK, OBSOLUTEAPK, SYSTEMCACHE
}
