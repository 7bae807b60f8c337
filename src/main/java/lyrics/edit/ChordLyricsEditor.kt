/*
 * Edits the text of one chord in the sheet music through the main activity's shared edit text.
 * insertChord binds a chord, shows the field and keyboard, and attaches a text watcher. On each
 * change, the watcher replaces the chord's words with the trimmed text. A trailing space moves
 * editing to the next chord, and backspace at the start moves it to the previous chord. showChord
 * switches the bound chord and loads its first word. cancel unbinds the chord and hides the field
 * and keyboard.
 */
package lyrics.edit

import kotlinx.coroutines.delay
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import analytics.EventParams
import app.connect.ConnectTarget
import app.core2.TalvaVikHelpers
import app.media.AppStore
import app.media.StaffCallbackHolder
import app.project.state.ProjectHistory
import app.score.layout2.KeyboardUtil
import app.score.viewmodel.CursorState
import app.services2.AppServices
import app.ui.text.ActionKeyListener
import appcontext.AppContext
import com.prisadex.talvavik.model.ChordWord_64
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.ui.text.SheetMusicEditText
import kotlinx.coroutines.launch

class ChordLyricsEditor : StaffCallbackHolder(7), ConnectTarget {
    var currentChord: Chord_499_500_501? = null

    /**
     * Editing counts as active exactly while a chord is bound; cancel sets it back to null.
     */
    override fun isActive(): Boolean = currentChord != null

    override fun cancel() {
        currentChord = null
        KeyboardUtil.hideKeyboard()
        AppContext.mainActivity.getEditText().visibility = View.GONE
        removeTextWatchers()
        AppServices.uiController.refresh(CursorState.CursorVisible, true)
    }

    override fun setRange(a: Int, b: Int) {
        // Only a reversed range ends editing: setRange(5, 3) cancels, while setRange(3, 3) or
        // setRange(3, 5) leaves it open.
        if (a > b) cancel()
    }

    override fun insertChord(layer: Layer_499_500_501, index: Int) {
        AppServices.analyticsWrapper.logEvent("chord_text_added", EventParams.create())
        showChord(layer.chords[index])
        AppContext.mainActivity.getEditText().visibility = View.VISIBLE
        KeyboardUtil.showKeyboard(AppContext.mainActivity.getEditText())
        removeTextWatchers()

        AppContext.mainActivity.getEditText().setSheetMusicEditTextListener(object : SheetMusicEditText.SheetMusicEditTextListener {
            override fun onBackspace() {
                // The caret must be at position 0. For "Am" with the caret at 0, the previous
                // chord is loaded; with no previous chord, nothing changes.
                if (AppContext.mainActivity.getEditText().selectionStart == 0) {
                    findAdjacentChord()?.let(::showChord)
                }
            }
        })
        AppContext.mainActivity.getEditText().setOnKeyListener(
            HashCombiner(instance = this)
        )
        AppContext.mainActivity.getEditText().setOnKeyListener(
            ActionKeyListener {
                AppServices.lyricsAdder.cancel()
                AppServices.chordSymbolAdder.cancel()
            }
        )

        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The chord's words are rewritten and the next chord is looked up while
                // AppServices.lock is held.
                synchronized(AppServices.lock) {
                    val text = AppContext.mainActivity.getEditText().text.toString()
                    // All existing words are replaced by one trimmed word: " Am7 " becomes "Am7",
                    // and an empty field leaves one empty word.
                    currentChord?.chordWords?.clear()
                    currentChord?.chordWords?.add(ChordWord_64(text.trim().toString(), Highlight_17.NONE))
                    // A trailing space moves on to the next chord.
                    if (text.isNotEmpty() && text.last() == ' ') {
                        // The lookup goes from the current chord's address to the next address to
                        // the chord there. If any step gives null, next is null and editing stays
                        // on the current chord.
                        val next = currentChord?.let { c ->
                            val project = ProjectHistory.getCurrentProject().sheetMusic
                            AppStore.findChordAddress(project, c.chordId)?.let { addr ->
                                AppStore.nextChordAddress(project, addr)?.let { nextAddr ->
                                    AppStore.getChordAt(project, nextAddr)
                                }
                            }
                        }
                        next?.let(::showChord)
                    }
                    // The refresh runs after every text change, whether or not editing moved to
                    // another chord.
                    AppServices.uiController.refresh(CursorState.CursorVisible, true)
                }
            }

            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<TextWatcher>).add(watcher)
        AppContext.mainActivity.getEditText().addTextChangedListener(watcher)
        AppServices.uiController.refresh(CursorState.CursorVisible, true)
    }

    override fun lastChord(): Chord_499_500_501? = currentChord

    // Chord before the current one, or null if there is none.
    fun findAdjacentChord(): Chord_499_500_501? {
        val c = currentChord ?: return null
        val project = ProjectHistory.getCurrentProject().sheetMusic
        // Returns null when the chord id is not found in the current project's sheet music.
        val addr = AppStore.findChordAddress(project, c.chordId) ?: return null
        val prev = AppStore.previousChordAddress(project, addr) ?: return null
        return AppStore.getChordAt(project, prev)
    }

    fun showChord(chord: Chord_499_500_501) {
        currentChord = chord
        // Only the first word is loaded, so a chord with several words shows just the first.
        val text = if (chord.chordWords.isEmpty()) "" else chord.chordWords.first().text
        // The field is cleared at once, and the chord's text is set 20 ms later. The caret goes to
        // the end, so "Dm" gives selection 2.
        AppContext.mainActivity.getEditText().setText("")
        TalvaVikHelpers.createDefaultContext().launch {
            delay(20)
            AppContext.mainActivity.getEditText().let {
                it.setText(text)
                it.setSelection(it.length())
            }
        }
    }
}
