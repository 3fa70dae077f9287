/*
 * Robolectric tests of MainActivity and the screens it opens. They cover the bottom tabs and the
 * pager's fragments, the navigation drawer, back handling, the home tiles and tips that open the
 * chat, settings, the rating and feedback flow, the daily check-in and the pinned shortcut. Each
 * test starts from AppState.reset with ads disabled unless it turns them on, builds the activity,
 * and lets queued work run with idle. Started intents are pulled one at a time with nextStarted;
 * open checks one, then builds and sets up that screen from it, so a flow can be followed across
 * activities.
 */
package com.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.chat.main.MainFragmentPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.l.CheckInActivity;
import com.purchase.PurchaseActivity;
import com.st.LSCActivity;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import unnamed.AdFlags;
import unnamed.AppOpenAdHolder;
import unnamed.AppState;
import unnamed.CheckInState;
import unnamed.HistoryFragment;
import unnamed.HomeFragment;
import unnamed.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application under test, used for resources, strings and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the main screen last started, for lifecycle calls such as pause and resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppState.reset();
        // Ads are off by default so no ad step or exit dialog gets in the way;
        // backWithAdsOnAsksBeforeLeaving turns them back on.
        AdFlags.disabled = true;
    }

    private MainActivity start() {
        // setup takes the activity up to resumed; the 1000 ms wait lets work posted during resume
        // run.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        return main.get();
    }

    /**
     * The pager's adapter, cast so tests can fetch each page's fragment by position.
     */
    private static MainFragmentPager pages(MainActivity activity) {
        return (MainFragmentPager) ((ViewPager) activity.findViewById(R.id.mainViewPager)).getAdapter();
    }

    /**
     * Taps a view by id, then waits 1000 ms for the work it queues, such as a page change.
     */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1000);
    }

    /**
     * Asserts that the intent targets screen, then creates that screen from the same intent so its
     * extras reach it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertStarts(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Events are read from the log lines under the Analytics tag. The spaces around the name keep
     * it from matching inside a longer event name.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains(" " + event + " "));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a resource by name at run time, for names built in loops such as dd1 to dd7;
     * getIdentifier gives 0 when no such resource exists.
     */
    private int id(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    @Test
    public void bottomNavigationSwitchesTheThreePages() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.mainViewPager);
        MainFragmentPager pages = pages(activity);
        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu();
        // The tab items in order are main, history and settings, matching pager positions 0, 1 and
        // 2 below.
        assertEquals(Arrays.asList(R.id.menuTabMain, R.id.menuTabHistory, R.id.menuTabSettings),
                Arrays.asList(tabs.getItem(0).getItemId(), tabs.getItem(1).getItemId(), tabs.getItem(2).getItemId()));
        HomeFragment home = (HomeFragment) pages.getItem(0);
        SettingsFragment settings = (SettingsFragment) pages.getItem(2);
        // The pager shows the very fragments it hands out, so they hear onHiddenChanged.
        assertEquals(Arrays.asList(home, (HistoryFragment) pages.getItem(1), settings), activity.getSupportFragmentManager().getFragments());

        // Each tap moves the pager and updates lastHidden: the page left becomes hidden and the
        // page shown does not.
        tap(activity, R.id.menuTabSettings);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(settings.lastHidden);
        tap(activity, R.id.menuTabMain);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(settings.lastHidden);
        assertFalse(home.lastHidden);
        tap(activity, R.id.menuTabHistory);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.lastHidden);
        assertTrue(tabs.getItem(1).isChecked());
    }

    @Test
    public void leavingRightAfterTheSettingsTabIsSafe() {
        MainActivity activity = start();
        // Leaving right after a tap, before any wait, checks that the queued tab work does not
        // crash once the screen is destroyed.
        activity.findViewById(R.id.menuTabSettings).performClick();
        main.pause().stop().destroy();
        idle(1000);
    }

    @Test
    public void homeViewGoneBeforeItsAdLoadIsSafe() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Detaching the page, as a pager does with pages it no longer keeps, drops its view
        // while the screen lives on; the ad load scheduled at resume then does nothing.
        main.get().getSupportFragmentManager().beginTransaction().detach(pages(main.get()).getItem(0)).commitNow();
        // The wait runs the pending ad load; the screen must still be up afterwards.
        idle(1000);
        assertFalse(main.get().isFinishing());
    }

    // Robolectric does not draw, so the drawer's closing slide is stepped here once it is due.
    private static void assertClosed(DrawerLayout drawer) {
        idle(1000);
        // computeScroll steps the drawer's slide; idle(0) then runs work already due before the
        // open state is read.
        drawer.computeScroll();
        idle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Opens the drawer without animation, fires a menu item as if it were tapped, and waits for
     * the drawer to close. Returns the next started intent, or null when the item started nothing.
     */
    private static Intent drawerItem(MainActivity activity, int item) {
        DrawerLayout drawer = activity.findViewById(R.id.mainDrawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(((NavigationView) activity.findViewById(R.id.mainNaviView)).getMenu().performIdentifierAction(item, 0));
        assertClosed(drawer);
        return nextStarted();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = start();
        // Rating opens TActivity with source 4, upgrade opens the app's store page, settings and
        // shortcut open their screens, and feedback opens a mail intent.
        assertStarts(TActivity.class, drawerItem(activity, R.id.action_rate));
        assertEquals(4, TActivity.source);
        assertEquals("market://details?id=com.chatmind.ai.gpt", drawerItem(activity, R.id.action_upgrade).getDataString());
        assertStarts(SettingsActivity.class, drawerItem(activity, R.id.action_settings));
        assertStarts(LSCActivity.class, drawerItem(activity, R.id.action_shortcut));
        assertEquals("mailto:support@mail.example", drawerItem(activity, R.id.action_feedback).getDataString());
        // These only close the drawer; an unknown item too, and it counts as handled.
        assertNull(drawerItem(activity, R.id.action_whatsapp));
        assertNull(drawerItem(activity, R.id.action_bigfile));
        // The home button is reported as handled and starts nothing.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkInIconAndPurchaseBar() {
        MainActivity activity = start();
        ImageView checkIn = activity.findViewById(R.id.homeCheckIn);
        // The check-in icon is tinted with color_checkIn until the check-in screen has been
        // opened, and white after main resumes from it.
        assertEquals(new PorterDuffColorFilter(app.getColor(R.color.color_checkIn), PorterDuff.Mode.SRC_ATOP), checkIn.getColorFilter());
        checkIn.performClick();
        assertStarts(CheckInActivity.class, nextStarted());
        main.pause().resume();
        assertEquals(new PorterDuffColorFilter(app.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP), checkIn.getColorFilter());

        activity.findViewById(R.id.homePurchase).performClick();
        // The purchase bar passes home as its from extra.
        assertEquals("home", nextStarted().getStringExtra(PurchaseActivity.EXTRA_FROM));
    }

    @Test
    public void backClosesTheDrawerReturnsHomeThenLeaves() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.mainDrawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        // Back first closes the open drawer. On the history or settings tab it returns to the main
        // tab without finishing the screen.
        activity.onBackPressed();
        assertClosed(drawer);
        for (int tab : new int[]{R.id.menuTabHistory, R.id.menuTabSettings}) {
            tap(activity, tab);
            activity.onBackPressed();
            idle(1000);
            assertEquals(0, ((ViewPager) activity.findViewById(R.id.mainViewPager)).getCurrentItem());
            assertFalse(activity.isFinishing());
        }
        // Ads off: no exit dialog.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithAdsOnAsksBeforeLeaving() {
        // With ads on, back shows an exit dialog, and only its positive button finishes the
        // screen.
        AdFlags.disabled = false;
        MainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirPersonaThenTheChat() {
        View home = pages(start()).getItem(0).getView();
        String[] personas = {"Cat Expert", "AI Boyfriend", "AI Girlfriend", "Astrology Master", "Family Doctor", "Fitness Coach", "Foodie"};
        Intent overview = null;
        // Tiles dd1 to dd7 each open OverviewActivity with the tile's image, title and description
        // resource ids, plus a persona name taken from the array in the same order.
        for (int i = 1; i <= 7; i++) {
            home.findViewById(id("dd" + i, "id")).performClick();
            idle(600);
            overview = nextStarted();
            assertStarts(OverviewActivity.class, overview);
            assertEquals(id("img_t" + i + "_1080", "drawable"), overview.getIntExtra("image", 0));
            assertEquals(id("title_dd" + i, "string"), overview.getIntExtra("title", 0));
            assertEquals(id("desc_dd" + i, "string"), overview.getIntExtra("desc", 0));
            assertEquals(personas[i - 1], overview.getStringExtra("persona"));
        }
        // The last tile's intent (dd7) is opened to check that the card shows its resources, and
        // that its start button opens the chat with the description as guide, empty text and type
        // homeTop.
        OverviewActivity card = Robolectric.buildActivity(OverviewActivity.class, overview).setup().get();
        assertEquals(app.getString(R.string.title_dd7), text(card, R.id.overview_title));
        assertEquals(app.getString(R.string.desc_dd7), text(card, R.id.overview_desc));
        assertEquals(R.drawable.img_t7_1080, shadowOf(((ImageView) card.findViewById(R.id.overview_image)).getDrawable()).getCreatedFromResId());
        card.findViewById(R.id.overview_start).performClick();
        Intent chat = nextStarted();
        assertStarts(StyledMessagesActivity.class, chat);
        assertEquals(app.getString(R.string.desc_dd7), chat.getStringExtra("guide"));
        assertEquals("", chat.getStringExtra("text"));
        assertEquals("homeTop", chat.getStringExtra("type"));
    }

    @Test
    public void homeTipsOpenTheChatWithTheirPrompt() {
        View home = pages(start()).getItem(0).getView();
        // Each pair is a topic and a tip number, giving view ids such as btn_writing_tips_1. The
        // prompt string says translation where the id says translate, so btn_translate_tips_1 maps
        // to chat_tips_translation_1.
        String[][] tips = {{"writing", "1"}, {"writing", "3"}, {"translate", "1"}, {"email", "1"}, {"email", "2"},
                {"recipe", "2"}, {"recipe", "3"}, {"math", "1"}};
        for (String[] tip : tips) {
            home.findViewById(id("btn_" + tip[0] + "_tips_" + tip[1], "id")).performClick();
            idle(600);
            Intent chat = nextStarted();
            assertStarts(StyledMessagesActivity.class, chat);
            String prompt = "chat_tips_" + tip[0].replace("translate", "translation") + "_" + tip[1];
            assertEquals(app.getString(id(prompt, "string")), chat.getStringExtra("text"));
            // Every tip uses the common chat_system guide, with the topic as type.
            assertEquals(app.getString(R.string.chat_system), chat.getStringExtra("guide"));
            assertEquals(tip[0], chat.getStringExtra("type"));
        }
        // The bottom entry opens the chat with empty text and type homeBottom; it is tapped twice
        // with no wait in between.
        home.findViewById(R.id.aiBottomEntry).performClick();
        Intent chat = nextStarted();
        assertEquals("", chat.getStringExtra("text"));
        assertEquals("homeBottom", chat.getStringExtra("type"));
        // A second tap within the throttle opens nothing.
        home.findViewById(R.id.aiBottomEntry).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void settingsScreenOpensPolicyMailAndRating() {
        // The settings screen is opened directly here, not through the main screen.
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        settings.findViewById(R.id.settings_policy).performClick();
        Intent chooser = nextStarted();
        assertEquals(app.getString(R.string.privacy_policy), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the policy page's view intent, which is read back through
        // EXTRA_INTENT.
        assertEquals("https://policies.example/home", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        settings.findViewById(R.id.settings_feedback).performClick();
        assertEquals("mailto:feedback@chatapp.example", nextStarted().getDataString());
        settings.findViewById(R.id.settings_rate).performClick();
        assertStarts(TActivity.class, nextStarted());
        assertEquals(4, TActivity.source);
    }

    /**
     * Starts the rating screen through its launch helper with the given source, then opens it from
     * the intent that helper started.
     */
    private TActivity rating(int source) {
        TActivity.launch(app, source);
        return open(TActivity.class, nextStarted());
    }

    @Test
    public void starsSetTheRatingAndFiveGoToTheStore() {
        TActivity rate = rating(4);
        assertEquals(View.VISIBLE, rate.findViewById(R.id.rate_image).getVisibility());
        int[] stars = {R.id.rate_image1, R.id.rate_image2, R.id.rate_image3, R.id.rate_image4, R.id.rate_image5};
        // Expected picture and title per star count: three and four stars share the same image and
        // title.
        int[] images = {R.drawable.icon_rate1, R.drawable.icon_rate2, R.drawable.icon_rate34, R.drawable.icon_rate34, R.drawable.icon_rate5};
        int[] titles = {R.string.rate_star1, R.string.rate_star2, R.string.rate_star34, R.string.rate_star34, R.string.rate_star5};
        for (int i = 0; i < 5; i++) {
            rate.findViewById(stars[i]).performClick();
            assertEquals(i + 1, rate.rating);
            assertEquals(images[i], shadowOf(((ImageView) rate.findViewById(R.id.temp_image)).getDrawable()).getCreatedFromResId());
            assertEquals(app.getString(titles[i]), text(rate, R.id.temp_title));
        }
        // With five stars chosen, the positive button opens the store page and finishes the
        // screen.
        rate.findViewById(R.id.temp_positiveButton).performClick();
        assertEquals("market://details?id=com.chatmind.ai.gpt", nextStarted().getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void fewerStarsGoToTheFeedbackMail() {
        TActivity rate = rating(4);
        // Three stars send the positive button to the feedback form on the same screen instead of
        // the store. Sending then starts a mail with the typed text, logs feedback_rate and
        // finishes.
        rate.findViewById(R.id.rate_image3).performClick();
        rate.findViewById(R.id.temp_positiveButton).performClick();
        assertEquals(View.GONE, rate.findViewById(R.id.moon_main_view).getVisibility());
        assertEquals(View.VISIBLE, rate.findViewById(R.id.feedback_view).getVisibility());
        assertFalse(rate.isFinishing());
        ((EditText) rate.findViewById(R.id.feedback_input)).setText("Too slow");
        rate.findViewById(R.id.feedback_send).performClick();
        Intent mail = nextStarted();
        assertEquals("mailto:feedback@support.example", mail.getDataString());
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(logged("feedback_rate"));
        assertTrue(rate.isFinishing());

        // No star and no text: still the form, and a mail with no text that is not logged.
        ShadowLog.clear();
        rate = rating(4);
        rate.findViewById(R.id.temp_positiveButton).performClick();
        rate.findViewById(R.id.feedback_send).performClick();
        assertEquals("", nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(logged("feedback_rate"));
        rate = rating(4);
        // Closing the form finishes the screen without starting anything.
        rate.findViewById(R.id.feedback_close).performClick();
        assertNull(nextStarted());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void checkInOpensOnItsOwnOnceADay() {
        // The flag makes the main screen open check-in on its own. Once it has shown,
        // shouldAutoShow turns false, so resuming main opens nothing more.
        AppOpenAdHolder.autoShowCheckIn = true;
        assertTrue(CheckInState.INSTANCE.shouldAutoShow());
        start();
        CheckInActivity checkIn = open(CheckInActivity.class, nextStarted());
        assertFalse(CheckInState.INSTANCE.shouldAutoShow());
        checkIn.findViewById(R.id.checkin_close).performClick();
        assertTrue(checkIn.isFinishing());
        main.pause().resume();
        assertNull(nextStarted());
    }

    @Test
    public void shortcutIsPinnedAndTheScreenCloses() {
        // The helper starts LSCActivity, which pins a shortcut and finishes at once; the pinned
        // shortcut's intent must target SplashActivity.
        LSCActivity.launch();
        assertTrue(open(LSCActivity.class, nextStarted()).isFinishing());
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertStarts(SplashActivity.class, pinned.getIntent());
    }
}
