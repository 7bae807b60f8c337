/*
 * Waits delayMs, runs onDelay only if TalvaVikHelpers.enabled allows it for this scope, then
 * removes eventKey from activeJobs either way.
 */
package app.events

import kotlinx.coroutines.delay
import app.core2.TalvaVikHelpers
import app.media.AppStore
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startEventContinuation(
    delayMs: Long,
    onDelay: () -> Unit,
    pendingEvents: DurationBasedEventManager<Any>,
    eventKey: Any
) {
    delay(delayMs)
    if (TalvaVikHelpers.enabled(this)) {
        onDelay()
    }
    pendingEvents.activeJobs.remove(eventKey)
}
