/*
 * Shows a full-screen native ad whose layout and type come from an AdConfig passed as intent
 * extras by startFullAd. onCreate rebuilds the config from the extras, finishes early if either
 * layout id is missing, inflates the layout and asks AdManager2 to render the ad into its
 * container, closing the screen when the ad is clicked. In splash mode a successful render also
 * finishes the stored app-open activity. finishAndReset clears the shared ad flags only in
 * non-splash mode.
 */
package com.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.activity.LowActivity;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeView;
import com.chatmind.ai.gpt.R;

import unnamed.AdCallbacks;
import unnamed.AdConfig;
import unnamed.AdFlags;
import unnamed.AdManager2;
import unnamed.AppOpenAdHolder;
import unnamed.Analytics;

public class TFullActivity extends LowActivity {

	public TextView closeButton;

	/**
	 * 1 means splash mode; overwritten from the "splash" extra, which also defaults to 1.
	 */
	public int splashMode = 1;

	// Used to clean up states
	public final void finishAndReset() {
		// Only non-splash shows clear the shared adActive and adPending flags; splash shows leave
		// them as they are.
		if (splashMode == 0) {
			AdFlags.adActive = false;
			AdFlags.adPending = false;
		}
		finish();
	}

	/**
	 * Empty body, so back does nothing and only the close control or an ad click dismisses the
	 * screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * 启动广告页面
	 */
	public static boolean startFullAd(Context context, boolean isSplash, int adPosition) {
		// Copies the config for adPosition into primitive extras; any exception, including one
		// from looking up the config, is logged and returns false.
		try {
			AdConfig ad = AdManager2.getAdConfig(adPosition);
			Intent intent = new Intent(context, TFullActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("splash", isSplash ? 1 : 0);
			intent.putExtra("layoutResId", ad.layoutResId);
			intent.putExtra("type", ad.type);
			intent.putExtra("platformId", ad.platformId);
			intent.putExtra("mediation", ad.mediation);
			intent.putExtra("nativeResourceLayout", ad.nativeResourceLayout);

			context.startActivity(intent);
			return true;
		} catch (Exception ex) {
			Analytics.logEvent(context, "startActivityException", ex.getMessage(), Analytics.SCREEN_RATE);
			return false;
		}
	}

	public static void requestClose(TFullActivity activity) {
		activity.finishAndReset();
	}

	public static TextView getCloseButton(TFullActivity adFullActivity) {
		return adFullActivity.closeButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdConfig ad = new AdConfig();
		Intent intent = getIntent();
		if (null != intent) {
			this.splashMode = intent.getIntExtra("splash", 1);
			ad.type = intent.getIntExtra("type", 0x12);
			ad.layoutResId = intent.getIntExtra("layoutResId", 0);
			ad.platformId = intent.getIntExtra("platformId", 0);
			ad.mediation = intent.getIntExtra("mediation", 0);
			ad.nativeResourceLayout = intent.getIntExtra("nativeResourceLayout", 0);

			// Either id at 0 means there is no usable layout, so the screen closes before
			// inflating anything.
			if (ad.layoutResId == 0 || ad.nativeResourceLayout == 0) {
				finishAndReset();
				return;
			}
		}

		setContentView(ad.layoutResId);
		FrameLayout adContainerView = findViewById(R.id.fullContentAdContainer);
		ATNativeView atNativeView = findViewById(R.id.fullATNativeView);
		View selfRenderView = findViewById(R.id.fullSelfrenderView);

		closeButton = findViewById(R.id.native_ad_close);
		// For the AdMob mediation a separate close view replaces the default one and is wired to
		// close; other mediations keep the default view without a listener set here.
		if (ad.mediation == AdConfig.MEDIATION_ADMOB) {
			closeButton = findViewById(R.id.native_ad_close_mediation_admob);
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TFullActivity.requestClose(TFullActivity.this);
				}
			});
		}

		// The render result matters only in splash mode: on success the held app-open activity is
		// finished and its reference cleared so it is not finished again.
		if (AdManager2.showNativeAd(this, ad.mediation, ad.type, adContainerView, ad.nativeResourceLayout, new AdCallbacks.NativeClickListener() {
			@Override
			public void onAdClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
				requestClose(TFullActivity.this);
			}
		}, atNativeView, selfRenderView) && splashMode == 1) {
			Activity openActivity = AppOpenAdHolder.openActivity;
			if (null != openActivity) {
				openActivity.finish();
				AppOpenAdHolder.openActivity = null;
			}
		}

		// countdown before the close button becomes clickable
		if (ad.layoutResId == R.layout.activity_c_moon_ad) {
			closeButton.setClickable(false);
			// Runs 5000 ms with 1000 ms ticks; the label shows whole seconds left, e.g. 4999 ms
			// gives 4, and onFinish makes the button clickable.
			new CountDownTimer(5000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					getCloseButton(TFullActivity.this).setText(getString(R.string.ad_skip_ads_count_msg, millisUntilFinished / 1000));
				}

				@Override
				public void onFinish() {
					getCloseButton(TFullActivity.this).setClickable(true);
					getCloseButton(TFullActivity.this).setText(getString(R.string.ad_skip_ads_msg));
				}
			}.start();
		}

		if (ad.layoutResId == R.layout.activity_j_moon_ad_exception) {
			// The exception layout gets a clickable close button at once, with no countdown.
			closeButton.setClickable(true);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
