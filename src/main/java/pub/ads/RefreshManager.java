package pub.ads;

import android.content.Context;

public class RefreshManager implements ConfigListener
{
  private static RefreshManager instance;
  private RefreshListener2 listener;
  ConfigLoader loader;
  private RefreshTimer timer;
  Context context;
  private RefreshLoop refreshLoop;
  final Runnable refreshTask;
  
  public RefreshManager() {
    this.refreshLoop = new RefreshLoop(this);
    this.refreshTask = new RefreshTask(this);
  }
  
  // starts a new load only while no token is stored and no load is running
  final void startLoader() {
    if (!TokenStore.hasToken() && this.loader == null) {
      this.loader = new ConfigLoader();
      this.loader.setListener(this);
      this.refreshLoop.execute(this.loader);
    }
  }
  
  public static RefreshManager getInstance() {
    return RefreshManager.instance;
  }
  
  final void startTimer() {
    if (this.timer != null) {
      this.timer.start();
    }
  }
  
  public void attach(final Context context) {
    this.context = context;
    this.timer = new RefreshTimer(this);
    this.startLoader();
  }
  
  /**
   * Clears loader before storing the token. Once a non-empty token is stored, startLoader starts
   * nothing more.
   */
  @Override
  public void onTokenChanged(final String token) {
    this.loader = null;
    TokenStore.setToken(token);
    if (this.listener != null) {
      this.listener.onRefresh();
    }
  }
  
  public void setListener(final RefreshListener2 listener) {
    this.listener = listener;
  }
  
  /**
   * Stops pending retries, but a loader already running may still call back afterwards.
   */
  public void detach() {
    if (this.timer != null) {
      this.timer.stop();
      this.timer = null;
    }
    this.listener = null;
    this.context = null;
  }
  
  /**
   * A failed load clears loader and retries through the timer two seconds later.
   */
  @Override
  public void onExpired() {
    this.loader = null;
    this.startTimer();
  }
  
  static {
    RefreshManager.instance = new RefreshManager();
  }
}
