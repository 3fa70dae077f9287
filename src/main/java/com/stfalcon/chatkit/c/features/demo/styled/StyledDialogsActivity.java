/*
 * Lists fixture dialogs and formats their dates through this activity. initAdapter fills the
 * adapter, registers this activity for taps and long taps and sets it as the date formatter, so
 * format decides the date text each dialog shows. Tapping a dialog does nothing.
 */
package com.stfalcon.chatkit.c.features.demo.styled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.stfalcon.chatkit.c.features.demo.DemoDialogsActivity;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.sample.R;

import java.util.Date;

import unnamed.DateFormatter;
import unnamed.Dialog2;
import unnamed.DialogsFixtures;
import unnamed.DialogsListAdapter;

/**
 * Styled dialog list view implementation
 */
public class StyledDialogsActivity extends DemoDialogsActivity implements DateFormatter.Formatter {

    public DialogsList dialogsList;


    public static void start(Context context) {
        Intent intent = new Intent(context, StyledDialogsActivity.class);
        // The new-task flag lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onDialogClick(Dialog2 dialog) {
    }

    @Override
    public String format(Date date) {
        // A null date shows as an empty string.
        if (date == null) {
            return "";
        }

        // The checks run from the nearest date to the farthest, and the first match wins: today
        // gives the time alone, yesterday gives the localized label, an earlier day this year
        // gives day and month, and any other date adds the year.
        if (DateFormatter.isToday(date)) {
            return DateFormatter.format(date, DateFormatter.Template.TIME);
        } else if (DateFormatter.isYesterday(date)) {
            return getString(R.string.date_header_yesterday);
        } else if (DateFormatter.isCurrentYear(date)) {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH);
        } else {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styled_dialogs_test);

        this.dialogsList = findViewById(R.id.dialogsList);
        initAdapter();
    }

    public final void initAdapter() {
        dialogsAdapter = new DialogsListAdapter<>(imageLoader);
        dialogsAdapter.setItems(DialogsFixtures.getDialogs());
        dialogsAdapter.setOnDialogClickListener(this);
        dialogsAdapter.setOnDialogLongClickListener(this);
        // Without this, the adapter would not use format above for dialog dates.
        dialogsAdapter.setDatesFormatter(this);
        dialogsList.setAdapter(dialogsAdapter);
    }
}
