// Stand-in for the TopOn/AnyThink SDK view com.anythink.nativead.api.ATNativeAdView: the rendered
// ad inside an ATNativeView; it takes the ad's clicks.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
