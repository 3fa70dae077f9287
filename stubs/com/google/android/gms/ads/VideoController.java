// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.VideoController.
package com.google.android.gms.ads;

public final class VideoController {
}
