package pub.ads;

public class SdkInitializer
{
  /**
   * Each call builds and starts a new client, and nothing here stops an earlier one.
   */
  public static void start() {
    final ApiClientBuilder<AdPlacementMap> builder = new ApiClientBuilder<AdPlacementMap>(AdManager2.appContext, AdPlacementMap.class, AdManager2.appId, AdManager2.appKey, ConstantKeys.constantKey09, 6, "1.0.6", 300000);
    final ApiClient client = builder.build();
    final SdkInitCallback listener = new SdkInitCallback(client);
    client.setListener((ReadyListener)listener);
    client.start();
  }
}
