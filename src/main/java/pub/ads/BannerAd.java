/*
 * Shows a closable ad over the host activity through the tasks object. onAttach checks
 * orientation, disables Back, sets the layout options and builds the views. It then registers
 * callbacks: Back comes back once the layout is ready, close and timeout finish the activity, and
 * expand starts a fade. A refused orientation or a failed view build stops the setup early.
 */
package pub.ads;

import android.content.Context;

import com.HostActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class BannerAd extends BaseAdController implements Attachable {
    final AdFactory factory;

    public BannerAd(AdFactory factory, String id, JSONObject config, JSONObject options) {
        super(id, config, options);
        this.factory = factory;
    }

    @Override
    public String getStyle() {
        return "translucent";
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the context is not a HostActivity.
        activity = (HostActivity)context;

        // Request orientation
        if (! activity.requestOrientation(getOrientation())) {
            return;
        }

        contextRef = new WeakReference<>((Context)activity);

        // Disable back button
        activity.setBackEnabled(false);

        tasks.init(activity);
        AdCloseView adView = tasks.getLayout();
        // These options go on the layout before setupViews runs, so they are already in place when
        // the views are built.
        adView.putBoolean("closeButton", true);
        adView.putInt("closeButtonDelay", 5000);
        adView.putInt("paddingX", 5);
        adView.putInt("paddingY", 5);
        adView.putBoolean("rotate", true);

        tasks.putBoolean("roundFrame", true);

        // Any exception while building or wiring the views is printed and the activity is
        // finished, so a half-built ad is never left on screen.
        try {
            tasks.setupViews(activity);
            tasks.setCloseListener(new CloseCallback(this));
            adView.setShowListener(new ShowCloseCallback(this));
            // The layout's close event goes to TimeoutCallback, which notifies timeoutListener
            // before finishing.
            adView.setCloseListener(new TimeoutCallback(this));
            adView.setExpandListener(new FadeInCallback(this));
            activity.setContentView(adView.getRootView());
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
