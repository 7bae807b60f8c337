/*
 * Fold step counting ThreadContextElement entries: the first one found is returned as itself, and
 * each later one turns the result into an Int from 2 upward.
 */
package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CountElementsFunction : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(result: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val wrap = result as? Int ?: 1
            return if (wrap == 0) element else wrap + 1
        }
        return result
    }
}
