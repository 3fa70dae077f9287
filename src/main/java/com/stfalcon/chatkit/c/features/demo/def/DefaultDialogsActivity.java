/*
 * Lists fixture dialogs on a screen, and tapping any dialog opens the default messages screen.
 * initAdapter fills the adapter and registers this activity for taps and long taps before
 * attaching it to the list.
 */
package com.stfalcon.chatkit.c.features.demo.def;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.stfalcon.chatkit.c.features.demo.DemoDialogsActivity;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.sample.R;

import unnamed.Dialog2;
import unnamed.DialogsFixtures;
import unnamed.DialogsListAdapter;

public class DefaultDialogsActivity extends DemoDialogsActivity {

    public DialogsList dialogsList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DefaultDialogsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_dialogs);

        this.dialogsList = findViewById(R.id.dialogsList);
        initAdapter();
    }

    @Override
    public void onDialogClick(Dialog2 dialog) {
        DefaultMessagesActivity.start(this);
    }

    /**
     * Items and listeners are set before the adapter is attached to dialogsList, which must
     * already be looked up in onCreate.
     */
    public final void initAdapter() {
        dialogsAdapter = new DialogsListAdapter<>(imageLoader);
        dialogsAdapter.setItems(DialogsFixtures.getDialogs());

        dialogsAdapter.setOnDialogClickListener( this);
        dialogsAdapter.setOnDialogLongClickListener( this);

        dialogsList.setAdapter(dialogsAdapter);
    }
}
