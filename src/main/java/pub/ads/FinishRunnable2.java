/*
 * Runnable that finishes the held ScreenActivity whenever it is run.
 */
package pub.ads;

import com.ScreenActivity;

public class FinishRunnable2 implements Runnable {

    final ScreenActivity owner;

    public FinishRunnable2(ScreenActivity s) {
        owner = s;
    }

    @Override
    public void run() {
        owner.finish();
    }

}
