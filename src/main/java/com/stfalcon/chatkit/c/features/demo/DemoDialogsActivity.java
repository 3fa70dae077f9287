package com.stfalcon.chatkit.c.features.demo;


import androidx.appcompat.app.AppCompatActivity;

import unnamed.Dialog2;
import unnamed.DialogsListAdapter;
import unnamed.ImageLoader;
import unnamed.ToastHelper;

/**
 * Base of the dialogs screens: the dialogs adapter and its image loader. A long press shows the
 * dialog's name.
 */
public abstract class DemoDialogsActivity extends AppCompatActivity
        implements DialogsListAdapter.OnDialogClickListener<Dialog2>,
        DialogsListAdapter.OnDialogLongClickListener<Dialog2> {

    protected DialogsListAdapter<Dialog2> dialogsAdapter;
    protected final ImageLoader imageLoader = ImageLoader.PLACEHOLDER;

    @Override
    public void onDialogLongClick(Dialog2 dialog) {
        ToastHelper.showToast(this, dialog.getDialogName(), false);
    }
}
