package pub.ads;

import org.json.JSONObject;

public abstract class BaseAdController extends AdBase {

    protected ImageAd tasks;

    public BaseAdController(String n, JSONObject p, JSONObject c){
        super(n, p, c);
        this.tasks = new ImageAd();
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
