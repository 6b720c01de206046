/*
 * Holds the MobFox native adapter for readiness events; it defines no handler of its own.
 */
package pub.ads;

import com.mobfox.sdk.nativeads.NativeRequestBuilder;

class MobFoxNativeReadyListener implements NativeRequestBuilder.ReadyListener {

    final MobFoxNativeAdapter adapter;

    MobFoxNativeReadyListener(MobFoxNativeAdapter adapter) {
        this.adapter = adapter;
    }
}
