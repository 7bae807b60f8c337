/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and stores the returned
 * value and the element at the same slot i of the ThreadState arrays, then advances i by one.
 */
package app.coroutines2

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object SaveThreadStateFunction : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val updateThreadContext = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            state.values[state.i] = updateThreadContext
            state.elements[state.i++] = element
        }
        return state
    }
}
