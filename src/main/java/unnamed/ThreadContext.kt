/*
 * Switches the thread-local state of each ThreadContextElement in a coroutine context and puts it
 * back later. countThreadContext sorts a context into none, one or many elements.
 * updateThreadContext applies the elements and returns what restoreThreadContext needs, so each
 * call must be paired with a restore on the same context, with the returned value passed back
 * unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val ZERO_MARKER: Any = ContextZeroMarker("ZERO")

val COUNT_ACCUMULATOR: (Any?, CoroutineContext.Element) -> Any? = ThreadContextCounter

val FIND_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = ThreadContextFinder

val UPDATE_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState = ThreadContextUpdater

val RESTORE_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState = ThreadContextRestorer

fun countThreadContext(context: CoroutineContext): Any {
    // The fold never yields null. It gives 0 with no element, the element itself with one, and the
    // count with two or more; three elements give 3.
    return context.fold(0, COUNT_ACCUMULATOR)!!
}

fun updateThreadContext(context: CoroutineContext, state: Any?): Any? {
    // A caller may pass an earlier countThreadContext result to avoid counting again.
    var countOrElement = state ?: countThreadContext(context)
    if (countOrElement == 0) {
        return ZERO_MARKER
    } else {
        val intCount: Int? = countOrElement as? Int
        if (intCount != null) {
            // Each element's old value is stored in fold order for the restore pass.
            val threadState = ThreadState(context, intCount)
            return context.fold(threadState, UPDATE_STATE)
        } else {
            return (countOrElement as ThreadContextElement<*>).updateThreadContext(context)
        }
    }
}

fun restoreThreadContext(context: CoroutineContext, state: Any?) {
    // Nothing was changed when the context had no element.
    if (state === ZERO_MARKER) {
        return
    }
    val threadState = state as? ThreadState
    if (threadState != null) {
        threadState.reset()
        context.fold(threadState, RESTORE_STATE)
    } else {
        (context.fold(null, FIND_ELEMENT) as ThreadContextElement<Any?>).restoreThreadContext(context, state)
    }
}
