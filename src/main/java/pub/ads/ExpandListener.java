/*
 * Callback with one onExpand hook, fired by AdCloseView once the root is shown and any reveal
 * animation has ended.
 */
package pub.ads;

public abstract class ExpandListener{
   public abstract void onExpand();
}
