package pub.ads;

import android.text.TextUtils;

public class TokenStore
{
  private static String token;
  
  public static void setToken(final String t) {
    TokenStore.token = t;
  }
  
  /**
   * Null and an empty string both count as no token.
   */
  public static boolean hasToken() {
    return !TextUtils.isEmpty((CharSequence)TokenStore.token);
  }
  
  public static String getToken() {
    return TokenStore.token;
  }
}
