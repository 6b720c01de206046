/*
 * Handles Facebook native ad callbacks for one placement key. When the ad loads, it inflates the
 * layout named in the AdDisplayListener, fills it with the ad's title, subtitle, call-to-action
 * text and three Picasso-loaded images, and registers the call-to-action button. On error, it pops
 * the current source and calls NativeAdLoader.loadAd for the next one. It shares two static
 * NativeAdLoader flags with NativeBackupTimeoutTask: the task sets nativeBackupLoaded when it
 * gives up, and this class sets nativeBackupTimedOut once a result is handled.
 */
package pub.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

final class NativeBackupAdListener extends AbstractAdListener {
    final String key;
    final AdCallback3 listener;
    final Context context;
    final ViewGroup container;
    final AdDisplayListener config;
    final NativeAd ad;

    NativeBackupAdListener(String key, AdCallback3 listener, Context context, ViewGroup container, AdDisplayListener config, NativeAd ad) {
        this.key = key;
        this.listener = listener;
        this.context = context;
        this.container = container;
        this.config = config;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.nativeBackupClickEvent, null);
        if (listener != null) listener.onLoaded();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.nativeBackupLoadEvent, null);
        // The ad arrived after the timeout task gave up, so nothing is shown; the head is popped
        // and the next load is requested.
        if (NativeAdLoader.nativeBackupLoaded) {
            try {
                AdManager2.adsByPlacement.get(key).remove(0);
            } catch (Throwable e) {
            }
            NativeAdLoader.loadAd(context, key, container, config, listener);
        } else {
            View lView = View.inflate(context, config.layoutId, null);
            // Whatever the container held before is replaced by the inflated ad layout.
            container.removeAllViews();
            container.addView(lView);
            container.setVisibility(View.VISIBLE);
            AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.nativeBackupShowEvent, null);

            // Each id in config must name a view of the expected type in the inflated layout; a
            // missing view makes the binding below fail.
            ImageView imageView = lView.findViewById(config.iconId);
            TextView textView = lView.findViewById(config.titleId);
            TextView textView2 = lView.findViewById(config.subtitleId);
            ImageView coverImage = lView.findViewById(config.coverImageId);
            Button button = lView.findViewById(config.ctaButtonId);
            ImageView icon = lView.findViewById(config.choicesIconId);
            // Picasso loads the icon, cover and choices images from the ad's URLs without
            // blocking, so those views may fill after this method returns.
            Picasso.with(context).load(this.ad.getAdIcon().getUrl()).into(imageView);
            textView.setText(this.ad.getAdTitle());
            textView2.setText(this.ad.getAdSubtitle());
            Picasso.with(context).load(this.ad.getAdCoverImage().getUrl()).into(coverImage);
            button.setText(this.ad.getAdCallToAction());
            Picasso.with(context).load(this.ad.getAdChoicesIcon().getUrl()).into(icon);
            // Only the call-to-action button is passed for interaction; the texts and images are
            // not.
            this.ad.registerViewForInteraction(button);

            // This is set after binding and stops a pending NativeBackupTimeoutTask from moving on
            // to the next source.
            NativeAdLoader.nativeBackupTimedOut = true;
            AdManager2.adsByPlacement.remove(key);
            if (listener != null) {
                try {
                    listener.onResult(ad);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // Set by the timeout task: the request was given up and the next source is already loading.
        if (NativeAdLoader.nativeBackupLoaded) return;
        NativeAdLoader.nativeBackupTimedOut = true;
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.nativeBackupErrorEvent, null);
        try {
            AdManager2.adsByPlacement.get(key).remove(0);
        } catch (Throwable e) {
        }
        // onFailed is sent only when no source remains; loadAd is called in either case.
        if ((AdManager2.adsByPlacement.get(key) == null || AdManager2.adsByPlacement.get(key).size() == 0) && listener != null) {
            try {
                listener.onFailed("code=" + adError.getErrorCode() + "  msg=" + adError.getErrorMessage());
            } catch (Throwable e) {
            }
        }
        NativeAdLoader.loadAd(context, key, container, config, listener);

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        super.onLoggingImpression(ad);
        AdManager2.eventListener.onEvent(ConstantKeys.constantKey11 + key + ConstantKeys.nativeBackupImpressionEvent, null);
    }
}
