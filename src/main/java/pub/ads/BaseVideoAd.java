package pub.ads;

import android.content.Context;

/**
 * A full-screen video ad: load(), then show(). The Context steps follow the host's life;
 * onCreate/onStart/onStop are the same steps as resume/pause/release.
 */
public abstract class BaseVideoAd extends AdAdapter<BaseVideoAd> {
    public void show() {
    }

    /**
     * onCreate and release do nothing here.
     */
    public void onCreate(Context context) {
    }

    /**
     * onStart and onStop only delegate; override resume and pause instead.
     */
    public void onStart(Context context) {
        resume(context);
    }

    public void resume(Context context) {
    }

    public void onStop(Context context) {
        pause(context);
    }

    public void pause(Context context) {
    }

    public void release(Context context) {
    }
}
