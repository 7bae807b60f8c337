/*
 * Static helpers that show or hide the soft keyboard through the main activity's
 * InputMethodManager, shift a layout offset in steps of 25, choose a stem direction for a pair of
 * notes and pick a note colour that lies outside the shared palette.
 */
package app.score.layout2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.audio.AudioPartStore
import app.core.AppContainer
import app.events.Color2
import app.score.viewmodel.NoteViewModel
import app.score.viewmodel.ScoreRenderConfig
import appcontext.AppContext
import com.prisadex.talvavik.model.Clef_167
import com.prisadex.talvavik.ui.text.SheetMusicEditText
import filter.PitchKt.diatonicPosition

/**
 * The soft keyboard for the sheet's text field, and small helpers of the stem layout. The outside
 * SDKs' members the release build had merged in are in KeyboardUtilSdkParts.
 */
class KeyboardUtil {

    companion object {
        @JvmField
        var audioSaveLoadManager: AudioPartStore? = null

        @JvmStatic
        fun hideKeyboard() {
            val inputMethodManager = AppContext.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, a new View of the main activity supplies the window token
            // instead.
            inputMethodManager.hideSoftInputFromWindow((AppContext.mainActivity.currentFocus ?: View(AppContext.mainActivity)).windowToken, 0)

        }

        @JvmStatic
        fun clampOffset(offset: Float, limit: Float, index: Int, direction: Int): Float {
            return if (direction == 1) {
                val adjusted = if (offset > limit + 275f) offset + (-25f) else offset
                adjusted + 25f * maxOf(0, index - 2)
            } else {
                val adjusted = if (offset < limit - 75f) offset + 25f else offset
                adjusted - 25f * maxOf(0, index - 2)
            }
        }

        @JvmStatic
        fun stemDirection(lineDirection: Int, first: NoteViewModel, second: NoteViewModel, clef: Clef_167): Int {
            // Line direction 3 decides from both notes' diatonic positions relative to the clef's
            // middle C, and any value other than 1, 2 or 3 throws.
            return when (lineDirection) {
                1 -> -1
                2 -> 1
                3 -> {
                    val firstDiatonic = diatonicPosition(first.note)
                    val firstDenom = firstDiatonic + 10 - clef.middleCY
                    val secondDiatonic = diatonicPosition(second.note)
                    val secondDenom = secondDiatonic + 10 - clef.middleCY
                    // Example: values 7 and 2 give 2 <= 3, so the result is -1.
                    if (firstDenom - 5 <= 5 - secondDenom) -1 else 1
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun showKeyboard(sheetMusicEditText: SheetMusicEditText) {
            // The keyboard is requested only if the field actually took focus, and flag 1 is
            // SHOW_IMPLICIT.
            if (sheetMusicEditText.requestFocus()) {
                val inputMethodManager = AppContext.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(sheetMusicEditText, 1)
            }
        }
        @JvmStatic
        fun pickColor(notes: ArrayList<NoteViewModel>, renderConfig: ScoreRenderConfig): Color2 {
            // Notes are checked in list order, and an empty list falls through to the foreground
            // colour.
            for (noteViewModel in notes) {
                if (!AppContainer.colors.contains(noteViewModel.color)) {
                    return noteViewModel.color
                }
            }
            return renderConfig.sheetMusicForegroundColor
        }
    }

}
