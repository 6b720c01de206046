/*
 * Plays a VAST video in the host activity. onAttach prepares the video and picks the orientation
 * from its size. It then adds controls, sets the completion and skip-timer callbacks, and shows
 * the controller view on black. Playback waits for the activity's start callback. A VideoException
 * notifies the failure listener, which AdFactory sets to VastFailureListener. This method does not
 * finish the activity on that path.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.HostActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VastVideoAd extends VideoBase implements Attachable {
    final AdFactory factory;

    public VastVideoAd(AdFactory factory, String id,
                       JSONObject config, JSONObject options) {
        super(id, config, options);
        this.factory = factory;
    }

    @Override
    public void onAttach(Context context) {
        contextRef = new WeakReference<>(context);

        // The context must be a HostActivity. A ClassCastException escapes, because only
        // VideoException is caught.
        activity = (HostActivity)context;
        try {
            prepare();
            int videoWidth = getVideoWidth();
            int videoHeight = getVideoHeight();

            // Equal width and height give "portrait".
            String orientation = videoWidth > videoHeight ? "landscape" : "portrait";

            // Request orientation
            if (!activity.requestOrientation(orientation)) {
                // If the orientation is refused, the method returns before controls are added, so
                // Back is not disabled.
                return;
            }
            addControls();

            activity.setBackEnabled(false);
            // Completion sends "onAdCompleted" and finishes the activity. The skip timer finishes
            // the activity with no event.
            controller.setCompleteListener(new VideoCompleteCallback(this));
            controller.setSkipTimerListener(new VideoCloseCallback(this));

            View view = controller.getView();
            view.setBackgroundColor(Color.BLACK);
            activity.setContentView(view);
            showControls();

            // Playback starts later in StartCallback, not in this method.
            activity.setStartListener(new StartCallback(this));
        } catch (VideoException exception) {
            exception.printStackTrace();

            if (failureListener != null) {
                failureListener.onFailure();
            }
        }
    }

    @Override
    protected void setDefaults() {
        // Skippable is turned on, but no skipAfter is set here, unlike the interstitial.
        controller.putBoolean("showTimer", true);
        controller.putBoolean("skippable", true);
        controller.putBoolean("continuous", true);
    }
}
