/*
 * Callback that receives the new checked state when a toggle changes.
 */
package pub.ads;

public interface ToggleListener {
    void onChanged(boolean isChecked);
}
