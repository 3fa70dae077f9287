package com.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chatmind.ai.gpt.R;

import unnamed.ActivityLauncher;
import unnamed.ErrorReporter;
import unnamed.PurchaseFragment;

/**
 * The purchase screen: hosts PurchaseFragment. Callers start it through its launcher and say
 * where they come from.
 */
public class PurchaseActivity extends AppCompatActivity {
    public static final String EXTRA_FROM = "from";

    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        // Callers may pass the application context, which needs a new task.
        public void start(Context context, String from) {
            ActivityLauncher.start(context, new Intent(context, PurchaseActivity.class).putExtra(EXTRA_FROM, from));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_purchase);
        ErrorReporter.logPage(this, getIntent().getStringExtra(EXTRA_FROM));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_purchase_container, new PurchaseFragment()).commitNow();
        }
    }
}
