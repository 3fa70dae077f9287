package com.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chatmind.ai.gpt.R;

import unnamed.ChatQuota;

/**
 * A persona card: its image, name and description, and a button that opens the chat with the
 * description as the assistant's greeting.
 */
public class OverviewActivity extends AppCompatActivity {

    public static void startOverview(Activity activity, int imageRes, int titleRes, int descRes, String persona) {
        Intent intent = new Intent(activity, OverviewActivity.class);
        intent.putExtra("image", imageRes);
        intent.putExtra("title", titleRes);
        intent.putExtra("desc", descRes);
        intent.putExtra("persona", persona);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_overview);
        Intent intent = getIntent();
        int descRes = intent.getIntExtra("desc", 0);
        String persona = intent.getStringExtra("persona");
        ((ImageView) findViewById(R.id.overview_image)).setImageResource(intent.getIntExtra("image", 0));
        ((TextView) findViewById(R.id.overview_title)).setText(intent.getIntExtra("title", 0));
        ((TextView) findViewById(R.id.overview_desc)).setText(descRes);
        // "homeTop" makes the given text the chat's opening line instead of a prefilled question.
        findViewById(R.id.overview_start).setOnClickListener(v -> ChatQuota.showChatDialog(this, descRes, "homeTop", persona));
    }
}
