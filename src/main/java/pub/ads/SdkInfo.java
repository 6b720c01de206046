package pub.ads;

import android.content.Context;

public class SdkInfo
{
  private static final SdkInfo instance;
  private String packageName;
  
  public static SdkInfo getInstance() {
    return SdkInfo.instance;
  }
  
  public String getSdkName() {
    return "inmobi";
  }
  
  /**
   * Only the first call sets the package name, taken from the application context. Later contexts
   * are ignored.
   */
  public void initPackageName(final Context context) {
    if (this.packageName == null) {
      this.packageName = context.getApplicationContext().getPackageName();
    }
  }
  
  public String getPackageName2() {
    return this.packageName;
  }
  
  public String getSdkVersion() {
    return "3.6.4";
  }
  
  static {
    instance = new SdkInfo();
  }
}
