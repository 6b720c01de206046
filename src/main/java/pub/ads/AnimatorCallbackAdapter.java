package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end events to the owning panel and its animation helper. It keeps
 * no state of its own.
 */
class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    /**
     * The owner.
     */
    final Panel owner;

    /**
     * Instantiates a new animator callback adapter.
     *
     * @param owner the owner
     */
    AnimatorCallbackAdapter(Panel owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.handleAnimationEnd();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.animationHelper.begin(70, 180);
    }
}
