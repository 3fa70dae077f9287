/*
 * Fold step that keeps the first ThreadContextElement it meets in fold order and ignores every
 * element after it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextFinder : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(p1: ThreadContextElement<*>?, p2: CoroutineContext.Element): ThreadContextElement<*>? {
        return p1 ?: p2 as? ThreadContextElement<*>
    }
}
