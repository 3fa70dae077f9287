package unnamed

import androidx.lifecycle.LiveData

/**
 * Subscribes a screen to the app's event bus for as long as its activity lives.
 */
object BusRegistry {
    fun register(owner: BaseActivity, bus: LiveData<BusEvent>, handler: (BusEvent) -> Unit) {
        bus.observe(owner.activity) { handler(it) }
    }
}
