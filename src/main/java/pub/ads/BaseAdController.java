package pub.ads;

import android.graphics.Color;

import org.json.JSONObject;

public abstract class BaseAdController extends AdBase {

    protected ImageAd tasks;
    protected TimeoutHandler timeoutListener;

    /**
     * Told when the close view's close ends the ad.
     */
    public interface TimeoutHandler {
        void onTimeout();
    }

    public BaseAdController(String n, JSONObject p, JSONObject c){
        super(n, p, c);
        this.tasks = new ImageAd();
    }
    /**
     * Clears the root's background so that the fade starts from transparent.
     */
    void prepareFade() {
        tasks.getLayout().getRootView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void load() {
        // Listeners are attached before load() so a skip or completion raised during loading still
        // reaches this controller. A missing "ctv" key makes getString throw, and that or any
        // other exception reports a load failure.
        try {
            tasks.setUrl(adData.getString("ctv"));
            tasks.setSkipListener(new FinishListener(this));
            tasks.setCompleteListener(new TimeoutListener(this));
            tasks.load();
        } catch (Exception e) {
            onLoadFailed();
        }
    }
}
