/*
 * Abstract close callback that ImageAd stores and that banner close handling extends.
 */
package pub.ads;

public abstract class CloseListener {
    public abstract void onClose();
}
