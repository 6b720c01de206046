/*
 * When the animation ends, issues the activity's request and reveal calls and then hides the tab
 * layout and the view pager.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.uninstall.UninstallActivity;

public class HideViewsAnimatorListener extends AnimatorListenerAdapter {
    final UninstallActivity activity;

    public HideViewsAnimatorListener(UninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // If either view is null, the whole step is skipped, including the request and reveal
        // calls.
        if (UninstallActivity.getTabLayout(this.activity) != null && UninstallActivity.getViewPager(this.activity) != null) {
            UninstallActivity.callRequest(this.activity);
            UninstallActivity.callReveal(this.activity);
            UninstallActivity.getTabLayout(this.activity).setVisibility(View.GONE);
            UninstallActivity.getViewPager(this.activity).setVisibility(View.GONE);
        }

    }
}
