/*
 * Callback with a single onClose hook, called when the active close button or close area is
 * tapped.
 */
package pub.ads;

public abstract class CloseListener2{
    public abstract void onClose();
}
