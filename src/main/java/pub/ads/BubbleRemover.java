/*
 * Removes one spawned bubble from the panel's bubbleLayer when run; it is posted 300 ms after that
 * bubble is added.
 */
package pub.ads;

import android.widget.ImageView;

class BubbleRemover implements Runnable {

    final BoostPanel panel;
    final ImageView view;

    BubbleRemover(BoostPanel panel, ImageView view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void run() {
        panel.bubbleLayer.removeView(view);
    }
}
