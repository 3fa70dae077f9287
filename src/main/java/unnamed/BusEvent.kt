package unnamed

/**
 * An app event: an int code and an optional payload.
 */
class BusEvent(val code: Int, private val payload: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    fun <T> data(): T? = payload as T?
}
