/*
 * One-method callback; DoneCallbackA and DoneCallbackB implement it to save item lists.
 */
package pub.ads;

public interface Callback2 {

    public void onComplete();

}
