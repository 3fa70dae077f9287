// Stand-in for the TopOn/AnyThink SDK class com.anythink.nativead.api.NativeAd (one served native
// ad). Rendering puts the app's self-render view into an ATNativeAdView inside the ATNativeView;
// the impression follows on the main looper and clicks on the ad reach the event listener.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener listener;

    public NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        ATNativeAdView adView = new ATNativeAdView(view.getContext());
        if (selfRenderView.getParent() != null) {
            ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
        }
        adView.addView(selfRenderView);
        view.removeAllViews();
        view.addView(adView);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(adView, info);
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdImpressed(adView, info);
            }
        });
    }
}
