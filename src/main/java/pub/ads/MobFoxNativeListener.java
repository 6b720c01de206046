/*
 * Holds the MobFox native adapter and its wrapped callback for MobFox native events; it defines no
 * event handlers of its own.
 */
package pub.ads;

import com.mobfox.sdk.nativeads.NativeListener;

class MobFoxNativeListener implements NativeListener {

    final MobFoxNativeAdapter adapter;
    final AdCallback listener;

    MobFoxNativeListener(MobFoxNativeAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
