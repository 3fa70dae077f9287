package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The saved thread states of a context's thread context elements, appended while updating and
 * taken back, in the same order, while restoring.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private var i = 0

    fun appendValue(value: Any?) {
        values[i++] = value
    }

    fun takeValue(): Any? = values[i++]

    fun reset() {
        i = 0
    }
}
