/*
 * Fold step that restores each ThreadContextElement with a value taken from the shared
 * ThreadState, folding in the same order ThreadContextUpdater used.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextRestorer : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(p1: ThreadState, p2: CoroutineContext.Element): ThreadState {
        if (p2 is ThreadContextElement<*>) {
            (p2 as ThreadContextElement<Any?>).restoreThreadContext(p1.context, p1.takeValue())
        }
        return p1
    }
}
