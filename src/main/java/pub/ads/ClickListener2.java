/*
 * Abstract callback with one no-argument onClick, used for ad clicks such as the tap after a fade.
 */
package pub.ads;

public abstract class ClickListener2 {
    public abstract void onClick();
}
