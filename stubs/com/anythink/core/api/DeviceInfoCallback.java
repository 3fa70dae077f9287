// Stand-in for the TopOn/AnyThink SDK interface com.anythink.core.api.DeviceInfoCallback.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
