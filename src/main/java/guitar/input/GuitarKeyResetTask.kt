package guitar.input

import app.core2.TalvaVikHelpers
import com.prisadex.talvavik.input.guitar.GuitarView
import bravora.PianoKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuitarKeyResetTask(private val guitarView: GuitarView, private val keyState: PianoKey) {

    // Releases the pressed key shortly after it was hit and redraws the view.
    suspend fun run() {
        // Keeps the key drawn as pressed for 200 ms before releasing it.
        delay(200)
        keyState.pressed = false
        // The listener is optional; without one, the key is still released and redrawn.
        guitarView.inputListener?.onFinished()
        guitarView.invalidate()
    }

    /** Runs run() in the app's default scope. */
    fun start() {
        TalvaVikHelpers.createDefaultContext().launch { run() }
    }
}
