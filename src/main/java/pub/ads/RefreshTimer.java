package pub.ads;

import android.os.Handler;

public class RefreshTimer
{
  private Handler handler;
  final RefreshManager manager;
  
  public RefreshTimer(final RefreshManager manager) {
    this.manager = manager;
    // Binds to the looper of the constructing thread, so attach needs a thread that has a looper.
    this.handler = new Handler();
  }
  
  // runs the refresh task again after two seconds
  public void start() {
    this.handler.postDelayed(this.manager.refreshTask, 2000L);
  }
  
  public void stop() {
    this.handler.removeCallbacks(this.manager.refreshTask);
  }
}
