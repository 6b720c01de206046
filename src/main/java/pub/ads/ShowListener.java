/*
 * Callback with one onReady hook, fired when the close button becomes active.
 */
package pub.ads;

public abstract class ShowListener{
   public abstract void onReady();
}
