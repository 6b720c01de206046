/*
 * Abstract completion callback; LoadListener calls it once an ImageAd's image has loaded.
 */
package pub.ads;

public abstract class CompleteListener {
    public abstract void onComplete();
}
