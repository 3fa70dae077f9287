package unnamed;

import android.app.Activity;

/**
 * Process-wide UI state shared by the main screen, the chat quota and the ad screens. The tab
 * indexes follow the pages of MainFragmentPager and the order of the bottom navigation menu.
 */
public class AppOpenAdHolder {
    public static boolean quotaDisabled = false;
    // The main screen's activity while it exists, and the splash activity while a splash ad may
    // still replace it.
    public static Activity currentActivity;
    public static Activity openActivity;
    // The home native ad loads only while both states agree.
    public static int currentState = 0;
    public static int expectedState = 0;
    public static boolean checkInTapped = false;
    public static boolean autoShowCheckIn = false;
    public static boolean useNewLayout = true;
    public static boolean bottomNavEnabled = true;
    public static boolean purchaseHidden = false;
    public static int tabMainIndex = 0;
    public static int tabHistoryIndex = 1;
    public static int tabSettingsIndex = 2;
    public static int currentTab = 0;
    public static String defaultCode = "";
}
