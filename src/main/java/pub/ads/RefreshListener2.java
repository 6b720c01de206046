package pub.ads;

public interface RefreshListener2
{
  /**
   * Called by RefreshManager after each new token is stored.
   */
  void onRefresh();
}
