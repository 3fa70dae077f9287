package unnamed

import android.text.format.DateUtils

/**
 * The day of the last check-in, stored as days since the epoch.
 */
object CheckInState {
    private const val KEY_DAY = "check_in_day"

    private fun today(): Long = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS

    // The check-in screen opens on its own once a day.
    fun shouldAutoShow(): Boolean = PrefsStore.getLong(KEY_DAY, -1) != today()

    fun checkIn() = PrefsStore.putLong(KEY_DAY, today())
}
