package unnamed

/**
 * Files a bottom-tab tap under the screen's tracker.
 */
object TabTracker {
    fun track(tracker: BaseActivity.Tracker, tab: String) = tracker.logEvent(tab)
}
