/* Stand-in for the AppLovin SDK (com.applovin): only the members this app calls. */
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** A banner that fails before the SDK is initialized and otherwise shows a plain placeholder. */
public class AppLovinAdView extends FrameLayout implements AppLovinAd {
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loadListener == null) {
                    return;
                }
                if (!AppLovinSdk.isInitialized()) {
                    loadListener.failedToReceiveAd(-1);
                    return;
                }
                TextView text = new TextView(getContext());
                text.setText("AppLovin ad");
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.BLACK);
                text.setBackgroundColor(Color.LTGRAY);
                text.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.adClicked(AppLovinAdView.this);
                });
                removeAllViews();
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadListener.adReceived(AppLovinAdView.this);
                if (displayListener != null) {
                    displayListener.adDisplayed(AppLovinAdView.this);
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        loadListener = null;
    }
}
