/*
 * Inline video variant. onAttach stores only a weak context, adds controls and plays at once, with
 * no activity cast and no orientation request. VideoException passes on to the caller. setDefaults
 * turns on the sound control, unmuted, and continuous play.
 */
package pub.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VideoAd extends VideoBase implements Attachable {
    final AdFactory owner;

    public VideoAd(AdFactory factory, String id,
                   JSONObject config, JSONObject options) {
        super(id, config, options);
        this.owner = factory;
    }

    @Override
    public void onAttach(Context context) throws VideoException {
        contextRef = new WeakReference<>(context);
        addControls();
        play();
    }

    @Override
    protected void setDefaults() {
        controller.putBoolean("soundControl", true);
        controller.setMuted(false);
        controller.putBoolean("continuous", true);
    }
}
