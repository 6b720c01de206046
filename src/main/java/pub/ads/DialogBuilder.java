/*
 * Collects the seven layout and view ids through chainable setters and turns them into an
 * AdDisplayListener. This lets code outside this package build one, since the AdDisplayListener
 * constructor is package-private.
 */
package pub.ads;

/**
 * Builder for {@link AdDisplayListener}.
 */
public class DialogBuilder {
    private int layoutId, titleId, subtitleId, coverImageId, iconId, choicesIconId, ctaButtonId;

    public DialogBuilder setCoverImageId(int id) {
        this.coverImageId = id;
        return this;
    }

    /**
     * Copies the current values, so later setter calls do not change an object already built; any
     * id that was never set is passed as 0.
     */
    public AdDisplayListener build() {
        return new AdDisplayListener(layoutId, titleId, subtitleId, coverImageId, iconId, choicesIconId, ctaButtonId);
    }

    public DialogBuilder setLayoutId(int id) {
        this.layoutId = id;
        return this;
    }

    public DialogBuilder setTitleId(int id) {
        this.titleId = id;
        return this;
    }

    public DialogBuilder setIconId(int id) {
        this.iconId = id;
        return this;
    }

    public DialogBuilder setSubtitleId(int id) {
        this.subtitleId = id;
        return this;
    }

    public DialogBuilder setChoicesIconId(int id) {
        this.choicesIconId = id;
        return this;
    }

    public DialogBuilder setCtaButtonId(int id) {
        this.ctaButtonId = id;
        return this;
    }
}
