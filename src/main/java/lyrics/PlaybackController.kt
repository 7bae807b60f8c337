package lyrics

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import analytics.EventParams
import app.project.state.ProjectHistory
import app.runtime.BarLayers
import app.score.layout2.KeyboardUtil
import app.score.viewmodel.CursorState
import app.services2.AppServices
import appcontext.AppContext
import com.prisadex.talvavik.model.BarId_53
import com.prisadex.talvavik.model.Bar_499_500_501
import com.prisadex.talvavik.model.ChordSymbol_313_314_315
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Layer_499_500_501

/**
 * Chord-symbol entry. A tap with the chord-symbol tool selects the bar's chord symbol at the
 * tapped time (snapped to an eighth, as expressions are), adding an empty one when there is none,
 * and the shared edit text then writes that symbol's text. The selection is drawn by ScoreDrawer.
 */
class PlaybackController {
    var selectedBarId: BarId_53? = null
    var selectedChordIndex: Int? = null
    private var watcher: TextWatcher? = null

    fun addChordSymbol(cursorBeat: Float, chordIndex: Int, bar: Bar_499_500_501, layer: Layer_499_500_501) {
        AppServices.getAnalyticsWrapper().logEvent("chord_symbol_added", EventParams.create())
        ProjectHistory.pushState()
        val time = BarLayers.computeX(chordIndex, cursorBeat, layer.chords).toInt() / 8 * 8
        var symbol = bar.chordSymbols.firstOrNull { it.time == time }
        if (symbol == null) {
            symbol = ChordSymbol_313_314_315(time, "", Highlight_17.NONE)
            bar.chordSymbols.add(symbol)
            // Kept in time order, as playback reads them.
            bar.chordSymbols.sortBy { it.time }
        }
        selectedBarId = bar.barId
        selectedChordIndex = bar.chordSymbols.indexOf(symbol)
        edit(symbol)
    }

    private fun edit(symbol: ChordSymbol_313_314_315) {
        val editText = AppContext.getMainActivity().getEditText()
        watcher?.let { editText.removeTextChangedListener(it) }
        editText.setText(symbol.text)
        editText.setSelection(editText.length())
        editText.visibility = View.VISIBLE
        KeyboardUtil.showKeyboard(editText)
        val newWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                synchronized(AppServices.lock) {
                    symbol.text = editable.toString().trim()
                    AppServices.getUiController().setCursorState(CursorState.CursorVisible, true)
                }
            }

            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        watcher = newWatcher
        editText.addTextChangedListener(newWatcher)
    }

    /** Ends editing: the keyboard and edit text go away and nothing stays selected. */
    fun cancel() {
        if (selectedBarId == null) return
        val editText = AppContext.getMainActivity().getEditText()
        watcher?.let { editText.removeTextChangedListener(it) }
        watcher = null
        KeyboardUtil.hideKeyboard()
        editText.visibility = View.GONE
        clear()
        AppServices.getUiController().setCursorState(CursorState.CursorVisible, true)
    }

    fun clear() {
        selectedBarId = null
        selectedChordIndex = null
    }
}
