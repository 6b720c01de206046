package pub.ads;

final class SdkInitCallback implements ReadyListener
{
  final ApiClient client;
  
  SdkInitCallback(final ApiClient client) {
    this.client = client;
  }
  
  @Override
  public void onReady() {
    // A null result resets config to null, so loadAd keeps requesting it.
    AdManager2.config = (AdPlacementMap)this.client.getResult();
    if (this.client.getResult() == null) {}
  }
}
