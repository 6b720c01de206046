package pub.ads;

/**
 * AdManager2.loadAd passes this unchanged to NativeAdLoader.loadAd.
 */
public interface AdCallback3
{
  void onLoaded();
  
  void onResult(final Object p0);
  
  void onFailed(final String p0);
  
  void onClosed();
}
