package unnamed

import android.app.Activity
import com.purchase.PurchaseActivity

/**
 * The chat screen's way to the purchase screen.
 */
class PurchaseScreen {
    companion object {
        fun open(activity: Activity) {
            PurchaseActivity.launcher.start(activity, "chat")
        }
    }
}
