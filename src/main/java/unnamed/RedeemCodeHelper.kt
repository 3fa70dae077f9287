package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread

/**
 * Asks the redeem server whether a code unlocks the app. The request runs off the main thread;
 * the answer comes back on it.
 */
object RedeemCodeHelper {
    fun redeem(activity: Activity, code: String, callback: RedeemCallback) {
        val packageName = activity.packageName
        thread {
            val success = RedeemServer.redeem(packageName, code)
            Handler(Looper.getMainLooper()).post { callback.onResult(success) }
        }
    }
}
