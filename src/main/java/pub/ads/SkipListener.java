/*
 * Abstract skip callback, called by LoadListener when an image fails to load.
 */
package pub.ads;

public abstract class SkipListener {
    public abstract void onSkip();
}
