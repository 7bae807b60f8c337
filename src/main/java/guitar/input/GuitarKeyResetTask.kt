package guitar.input

import kotlinx.coroutines.delay
import app.media.AppStore
import com.prisadex.talvavik.input.guitar.GuitarView
import bravora.PianoKey

class GuitarKeyResetTask(private val guitarView: GuitarView, private val keyState: PianoKey) {

    // Releases the pressed key shortly after it was hit and redraws the view.
    suspend fun run() {
        // Keeps the key drawn as pressed for 200 ms before releasing it.
        delay(200)
        keyState.pressed = false
        // The listener is optional; without one, the key is still released and redrawn.
        guitarView.keyListener?.onFinished()
        guitarView.invalidate()
    }
}
