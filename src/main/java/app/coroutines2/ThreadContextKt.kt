/*
 * Sets up and undoes thread-local state for a coroutine context's ThreadContextElement entries.
 * prepareThreadContext returns NO_THREAD_ELEMENTS when there are none, the single element's
 * returned value when there is one, or a ThreadState holding values for several.
 * restoreThreadContext must later be given that same result and the same context.
 */
package app.coroutines2

import app.core2.NamedSymbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore values in the reverse order
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // A single element holds the state
    @Suppress("UNCHECKED_CAST")
    (context.fold(null, FindUpdatableElementFunction) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

internal fun getThreadContextCount(context: CoroutineContext): Any =
    context.fold(0, CountElementsFunction)!!

internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // A null oldState means the count is not known yet, so it is computed here.
    if (oldState == null) oldState = getThreadContextCount(context)
    if (oldState === 0) return NO_THREAD_ELEMENTS
    // oldState is either Int > 0 or ThreadContextElement<*> at this moment
    return if (oldState is Int) {
        context.fold(ThreadState(context, oldState), SaveThreadStateFunction)
    } else {
        @Suppress("UNCHECKED_CAST")
        (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
