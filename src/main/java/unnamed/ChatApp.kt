package unnamed

import android.content.Context

/**
 * Kotlin-side name of the application context.
 */
class ChatApp {
    companion object {
        fun getContext(): Context = AppContext.appContext
    }
}
