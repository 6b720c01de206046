/*
 * Holds the seven resource ids that NativeBackupAdListener uses to inflate the ad layout and find
 * the views it fills. The constructor is package-private, so code outside this package builds
 * instances through DialogBuilder.
 */
package pub.ads;

/**
 * Layout and view ids used to bind a native ad.
 */
public class AdDisplayListener {
    public final int layoutId;

    public final int titleId;

    public final int subtitleId;

    public final int coverImageId;

    public final int iconId;

    public final int choicesIconId;

    public final int ctaButtonId;

    AdDisplayListener(int layoutId, int titleId, int subtitleId, int coverImageId, int iconId, int choicesIconId, int ctaButtonId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.subtitleId = subtitleId;
        this.coverImageId = coverImageId;
        this.iconId = iconId;
        this.choicesIconId = choicesIconId;
        this.ctaButtonId = ctaButtonId;
    }

}
