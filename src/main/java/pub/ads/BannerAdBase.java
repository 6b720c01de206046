package pub.ads;

import android.view.View;

/**
 * A banner: load(), then getView() gives the view to place. getAdView, the on* and destroy4
 * names are the same steps as getView, pause, resume and destroy.
 */
public abstract class BannerAdBase extends AdAdapter<BannerAdBase> {
    /**
     * Subclasses override getAdView; until one does, getView returns null.
     */
    public View getView() {
        return getAdView();
    }

    public View getAdView() {
        return null;
    }

    /**
     * The chain runs pause, onPause, onStop; an override that does not call super cuts off the
     * later steps.
     */
    public void pause() {
        onPause();
    }

    public void onPause() {
        onStop();
    }

    public void onStop() {
    }

    /**
     * Same chain as pause: resume, onResume, onStart.
     */
    public void resume() {
        onResume();
    }

    public void onResume() {
        onStart();
    }

    public void onStart() {
    }

    @Override
    public void destroy() {
        destroy4();
    }

    public void destroy4() {
    }
}
