/*
 * Fold step for countThreadContext: other elements pass through, the first ThreadContextElement
 * replaces 0 with itself, and each later one counts on from 2.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContextCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(p1: Any?, p2: CoroutineContext.Element): Any? {
        if (p2 !is ThreadContextElement<*>) {
            return p1
        }
        val elementCount = p1 as? Int ?: 1
        return if (elementCount != 0) (elementCount + 1) else p2
    }
}
