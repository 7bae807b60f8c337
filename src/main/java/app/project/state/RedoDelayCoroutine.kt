package app.project.state

import app.services2.AppServices
import kotlinx.coroutines.delay

/**
 * Waits after a redo and disables redo once the latest project state has been reached.
 * @see redo
 */
private suspend fun redoWithDelay() {
    delay(3000)
    // Checked after the wait, so index changes made meanwhile count.
    if (ProjectHistory.getCurrentIndex() == ProjectHistory.projectContainers.size - 1) {
        AppServices.getUiController().setLoopEnabled(false)
    }
}
