package com.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's windows that draw over everything else (rating prompt, full-screen ad): they
 * have no action bar, and the manifest gives the rating prompt its own dialog theme.
 */
public class LowActivity extends AppCompatActivity {
}
