package pub.ads;

/**
 * Metadata from a ZIP's End of Central Directory Record.
 */
class ZipEndRecord {
    /**
     * Both fields hold unsigned 32-bit values: the directory's byte length and its start offset.
     */
    long size;
    long offset;
}
