/*
 * Tells the MediaPanel that its hide step has finished once the attached animation ends, so that
 * callback runs only after the animation.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.picker.MediaPanel;

public class AnimationEndListener extends AnimatorListenerAdapter {

    final MediaPanel owner;

    public AnimationEndListener(MediaPanel p) {
        owner = p;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MediaPanel.onHideFinished(owner);
    }

}
