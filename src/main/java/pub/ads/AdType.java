package pub.ads;

/**
 * Values of a unit's "adType" parameter for video units.
 */
public enum AdType {
    REWARDED(0), FULLSCREEN(1);

    /**
     * The number the adType parameter carries: REWARDED is 0 and FULLSCREEN is 1.
     */
    private final int id;

    AdType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
