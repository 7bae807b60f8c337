package app.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Lets a tapped element's highlight show for a moment, then restores its colours and runs the
 * action the tap asked for (opening an editor or a menu).
 */
class ApplyChangesCoroutine(
    private val restoreAction: Function0<*>,
    private val action: Function0<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(HIGHLIGHT_MILLIS)
        restoreAction.invoke()
        action.invoke()
    }

    companion object {
        const val HIGHLIGHT_MILLIS = 150L
    }
}
