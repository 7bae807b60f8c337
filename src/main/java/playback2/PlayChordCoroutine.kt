package playback2

import kotlinx.coroutines.delay
import app.media.AppStore
import app.score.viewmodel.CursorState
import app.services2.AppServices
import com.prisadex.talvavik.model.Chord_499_500_501 as Chord
import com.prisadex.talvavik.model.Highlight_17 as Highlight
import kotlinx.coroutines.CoroutineScope

/**
 * Highlights [chord] for [durationMillis] milliseconds, refreshing the score before and after.
 */
suspend fun PlayChordCoroutine(
    chord: Chord,
    durationMillis: Long,
) {
    // The highlight is set before invalidate so that the redraw shows it.
    chord.highlight = Highlight.TOTAL
    AppServices.getUiController()
        .invalidate(CursorState.CursorSelected, false)

    delay(durationMillis)

    // Clearing the highlight before invalidate makes the second redraw remove it.
    chord.highlight = Highlight.NONE
    AppServices.getUiController()
        .invalidate(CursorState.CursorSelected, false)
}

/** The highlight as a coroutine block, for Java callers that launch it. */
fun playChordBlock(chord: Chord, durationMillis: Long): suspend CoroutineScope.() -> Unit = { PlayChordCoroutine(chord, durationMillis) }
