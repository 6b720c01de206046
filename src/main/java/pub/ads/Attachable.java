package pub.ads;

import android.content.Context;

/**
 * A creative that HostActivity shows by handing itself to onAttach.
 */
public interface Attachable {
    /**
     * HostActivity passes itself as the context; a failure comes back as VideoException.
     */
    void onAttach(Context context) throws VideoException;
}
