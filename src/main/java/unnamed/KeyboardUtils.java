/*
 * Device helpers built on system services and intents: hide the soft keyboard for a view's window,
 * open a package's store page, and start a mail draft.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Device helpers: hide the soft keyboard, open the store page, compose a feedback mail.
 */
public class KeyboardUtils {
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input service or no view there is no window token to use, so nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openAppStore(Context context, String packageName) {
        // Unlike the mail helper, this one lets ActivityNotFoundException reach the caller when no
        // app handles the store uri.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a context that is not an activity start the activity.
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(market);
    }

    // Without a mail app nothing opens.
    public static void sendFeedbackEmail(Context context, String to, String subject, String body) {
        // SENDTO with a mailto uri limits the choice to mail apps; the subject and body are passed
        // as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
