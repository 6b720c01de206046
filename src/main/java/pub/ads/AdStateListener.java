/*
 * Callback contract with one hook for an ad opening and one for its closing.
 */
package pub.ads;

public interface AdStateListener {
    void onOpen();
    void onClose();
}
