/*
 * Fold step that applies each ThreadContextElement to the current thread and appends the old value
 * it returns to the shared ThreadState for restoring.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextUpdater : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(p1: ThreadState, p2: CoroutineContext.Element): ThreadState {
        if (p2 is ThreadContextElement<*>) {
            val oldState = p2.updateThreadContext(p1.context)
            p1.appendValue(oldState)
        }
        return p1
    }
}
