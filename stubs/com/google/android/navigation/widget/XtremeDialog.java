// Stand-in for the outside overlay SDK hook XtremeDialog: the real one may put its overlay over
// the screen; without that SDK the screen shows as it is.
package com.google.android.navigation.widget;

import android.app.Activity;

public class XtremeDialog {
    public static void sD(Activity activity) {
    }
}
