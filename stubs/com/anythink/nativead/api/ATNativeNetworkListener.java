// Stand-in for the TopOn/AnyThink SDK interface com.anythink.nativead.api.ATNativeNetworkListener.
package com.anythink.nativead.api;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
}
