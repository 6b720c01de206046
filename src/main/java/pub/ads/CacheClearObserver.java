/*
 * Binder callback that SystemCacheItem hands to the system cache-clear call; it keeps the owning
 * item but ignores the completion result.
 */
package pub.ads;

import android.content.pm.IPackageDataObserver.Stub;

class CacheClearObserver extends Stub {

    final SystemCacheItem owner;

    CacheClearObserver(SystemCacheItem owner) {
        this.owner = owner;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
        // no-op
    }
}
