/*
 * Runnable that finishes its SplashActivity whenever it runs, with no condition checked.
 */
package pub.ads;

import com.vi.dam.SplashActivity;

public class FinishRunnable
    implements Runnable
{

    public void run()
    {
        owner.finish();
    }

    public FinishRunnable(SplashActivity splashactivity)
    {
        owner = splashactivity;
    }

    final SplashActivity owner;
}
