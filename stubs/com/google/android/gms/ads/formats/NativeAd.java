// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.formats.NativeAd.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
    }
}
