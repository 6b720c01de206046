package pub.ads;

/**
 * Bits of a unit's "flags" parameter.
 */
public final class AdFormat {
    /** An Amazon banner unit that loads a modeless interstitial into its container. */
    public static final int MODELESS = 1;

    private AdFormat() {
    }
}
