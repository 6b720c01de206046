/*
 * Callback taking either one string or a pair of strings.
 */
package pub.ads;

public interface MessageSink {
  void accept(String paramString);
  
  void accept(String paramString1, String paramString2);
}
