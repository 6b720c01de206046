package pub.ads;

import android.view.View;
import android.widget.RatingBar;

/**
 * The parts of one inflated native ad layout. Parts that the layout lacks are null. The getters
 * under several names (getContainer/getRootView/getView, getCtaView/getCallToActionView/
 * getButtonView, ...) are the names that the adapters use for the same part.
 */
public class NativeViewHolder {
    private final View root;
    private final View title;
    private final View icon;
    private final View desc;
    private final View media;
    private final View cta;
    private final View adChoices;
    private final View extra;

    /**
     * Every part is looked up once here; views added to the layout later are not seen.
     */
    NativeViewHolder(View root, NativeViewBinder binder) {
        this.root = root;
        title = find(binder.titleId);
        icon = find(binder.iconId);
        desc = find(binder.descId);
        media = find(binder.mediaId);
        cta = find(binder.ctaId);
        adChoices = find(binder.adChoicesId);
        extra = find(binder.extraId);
    }

    private View find(int id) {
        // An id of 0 gives null without a lookup.
        return id != 0 ? root.findViewById(id) : null;
    }

    public View getContainer() {
        return root;
    }

    public View getRootView() {
        return root;
    }

    public View getView() {
        return root;
    }

    public View getTitleView() {
        return title;
    }

    public View getHeadlineView() {
        return title;
    }

    public View getDescriptionView() {
        return desc;
    }

    public View getBodyView() {
        return desc;
    }

    public View getCtaView() {
        return cta;
    }

    public View getCallToActionView() {
        return cta;
    }

    public View getButtonView() {
        return cta;
    }

    public View getIconView() {
        return icon;
    }

    public View getMainImageView() {
        return media;
    }

    public View getImageView() {
        return media;
    }

    public View getMediaView() {
        return media;
    }

    public View getPrivacyView() {
        return adChoices;
    }

    public View getAdChoicesContainer() {
        return adChoices;
    }

    /**
     * The secondary text and the rating share the extra view.
     */
    public View getSecondaryTextView() {
        return extra;
    }

    /**
     * These parts have no id in the binder, so they are always null.
     */
    public View getTertiaryTextView() {
        return null;
    }

    public View getSubtitleView() {
        return null;
    }

    public View getAdvertiserView() {
        return null;
    }

    public View getPackageView() {
        return null;
    }

    public View getPriceView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }

    public View getVideoContainer() {
        return null;
    }

    public View getMediaContainer() {
        return null;
    }

    /**
     * The extra view is the rating only when it is a RatingBar; otherwise there is no rating view.
     */
    public View getRatingView() {
        return extra instanceof RatingBar ? extra : null;
    }

    public View getStarRatingView() {
        return getRatingView();
    }

    public void setRating(Double rating) {
        // A null rating or a missing RatingBar leaves the view untouched; the cast holds because
        // getRatingView checked the type.
        if (rating != null && getRatingView() != null) {
            ((RatingBar) extra).setRating(rating.floatValue());
        }
    }

    public void setStarRating(Double rating) {
        setRating(rating);
    }
}
