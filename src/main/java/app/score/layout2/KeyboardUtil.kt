package app.score.layout2

import app.core2.ax1
import app.core2.fb_2
import app.core2.ik
import app.core2.ja2
import app.core2.kf1
import app.core2.px1
import app.core2.r72
import app.core2.xt0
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
import f4.ra_2
import filter.diatonicPosition
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import app.runtime.a2_2
import app.runtime.y1_2
import z2.Releasable

class KeyboardUtil : kf1, ax1, y1_2 {

    companion object {
        val pool = ik(2)
        var activeHandler: KeyboardHandler? = null
        val lock = xt0()

        var colorScheme :AudioPartStore? = null
        val defaultInstance = KeyboardUtil()
        val fallbackInstance = KeyboardUtil()

        fun hideKeyboard() {
            val inputMethodManager = AppContext.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A new View stands in when nothing has focus.
            inputMethodManager.hideSoftInputFromWindow((AppContext.mainActivity.currentFocus ?: View(AppContext.mainActivity)).windowToken, 0)

        }

        /**
         * Direction 1 pulls offsets more than 275 past limit back by 25, then adds 25 per index
         * above 2. For example, offset 400, limit 100 and index 4 give 375 + 50 = 425.
         */
        fun clampOffset(offset: Float, limit: Float, index: Int, direction: Int): Float {
            return if (direction == 1) {
                val adjusted = if (offset > limit + 275f) offset + (-25f) else offset
                adjusted + 25f * maxOf(0, index - 2)
            } else {
                val adjusted = if (offset < limit - 75f) offset + 25f else offset
                adjusted - 25f * maxOf(0, index - 2)
            }
        }

        /**
         * Direction 1 always gives -1 and 2 always gives 1. For 3, the two notes' positions
         * relative to the clef's middle C decide. Any other value throws.
         */
        fun stemDirection(lineDirection: Int, first: NoteViewModel, second: NoteViewModel, clef: Clef_167): Int {
            return when (lineDirection) {
                1 -> -1
                2 -> 1
                3 -> {
                    val firstDiatonic = first.note.diatonicPosition
                    val firstDenom = firstDiatonic + 10 - clef.middleCY
                    val secondDiatonic = second.note.diatonicPosition
                    val secondDenom = secondDiatonic + 10 - clef.middleCY
                    if (firstDenom - 5 <= 5 - secondDenom) -1 else 1
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun showKeyboard(sheetMusicEditText: SheetMusicEditText) {
            // The keyboard is requested only once the field has taken focus.
            if (sheetMusicEditText.requestFocus()) {
                val inputMethodManager = AppContext.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(sheetMusicEditText, 1)
            }
        }
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(keysetSource: fb_2): px1 {
            // The stream is closed even when parsing throws.
            val keySet = try {
                r72.B(
                    keysetSource.b as InputStream,
                    ja2.c
                )
            } finally {
                (keysetSource.b as InputStream).close()
            }
            return px1.a(keySet)
        }

        /**
         * Doubles a 16-byte block as one big-endian number. A set top bit is folded back by
         * XOR-ing 135 into the last byte, so 0x80 followed by fifteen zeros gives fifteen zeros
         * then 0x87.
         */
        fun doubleBlock(value: ByteArray): ByteArray {
            require(value.size == 16) {
                "value must be a block."
            }
            val s = ByteArray(16)
            for (i in 0..15) s[i] = (value[i] * 2 and 0xfe).toByte()
            for (i in 0..14) s[i] = (s[i].toInt() or (value[i + 1].toInt() shr 7 and 0x1)).toByte()
            // value[0] shr 7 is -1 when its top bit is set and 0 otherwise, so 135 is applied only
            // on overflow.
            s[15] = (s[15].toInt() xor (135 and (value[0].toInt() shr 7))).toByte()
            return s
        }

        /**
         * Returns the first note colour not in AppContainer.colors. An empty list, or one using
         * only those colours, gets the foreground colour.
         */
        fun pickColor(notes: ArrayList<NoteViewModel>, renderConfig: ScoreRenderConfig): Color2 {
            for (noteViewModel in notes) {
                if (!AppContainer.colors.contains(noteViewModel.color)) {
                    return noteViewModel.color
                }
            }
            return renderConfig.sheetMusicForegroundColor
        }
    }

    override fun a(): Any {
        val defaults: List<*> = a2_2.a
        return ra_2.b.a().m()
    }

    override fun e(`object`: Any) {
        (`object` as Releasable).release()
    }
}
