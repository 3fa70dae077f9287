/*
 * Shows a rating prompt where tapping one of five star views sets a score from 1 to 5 and restyles
 * the stars, image, title and main button. Pressing the main button then opens the store listing
 * for a score of 5, or swaps to a feedback form for any lower score. The static source value, set
 * by launch before the activity starts, decides in onCreate whether the star row is shown and in
 * onClick whether the main button acts at all. Sending feedback marks the app as rated, logs any
 * non-empty text and passes the text to an email helper.
 */
package com.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.LowActivity;
import com.chatmind.ai.gpt.R;

import unnamed.Analytics;
import unnamed.AppFlags;
import unnamed.KeyboardUtils;

public class TActivity extends LowActivity implements View.OnClickListener {
	/**
	 * Static so launch can set it before an instance exists; a later launch overwrites it for any
	 * instance still open.
	 */
	public static int source;
	public TextView positiveButton, negativeButton;
	public View          rateImageContainer;
	public View          ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5;
	public ImageView     ratingImage;
	public TextView      ratingTitle;
	/**
	 * Starts at 0, so pressing the main button before tapping any star takes the below-5 branch
	 * and shows the feedback form.
	 */
	public int           rating      = 0;
	public View          feedbackClose, feedbackSend;

	/**
	 * Sets source before starting the activity because onCreate reads it, so this order must be
	 * kept.
	 */
	public static void launch(Context context, int source) {
		TActivity.source = source;
		try {
			Intent intent = new Intent(context, TActivity.class);
			// NEW_TASK lets a non-activity context start this screen; any exception from starting
			// is logged rather than thrown.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			context.startActivity(intent);
		} catch (Exception ex) {
			Analytics.logEvent(context, "startActivityException", ex.getMessage(), Analytics.SCREEN_RATE);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Calls finish after super so the screen closes on back.
		finish();
	}

	@Override public void onClick(View v) {
		int vId = v.getId();
		// The negative button, the full background view and the feedback close all dismiss without
		// marking the app rated.
		if (vId == R.id.temp_negativeButton || vId == R.id.temp_full_view || vId == R.id.feedback_close) {
			finish();
		} else if (vId == R.id.temp_positiveButton) {
			// For any other source value the main button does nothing.
			if (source == 4) {
				Analytics.logEvent(this, "click_rate", String.valueOf(rating), Analytics.SCREEN_RATE);
				// Example: rating 3 logs "3", hides the rating panel and shows the feedback form;
				// only a rating of 5 reaches the store path.
				if (rating < 5) {
					findViewById(R.id.moon_main_view).setVisibility(View.GONE);
					findViewById(R.id.feedback_view).setVisibility(View.VISIBLE);
					return;
				}
				// Marks the app rated, opens the store listing for the app's package and closes.
				AppFlags.markRated();
				KeyboardUtils.openAppStore(this, "com.chatmind.ai.gpt");
				finish();
			}
		} else if (vId == R.id.rate_image1) {
			// Each star branch fills stars up to the tapped one and empties the rest, e.g. star 2
			// fills stars 1 and 2 and empties 3 to 5; stars 1 to 4 relabel the main button for
			// feedback, star 5 for the store.
			rating = 1;
			ratingStar1.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar2.setBackgroundResource(R.drawable.icon_star);
			ratingStar3.setBackgroundResource(R.drawable.icon_star);
			ratingStar4.setBackgroundResource(R.drawable.icon_star);
			ratingStar5.setBackgroundResource(R.drawable.icon_star);
			ratingImage.setImageResource(R.drawable.icon_rate1);
			ratingTitle.setText(R.string.rate_star1);
			positiveButton.setText(R.string.feedback);
		} else if (vId == R.id.rate_image2) {
			rating = 2;
			ratingStar1.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar2.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar3.setBackgroundResource(R.drawable.icon_star);
			ratingStar4.setBackgroundResource(R.drawable.icon_star);
			ratingStar5.setBackgroundResource(R.drawable.icon_star);
			ratingImage.setImageResource(R.drawable.icon_rate2);
			ratingTitle.setText(R.string.rate_star2);
			positiveButton.setText(R.string.feedback);
		} else if (vId == R.id.rate_image3) {
			rating = 3;
			ratingStar1.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar2.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar3.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar4.setBackgroundResource(R.drawable.icon_star);
			ratingStar5.setBackgroundResource(R.drawable.icon_star);
			// Ratings 3 and 4 share one image and one title.
			ratingImage.setImageResource(R.drawable.icon_rate34);
			ratingTitle.setText(R.string.rate_star34);
			positiveButton.setText(R.string.feedback);
		} else if (vId == R.id.rate_image4) {
			rating = 4;
			ratingStar1.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar2.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar3.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar4.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar5.setBackgroundResource(R.drawable.icon_star);
			ratingImage.setImageResource(R.drawable.icon_rate34);
			ratingTitle.setText(R.string.rate_star34);
			positiveButton.setText(R.string.feedback);
		} else if (vId == R.id.rate_image5) {
			rating = 5;
			ratingStar1.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar2.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar3.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar4.setBackgroundResource(R.drawable.icon_star_full);
			ratingStar5.setBackgroundResource(R.drawable.icon_star_full);
			ratingImage.setImageResource(R.drawable.icon_rate5);
			ratingTitle.setText(R.string.rate_star5);
			positiveButton.setText(R.string.rate_on_gp);
		} else if (vId == R.id.feedback_send) {
			// Marked rated whether or not any text was written.
			AppFlags.markRated();
			// Reads the input only at send time; the form is reached from the below-5 branch or
			// wherever the layout shows it.
			String feedback = ((EditText) findViewById(R.id.feedback_input)).getText().toString();
			if (!TextUtils.isEmpty(feedback)) {
				Analytics.logEvent(this, "feedback_rate", feedback, Analytics.SCREEN_RATE);
			}
			// The email helper receives the text even when it is empty, so an empty send still
			// goes through it before closing.
			KeyboardUtils.sendFeedbackEmail(this, "feedback@support.example", getString(R.string.feedback), feedback);
			finish();
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view is looked up before listeners are wired, so the lookups must stay ahead of
		// the setOnClickListener calls.
		setContentView(R.layout.activity_c_moon_ac);
		positiveButton = findViewById(R.id.temp_positiveButton);
		negativeButton = findViewById(R.id.temp_negativeButton);
		rateImageContainer = findViewById(R.id.rate_image);
		ratingStar1 = findViewById(R.id.rate_image1);
		ratingStar2 = findViewById(R.id.rate_image2);
		ratingStar3 = findViewById(R.id.rate_image3);
		ratingStar4 = findViewById(R.id.rate_image4);
		ratingStar5 = findViewById(R.id.rate_image5);
		feedbackClose = findViewById(R.id.feedback_close);
		feedbackSend = findViewById(R.id.feedback_send);
		// Feedback close and send are wired here so they work as soon as the form becomes visible.
		feedbackClose.setOnClickListener(this);
		feedbackSend.setOnClickListener(this);
		ratingImage = findViewById(R.id.temp_image);
		ratingTitle = findViewById(R.id.temp_title);
		findViewById(R.id.temp_full_view).setOnClickListener(this);
		// The star row is shown and the main button relabelled only for source 4; otherwise the
		// main button keeps its layout text.
		if (source == 4) {
			rateImageContainer.setVisibility(View.VISIBLE);
			rateImageContainer.setOnClickListener(this);
			positiveButton.setText(R.string.rate_app);
		}
		negativeButton.setOnClickListener(this);
		positiveButton.setOnClickListener(this);
		ratingStar1.setOnClickListener(this);
		ratingStar2.setOnClickListener(this);
		ratingStar3.setOnClickListener(this);
		ratingStar4.setOnClickListener(this);
		ratingStar5.setOnClickListener(this);
		// prevent click-through
		findViewById(R.id.moon_main_view).setClickable(true);
	}
}
