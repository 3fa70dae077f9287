/*
 * Runs the home screen. onCreate inflates one of two layouts, wires an optional drawer, an
 * optional bottom navigation bar and a ViewPager of MainFragmentPager pages, and hooks up the
 * check-in and purchase buttons. A bottom-bar tap moves the pager, and the pager's page listener
 * then checks the matching bar item, stores the tab in AppOpenAdHolder.currentTab and tells each
 * page fragment whether it is hidden. onResume updates the purchase text and check-in icon from
 * ChatQuota, and it may open the check-in screen instead of refreshing the quota. A back press
 * closes the drawer, returns to the first page or shows ExitDialog, which can finish the activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.anythink.nativead.api.ATNativeView
import com.chat.R as ChatR
import com.chat.SettingsActivity
import com.chat.TActivity
import com.chat.main.MainFragmentPager
import com.chatmind.ai.gpt.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.l.CheckInActivity
import com.purchase.PurchaseActivity
import com.st.LSCActivity

class MainActivity2(component: AppComponent) : BaseActivity(component),
    BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onResume() {
        super.onResume()
        // The checks run in order, so an in-app buyer wins over a subscriber. Only users who are
        // neither keep the check-in icon, tinted white once it has been tapped and in the check-in
        // colour before that.
        if (ChatQuota.isInappUser()) {
            (containerView?.findViewById<View>(ChatR.id.homePurchaseText) as TextView)
                .setText(R.string.iap_user_inapp)
            activity.findViewById<ImageView>(ChatR.id.homeCheckIn).visibility = View.GONE
        } else if (ChatQuota.isSubsUser()) {
            (containerView?.findViewById<View>(ChatR.id.homePurchaseText) as TextView)
                .setText(R.string.iap_user_subs)
            activity.findViewById<ImageView>(ChatR.id.homeCheckIn).visibility = View.GONE
        } else if (AppOpenAdHolder.checkInTapped) {
            activity.findViewById<ImageView>(ChatR.id.homeCheckIn)
                .setColorFilter(ContextCompat.getColor(AppContext.appContext, R.color.white))
        } else {
            activity.findViewById<ImageView>(ChatR.id.homeCheckIn)
                .setColorFilter(ContextCompat.getColor(AppContext.appContext, R.color.color_checkIn))
        }
        ErrorReporter.logPage(activity, "home")
        // When the check-in screen opens automatically the method returns here, so
        // ChatQuota.refresh runs only on a resume that does not launch it.
        if (!AppConfig.isUpgraded() && AppOpenAdHolder.autoShowCheckIn && CheckInState.shouldAutoShow()) {
            CheckInActivity.launcher.launch(AppContext.appContext)
            return
        }
        ChatQuota.refresh(activity)
    }

    override fun onBackPressed(): Boolean {
        // The press is consumed without any action while ActivityLauncher does not report this
        // activity as current.
        if (!ActivityLauncher.INSTANCE.isCurrent(this)) {
            return true
        }
        // The open-drawer check runs only for the new layout; an open drawer is closed and the
        // press ends there.
        if (AppOpenAdHolder.useNewLayout) {
            activity.findViewById<DrawerLayout>(ChatR.id.mainDrawerLayout)?.let {
                val navi = activity.findViewById<NavigationView>(ChatR.id.mainNaviView)
                if (it.isDrawerOpen(navi)) {
                    it.closeDrawer(navi)
                    return true
                }
            }
        }
        // From the history or settings tab, back scrolls the pager to page 0 and records
        // tabMainIndex as current instead of leaving.
        if (AppOpenAdHolder.bottomNavEnabled) {
            val viewPager = activity.findViewById<ViewPager>(ChatR.id.mainViewPager)
            if (viewPager.currentItem == AppOpenAdHolder.tabHistoryIndex ||
                viewPager.currentItem == AppOpenAdHolder.tabSettingsIndex
            ) {
                activity.findViewById<ViewPager>(ChatR.id.mainViewPager)
                    .setCurrentItem(0, true)
                AppOpenAdHolder.currentTab = AppOpenAdHolder.tabMainIndex
                return true
            }
        }
        // The exit dialog is tried only for users who have not upgraded, when the flag and
        // AdManager2 both allow it, and the home ad container is hidden after it opens. False is
        // returned only when none of the cases above applied.
        if (AdFlags.exitAdEnabled && !AppConfig.isUpgraded() && AdManager2.shouldShowExitAd()) {
            showExitDialog()
            activity.findViewById<FrameLayout>(ChatR.id.homeContentAdContainer).visibility = View.GONE
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        title = ""
        // The activity is published through AppOpenAdHolder here and cleared again in onDestroy.
        AppOpenAdHolder.currentActivity = activity
        BusRegistry.register(this, AppContext.instance.component.bus, ::onBusEvent)
        // The drawer is wired only if the inflated layout contains one and drawerEnabled is set.
        // Drawer menu taps are routed to onOptionsItemSelected, and syncState runs after the
        // toggle is added so the toolbar indicator matches the drawer state.
        activity.findViewById<DrawerLayout>(ChatR.id.mainDrawerLayout)?.let { drawer ->
            if (drawerEnabled) {
                val toggle = ActionBarDrawerToggle(activity, drawer, toolbar, R.string.app_name, R.string.app_name)
                val naviView = activity.findViewById<NavigationView>(ChatR.id.mainNaviView)
                naviView.itemIconTintList = null
                drawer.setStatusBarBackgroundColor(ViewUtils.resolveColor(R.color.colorPrimary))
                drawer.addDrawerListener(toggle)
                naviView.setNavigationItemSelectedListener { onOptionsItemSelected(it) }
                toggle.syncState()
            }
        }
        // The bar is shown only when bottom navigation is enabled, and its taps then go to
        // onNavigationItemSelected.
        if (AppOpenAdHolder.bottomNavEnabled) {
            val bottomNav = activity.findViewById<BottomNavigationView>(ChatR.id.bottomNavigation)
            bottomNav.visibility = View.VISIBLE
            bottomNav.setOnNavigationItemSelectedListener(this)
        }
        val viewPager = activity.findViewById<ViewPager>(ChatR.id.mainViewPager)
        val adapter = MainFragmentPager(supportFragmentManager)
        // The limit is one more than the page count, so pages are kept alive rather than destroyed
        // while swiping; with a count of 3 the limit is 4.
        activity.findViewById<ViewPager>(ChatR.id.mainViewPager).offscreenPageLimit = adapter.count + 1
        viewPager.adapter = adapter
        // Every page change, from a swipe or from setCurrentItem, keeps the bar and currentTab in
        // step; nothing happens here when bottom navigation is off.
        activity.findViewById<ViewPager>(ChatR.id.mainViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (AppOpenAdHolder.bottomNavEnabled) {
                    activity.findViewById<BottomNavigationView>(ChatR.id.bottomNavigation).let {
                        it.menu.getItem(position).isChecked = true
                    }
                    AppOpenAdHolder.currentTab = position
                    val pager = activity.findViewById<ViewPager>(ChatR.id.mainViewPager).adapter as MainFragmentPager
                    // All pages stay alive, so each fragment is told by hand through
                    // onHiddenChanged whether it is now the visible one. A position outside 0 to 2
                    // only updates the bar and currentTab.
                    when (position) {
                        0 -> {
                            pager.getItem(0).onHiddenChanged(false)
                            pager.getItem(1).onHiddenChanged(true)
                            pager.getItem(2).onHiddenChanged(true)
                        }
                        1 -> {
                            pager.getItem(0).onHiddenChanged(true)
                            pager.getItem(1).onHiddenChanged(false)
                            pager.getItem(2).onHiddenChanged(true)
                            Analytics.logEvent(activity, "Tab_History", "", Analytics.SCREEN_MAIN)
                        }
                        2 -> {
                            pager.getItem(0).onHiddenChanged(true)
                            pager.getItem(1).onHiddenChanged(true)
                            pager.getItem(2).onHiddenChanged(false)
                            Analytics.logEvent(activity, "Tab_Settings", "", Analytics.SCREEN_MAIN)
                        }
                    }
                }
            }
        })
        // Setting checkInTapped makes onResume tint the icon white from then on.
        activity.findViewById<ImageView>(ChatR.id.homeCheckIn).setOnClickListener {
            AppOpenAdHolder.checkInTapped = true
            CheckInActivity.launcher.launch(activity)
        }
        activity.findViewById<LinearLayout>(ChatR.id.homePurchase).setOnClickListener {
            PurchaseActivity.launcher.start(activity, "home")
        }
        if (AppOpenAdHolder.purchaseHidden) {
            activity.findViewById<LinearLayout>(ChatR.id.homePurchase).visibility = View.GONE
        }
        AdManager2.loadAds(activity)
        Analytics.logEvent(applicationContext, "APP_Open", "", Analytics.SCREEN_MAIN)
        SessionTracker.trackSession(activity)
        ErrorReporter.logLaunch(activity)
        // The launch intent is handled once here, and onNewIntent handles later ones.
        handleIntent(intent)
        ChatQuota.registerCallbacks(activity)
        // Startup records the main tab as current whatever page the pager shows.
        AppOpenAdHolder.currentTab = AppOpenAdHolder.tabMainIndex
    }

    /**
     * Returning true without inflating anything leaves the options menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenAdHolder.currentActivity = null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // An id that matches no tab leaves index at -1, so the pager stays put but currentTab is
        // still set to -1. The tap is reported as handled in every case.
        var index = -1
        when (item.itemId) {
            R.id.menuTabHistory -> {
                TabTracker.track(tracker, "tab_main_history")
                index = AppOpenAdHolder.tabHistoryIndex
            }
            R.id.menuTabMain -> {
                TabTracker.track(tracker, "tab_main_hm")
                index = AppOpenAdHolder.tabMainIndex
            }
            R.id.menuTabSettings -> {
                TabTracker.track(tracker, "tab_main_settings")
                index = AppOpenAdHolder.tabSettingsIndex
            }
        }
        if (index >= 0) {
            tracker.logEvent("tab_click")
            // When the page changes, this fires onPageSelected, which checks the bar item and sets
            // currentTab again.
            activity.findViewById<ViewPager>(ChatR.id.mainViewPager).setCurrentItem(index, true)
        }
        AppOpenAdHolder.currentTab = index
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Drawer items also arrive here through the listener set in onCreate, so the drawer is
        // closed first whenever the layout has one.
        if (activity.findViewById<DrawerLayout>(ChatR.id.mainDrawerLayout) != null) {
            activity.findViewById<DrawerLayout>(ChatR.id.mainDrawerLayout).closeDrawer(GravityCompat.START)
        }
        // Every item, including null and unknown ids, is reported as handled, and action_whatsapp
        // does nothing.
        when (item?.itemId) {
            R.id.action_whatsapp -> {}
            R.id.action_rate -> {
                Analytics.logEvent(activity, "show_rate", "home", Analytics.SCREEN_MAIN)
                TActivity.launch(activity, 4)
            }
            R.id.action_bigfile -> Analytics.logEvent(activity, "click_bigfile_menu", "", Analytics.SCREEN_MAIN)
            R.id.action_upgrade -> {
                Analytics.logEvent(activity, "click_update", "", Analytics.SCREEN_MAIN)
                KeyboardUtils.openAppStore(AppContext.appContext, "com.chatmind.ai.gpt")
            }
            R.id.action_settings -> SettingsActivity.launcher.launch(activity)
            R.id.action_shortcut -> {
                Analytics.logEvent(activity, "click_shortcut", "", Analytics.SCREEN_MAIN)
                LSCActivity.launch()
            }
            R.id.action_feedback -> {
                Analytics.logEvent(activity, "click_feedback", "", Analytics.SCREEN_MAIN)
                KeyboardUtils.sendFeedbackEmail(AppContext.appContext, "support@mail.example", getString(R.string.feedback), "")
            }
        }
        return true
    }

    fun handleIntent(intent: Intent?) {
    }

    /**
     * Written only by onBusEvent, and only when a new value differs from the one stored.
     */
    private var lastEventValue: Int = 99882
    /**
     * Evaluated when the activity object is built, so a later change to useNewLayout does not
     * change the layout onCreate inflates.
     */
    private val layoutRes = if (AppOpenAdHolder.useNewLayout) R.layout.activity_c_main else R.layout.layout_j_main_content
    /**
     * Nothing in the class sets this to false, so the drawer is wired whenever the layout contains
     * one.
     */
    private var drawerEnabled = true

    /**
     * Only two codes are acted on and all others are ignored. The first needs an Int payload, and
     * the !! throws when the event carries none.
     */
    private fun onBusEvent(event: BusEvent) {
        when (event.code) {
            12089301 -> {
                val value = event.data<Int>()!!
                if (value != lastEventValue) {
                    lastEventValue = value
                }
            }
            12089303 -> refreshHome()
        }
    }

    fun refreshHome() {
    }

    /**
     * The dialog may finish the activity at once when no ad can be shown.
     */
    fun showExitDialog() {
        ExitDialog(activity).show(activity)
    }

    /**
     * Quit dialog with a native ad slot; positiveButton finishes the activity and negativeButton
     * only closes the dialog.
     */
    internal inner class ExitDialog(activity: AppCompatActivity) : BaseDialog(activity, R.layout.dialog_c_quit, R.style.CustomDialogTheme), View.OnClickListener {

        override fun setupViews() {
            super.setupViews()
            ViewUtils.setClickListener(findViewById<View>(R.id.positiveButton), this::onClick)
            ViewUtils.setClickListener(findViewById<View>(R.id.negativeButton), this::onClick)
            val window = window
            if (window != null) {
                // The dialog is set to the display width in pixels and anchored to the bottom, so
                // a display 1080 wide gives params.width 1080.
                val params = window.attributes
                val point = Point()
                val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getSize(point)
                params.width = point.x
                params.gravity = Gravity.BOTTOM
                window.attributes = params
            }
            // If the native ad cannot be shown, the dialog closes and the activity finishes, so
            // back exits with no prompt.
            if (AdManager2.showNativeAd(activity, false,29, findViewById<FrameLayout?>(ChatR.id.exitContentAdContainer),R.layout.ad_unified_big,null,findViewById<ATNativeView?>(ChatR.id.exitATNativeView), findViewById<View?>(ChatR.id.exitSelfrenderView))) {
                findViewById<FrameLayout>(ChatR.id.exitContentAdContainer).visibility = View.VISIBLE
            } else {
                dismiss()
                activity.finish()
            }
        }

        override fun onClick(v: View?) {
            // Throws on a null view.
            when (v!!.id) {
                // Only dismisses the dialog and leaves the activity running.
                R.id.negativeButton -> {
                    dismiss()
                }
                // The exit click is logged before the activity finishes.
                R.id.positiveButton -> {
                    Analytics.logEvent(activity, "click_exitDialog", "home", Analytics.SCREEN_MAIN)
                    dismiss()
                    activity.finish()
                }
                else -> this@ExitDialog.dismiss()
            }
        }
    }
}
