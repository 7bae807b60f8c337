package app.project.state

import kotlinx.coroutines.delay
import app.media.AppStore
import app.services2.AppServices

/**
 * Waits after a redo and disables redo once the latest project state has been reached.
 * @see redo
 */
private suspend fun redoWithDelay() {
    delay(3000)
    // Checked after the wait, so index changes made meanwhile count.
    if (currentIndex2 == projectContainers.size - 1) {
        AppServices.uiController.setRedoEnabled(false)
    }
}
