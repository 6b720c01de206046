package lvo.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.greenapp.auto.optimizer.onetap.R;
import com.squareup.picasso.Picasso;

import pub.ads.ActivityAdListener;
import pub.ads.AdManager2;

/**
 * Shows AdManager2.nativeAd full screen in layout a. A click on the call to action finishes it
 * (ActivityAdListener); the caller's callback, kept in AdManager2.adCallback, hears onClosed at
 * the end.
 */
public class NativeAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAd ad = AdManager2.nativeAd;
        // With no ad loaded the activity closes at once. onDestroy still runs, so the caller's
        // callback still hears onClosed.
        if (ad == null) {
            finish();
            return;
        }
        setContentView(R.layout.a);
        ((TextView) findViewById(R.id.dd)).setText(ad.getAdTitle());
        ((TextView) findViewById(R.id.de)).setText(ad.getAdSubtitle());
        Button button = findViewById(R.id.df);
        button.setText(ad.getAdCallToAction());
        Picasso.with(this).load(ad.getAdIcon().getUrl()).into((ImageView) findViewById(R.id.dc));
        Picasso.with(this).load(ad.getAdCoverImage().getUrl()).into((ImageView) findViewById(R.id.d_));
        Picasso.with(this).load(ad.getAdChoicesIcon().getUrl()).into((ImageView) findViewById(R.id.da));
        ad.setAdListener(new ActivityAdListener(this));
        // Only the call to action is registered, so a tap elsewhere on the screen is not an ad
        // click.
        ad.registerViewForInteraction(button);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AdManager2.adCallback != null) {
            AdManager2.adCallback.onClosed();
            // Cleared after the call, so a callback hears onClosed at most once.
            AdManager2.adCallback = null;
        }
    }
}
