package app.connect

import kotlinx.coroutines.launch
import androidx.lifecycle.i0_2
import app.core2.TalvaVikHelpers
import app.score.viewmodel.CursorState
import app.score.viewmodel.ToolType
import app.services2.AppServices
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CursorBlinkManager {

    var blinking = false
    /** Whether the blinking piano cursor shows at this moment. */
    @JvmField var enabled = false
    var blinkJob: Job? = null

    /**
     * Calling this when not blinking does nothing, so blinkJob is only cancelled and cleared while
     * blinking is set.
     */
    fun stop() {
        if (!blinking) return
        blinking = false
        blinkJob?.cancel()
        blinkJob = null
    }

    fun restart() {
        if (!blinking) return
        // stop() clears blinking, so the block below always runs and blinking resumes with the
        // cursor visible.
        stop()
        if (!blinking) {
            enabled = true
            blinking = true
            reverseBlink()
        }
    }

    /** After the cursor moved: blinking starts over with the cursor shown. */
    fun save() = restart()

    fun refresh() = restart()

    fun reverseBlink() {
        // This runs on every flip, including the first one started by onToolChanged or restart.
        AppServices.getUiController().setCursorState(
            CursorState.CursorSelected, false
        )
        val coroutineContext = TalvaVikHelpers.createDefaultContext()
        // Flips the cursor after 500 ms and schedules the next flip while the scope is still active
        blinkJob = coroutineContext.launch {
            delay(500L)
            if (TalvaVikHelpers.isEnabledFlag(this)) {
                enabled = !enabled
                reverseBlink()
            }
        }
    }

    /**
     * Called when the active tool changes. Starts blinking for the piano
     * editing tools and stops it for any other tool.
     */
    fun onToolChanged(tool: ToolType) {
        if (i0_2.o(
                tool,
                arrayOf(
                    ToolType.EDIT_PIANO,
                    ToolType.ERASER_EDIT_PIANO,
                    ToolType.MOVE_EDIT_PIANO,
                    ToolType.HEARING_PIANO
                )
            )
        ) {
            // The guard keeps a second job from starting when the tool switches between two piano
            // tools.
            if (!blinking) {
                enabled = true
                blinking = true
                reverseBlink()
            }
        } else {
            stop()
        }
    }
}
