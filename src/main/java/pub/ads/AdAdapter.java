package pub.ads;

import android.content.Context;

import java.util.Map;

/**
 * One network's ad of one format. load() requests it with the parameters that AdManager builds
 * and reports through the callback. config, adConfig and adTag hold the same parsed settings,
 * and logger, adSlot, adParams and adRequest the same logger, under the names that the adapters
 * use.
 */
public abstract class AdAdapter<T> {
    protected AdSettings config;
    protected AdSettings adConfig;
    protected AdSettings adTag;
    protected Logger logger;
    protected Logger adSlot;
    protected Logger adParams;
    protected Logger adRequest;
    AdInfo adInfo;

    /**
     * params holds the unit's JSON fields plus the request under "container" and, when it was set,
     * its "size".
     */
    public abstract void load(Context context, Map<String, Object> params, AdCallback<T> callback);

    public void destroy() {
    }
}
