// Stand-in for the TopOn/AnyThink SDK entry point com.anythink.core.api.ATSDK: keeps the app id;
// the ad objects of this stand-in serve their ads locally, so no debug setting changes anything.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

public class ATSDK {
    public static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
    }

    public static String getSDKVersionName() {
        return "local";
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " API " + Build.VERSION.SDK_INT);
    }
}
