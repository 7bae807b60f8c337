/*
 * Fold step that, starting from null, keeps the first ThreadContextElement met and ignores every
 * later element, so the fold ends with that first one or null.
 */
package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object FindUpdatableElementFunction : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(result: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (element is ThreadContextElement<*>) {
            return result ?: element
        }
        return result
    }
}
