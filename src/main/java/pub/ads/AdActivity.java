package pub.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * A video ("url" in the ad data) followed by an end card: the "ctv" image in tasks, with its close
 * view. The end card's load decides whether the ad is ready.
 */
public abstract class AdActivity extends AdBase {
    protected VideoPlayer controller;
    protected ImageAd tasks;
    protected FrameLayout rootView;
    CompletionListener adListener;

    public interface CompletionListener {
        void onAdComplete();
    }

    public AdActivity(String id, JSONObject config, JSONObject adData) {
        super(id, config, adData);
        tasks = new ImageAd();
    }

    @Override
    public void load() {
        // A missing "ctv" makes getString throw, and any exception while setting up the end card
        // ends as a failed load.
        try {
            tasks.setUrl(adData.getString("ctv"));
            tasks.setSkipListener(new FinishCallback(this));
            tasks.setCompleteListener(new ShowListener2(this));
            tasks.load();
        } catch (Exception e) {
            onLoadFailed();
        }
    }

    void onAdReady() {
        onLoaded();
    }

    void onAdClick() {
        AdManager3.getInstance().dispatchEvent("onAdClick", id);
        String url = adData.optString("clk");
        // A missing or empty "clk" opens nothing, but the click event is dispatched either way.
        if (!url.isEmpty() && activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    boolean shouldTrackCompletion() {
        // optString gives an empty string for a missing "complete", so no tracking request is
        // made.
        return !adData.optString("complete").isEmpty();
    }

    void trackCompletion() {
        fireTrackingUrl(adData.optString("complete"));
    }

    /**
     * Builds the player with the subclass's defaults over CompleteListener2, the end card's close
     * view, and starts the video. A click on the player's click box or on the end card is an ad
     * click.
     */
    protected void buildViews() throws VideoException {
        controller = new VideoPlayer();
        controller.setCompleteListener(new CompleteListener2(this));
        controller.setClickListener(new DismissListener(this));
        // setDefaults runs after both player listeners are set and before controller.init.
        setDefaults();
        controller.init(contextRef.get());
        tasks.init(contextRef.get());
        tasks.setClickListener(new DismissListener(this));
        // addControls runs after the player and the end card are both initialized.
        addControls();
        rootView = new FrameLayout(contextRef.get());
        rootView.addView(controller.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = adData.optString("url");
        // An empty "url" passes a null Uri, and playback starts at position 0.
        controller.play(url.isEmpty() ? null : Uri.parse(url), 0.0);
    }

    /**
     * Stops the video.
     */
    protected void onBackPressed() {
        controller.stop();
    }

    /**
     * Shows the end card if its image has loaded; false if there is none to show.
     */
    protected boolean play() {
        // No loader, or a load that has not finished, shows nothing and leaves the current content
        // in place.
        if (tasks.loader == null || !tasks.loader.isLoaded()) {
            return false;
        }
        tasks.setupViews(activity);
        activity.setContentView(tasks.getLayout().getRootView());
        return true;
    }

    protected abstract void addControls();

    protected abstract void setDefaults();
}
