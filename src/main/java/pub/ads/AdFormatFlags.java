package pub.ads;

/**
 * Bits of an AdMob native unit's "flags" parameter: which native formats it asks for.
 */
public enum AdFormatFlags {
    /**
     * Bit values: a unit asking for both formats sets flags to 3 (1 | 2).
     */
    APP_INSTALL(1), CONTENT(2);

    private final int value;

    AdFormatFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
