package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Names of the junk kinds.
 */
public class StringIds {
    /**
     * Only a resource id; the text is resolved at run time.
     */
    public static final int SYSTEM_CACHE_NAME = R.string.ap;
}
