/*
 * Full-screen video interstitial. onAttach checks orientation, disables Back, builds views on
 * black and sets the error handler. setDefaults sets up the controller: click box, timer, optional
 * skip, end and complete callbacks. onBackPressed turns Back on again and tries play(), finishing
 * the activity if play fails. The end, error and skip-timer callbacks all go through that path.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Color;

import com.HostActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class InterstitialAd2 extends AdActivity implements Attachable {
    final AdFactory factory;

    public InterstitialAd2(AdFactory factory, String adUnit, JSONObject displayParams, JSONObject options) {
        super(adUnit, displayParams, options);
        this.factory = factory;
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the context is not a HostActivity.
        activity = (HostActivity)context;

        // Request orientation
        if (! activity.requestOrientation(getOrientation())) {
            return;
        }

        // Disable back button
        activity.setBackEnabled(false);

        contextRef = new WeakReference<>(context);

        // A VideoException notifies the failure listener and then finishes the activity. AdFactory
        // sets that listener to BackShowListener. Other exception types are not caught here.
        try {
            buildViews();
            rootView.setBackgroundColor(Color.BLACK);
            activity.setContentView(rootView);
            controller.setErrorListener(new ErrorCallback(this));
        } catch (VideoException exception) {
            if (failureListener != null) {
                failureListener.onFailure();
            }

            activity.finish();
        }
    }

    @Override
    protected void addControls() {
        tasks.getLayout().putBoolean("closeButton", true);
        tasks.getLayout().putBoolean("rotate", true);
        // The close button finishes the activity through CloseAdCallback.
        tasks.getLayout().setCloseListener(new CloseAdCallback(this));
    }

    @Override
    protected void onBackPressed() {
        // This does nothing until onAttach has set the activity. Back is turned on before
        // super.onBackPressed and play() run.
        if (activity != null) {
            activity.setBackEnabled(true);
            super.onBackPressed();

            if (! play()) {
                activity.finish();
            }
        }
    }

    @Override
    protected void setDefaults() {
        controller.putBoolean("clickBox", true);

        // skippableIn defaults to 0, and 0 or less leaves the video unskippable. For example, 5
        // sets skipAfter to 5 and installs SkipTimerCallback.
        int skippable = config.optInt("skippableIn", 0);

        if (skippable > 0) {
            controller.putBoolean("skippable", true);
            controller.putInt("skipAfter", skippable);
            controller.setSkipTimerListener(new SkipTimerCallback(this));
        }

        controller.putBoolean("showTimer", true);
        controller.putString("clickBoxText", "Get Application");
        controller.setEndListener(new EndCallback(this));
        controller.setCompleteListener(new CompleteCallback(this));
    }
}
