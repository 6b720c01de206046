package pub.ads;

class RefreshTask implements Runnable
{
  final RefreshManager manager;
  
  RefreshTask(final RefreshManager manager) {
    this.manager = manager;
  }
  
  @Override
  public void run() {
    // After detach both context and timer are null, so the retry loop ends here.
    if (this.manager.context == null || !NetworkUtils.isNetworkAvailable(this.manager.context)) {
      this.manager.startTimer();
    }
    else {
      this.manager.startLoader();
    }
  }
}
