/*
 * Provides one click listener class for many buttons: kind selects a branch, and target is cast to
 * the type that branch expects. If target is not that type, the cast throws a ClassCastException.
 * Kinds 0 through 12 have their own branches, and any other value falls through to the text-style
 * toggle. Most branches act on the target or on the global EditorState2 and AppServices objects.
 */
package app.ui.listeners

import android.view.View
import analytics.EventParams
import appcontext.AppContext
import app.dialog.MultiChoiceDialog
import app.dialog.showWithoutFlicker
import app.dialog.WarningConfirmDialog
import app.editor.EditorState2
import app.score.viewmodel.ToolType
import app.services2.AppServices
import app.settings.playback.PlaybackKindListener
import app.settings.playback.PlaybackSettingsFragment
import app.settings.sheetmusic.SettingsFragment
import app.settings.sheetmusic.SheetMusicLayoutFragment
import app.ui.handlers.ClefDialog
import app.ui.handlers.StaffConfig
import app.ui.handlers.StaffDialog
import com.prisadex.talvavik.model.Instrument_31
import com.prisadex.talvavik.model.KeySignature_17
import com.prisadex.talvavik.model.Name_370_371_372
import com.prisadex.talvavik.model.PlaybackKind_110
import com.prisadex.talvavik.model.StaffTransposition_412_413_414
import com.prisadex.talvavik.model.TextStyle_451_452_453
import com.prisadex.talvavik.ui.activity.MainActivity
import app.settings.SettingsDialogFragment as SettingsDialog
import com.prisadex.talvavik.ui.view.toolbar.BottomBreakToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomKeySignatureToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView
import com.prisadex.talvavik.ui.view.toolbar.TextExpressionControlButtonsView
import ui.actions.DropDownMenu

// Runs the click action selected by kind on the captured target.
class ViewClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            // The cast only checks the target's type; the call itself is made on MainActivity's
            // companion.
            0 -> { val `$this` = target as MainActivity; MainActivity.onPianoButtonClicked() }
            // The selection is cleared first, so the treble button ends up as the only selected
            // button.
            1 -> { val `$this` = target as ClefDialog; `$this`.clearSelection(); `$this`.clefTrebleButton.isSelected = true }
            // Builds a StaffConfig from the dialog's widgets, passes it to onResult and only then
            // dismisses the dialog. For a percussion staff, transposition is always off, whatever
            // the checkbox shows.
            2 -> { val `$this` = target as StaffDialog; `$this`.onResult(StaffConfig(
                `$this`.clefView.clef,
                Instrument_31.values()[`$this`.instrumentSpinner.selectedItemPosition],
                StaffTransposition_412_413_414(
                    if (`$this`.isPercussionStaffSelected()) false else `$this`.transposeCheckBox.isChecked,
                    when (`$this`.transposeNoteNameSpinner.selectedItemPosition) {
                        // Spinner positions 0 to 18 map in order to the 19 note names from C
                        // natural to B natural, so position 5 gives E_FLAT. Any other position
                        // throws.
                        0 -> Name_370_371_372.C_NATURAL
                        1 -> Name_370_371_372.C_SHARP
                        2 -> Name_370_371_372.D_FLAT
                        3 -> Name_370_371_372.D_NATURAL
                        4 -> Name_370_371_372.D_SHARP
                        5 -> Name_370_371_372.E_FLAT
                        6 -> Name_370_371_372.E_NATURAL
                        7 -> Name_370_371_372.E_SHARP
                        8 -> Name_370_371_372.F_FLAT
                        9 -> Name_370_371_372.F_NATURAL
                        10 -> Name_370_371_372.F_SHARP
                        11 -> Name_370_371_372.G_FLAT
                        12 -> Name_370_371_372.G_NATURAL
                        13 -> Name_370_371_372.G_SHARP
                        14 -> Name_370_371_372.A_FLAT
                        15 -> Name_370_371_372.A_NATURAL
                        16 -> Name_370_371_372.A_SHARP
                        17 -> Name_370_371_372.B_FLAT
                        18 -> Name_370_371_372.B_NATURAL
                        else -> throw IllegalArgumentException("Error")
                    },
                    when (`$this`.transposeOctaveNumberSpinner.selectedItemPosition) {
                        // The octave is the spinner position plus 2, so position 0 gives 2 and
                        // position 4 gives 6; positions outside 0 to 4 throw.
                        0 -> 2
                        1 -> 3
                        2 -> 4
                        3 -> 5
                        4 -> 6
                        else -> throw IllegalArgumentException("Error")
                    }
                  ),
                `$this`.isPercussionStaffSelected()
              )); `$this`.dismiss() }
            3 -> { val `$this` = target as WarningConfirmDialog; `$this`.dismiss() }
            // The menu is dismissed before the event is logged and the selected notes are handed on.
            4 -> { val `$this` = target as DropDownMenu; `$this`.dismiss()
                        val params = EventParams.create()
                        AppServices.analyticsWrapper.logEvent("transpose_drop_down_button_clicked", params)
                        app.selection.SelectionManager.publishSelectedNotes() }
            // The parent fragment must be a SettingsDialog or the cast throws. The dialog's
            // selection is cleared, its layout view is marked as selected and its content is
            // replaced with a new SettingsFragment.
            5 -> { val `$this` = target as SheetMusicLayoutFragment; (`$this`.parentFragment as SettingsDialog)
                          .apply { clearSelection(); layoutView.isSelected = true; replaceContent(SettingsFragment()) } }
            6 -> { val `$this` = target as PlaybackSettingsFragment
              val activity = AppContext.mainActivity
              val choices = listOf("Play from beginning of the line", "Play from beginning of the score")
              // The when covers both playback kinds, and the index it yields matches the order of
              // the choices list, so the dialog opens with the current kind checked.
              val selectedIndex = when (app.core2.ChordHelper.getPlaybackKind2()) {
                PlaybackKind_110.FROM_LINE_START -> 0
                PlaybackKind_110.FROM_SCORE_START -> 1
              }
              val title = "Playback"
              // The listener is called with the index the user picks from the choices.
              val listener = PlaybackKindListener(`$this`) as (Int) -> Unit
              val dialog = MultiChoiceDialog(activity, title, choices, selectedIndex, listener)
              dialog.showWithoutFlicker(AppContext.mainActivity) }
            7 -> { BottomBreakToolbarView.selectLineBreak(target as BottomBreakToolbarView) }
            // The alteration count stops at 7, so a click at 7 changes nothing. For example, a
            // count of 3 becomes 4, and the editor's key signature is rebuilt from 4.
            8 -> { val `$this` = target as BottomKeySignatureToolbarView; if (`$this`.keySignatureView.alterationCount < 7) {
                `$this`.keySignatureView.alterationCount++
                EditorState2.keySignature = KeySignature_17(`$this`.keySignatureView.alterationCount)
              } }
            9 -> { BottomOctaveLineToolbarView.onOctave8Click(target as BottomOctaveLineToolbarView) }
            10 -> { val `$this` = target as BottomRestsToolbarView; `$this`.selectEighthRest() }
            11 -> { BottomTremoloToolbarView.selectTremolo1(target as BottomTremoloToolbarView) }
            12 -> { val `$this` = target as MainToolbarView
              val params = EventParams.create()
              AppServices.analyticsWrapper.logEvent("tempo_main_tool_clicked", params)
              // The highlight is cleared before the mode switch.
              AppServices.layoutCalculator.stop(null)
              // A second click on the tempo tool returns to edit; any other tool switches to tempo.
              val mode = when (EditorState2.toolType) {
                ToolType.TEMPO -> ToolType.EDIT
                else -> ToolType.TEMPO
              }
              AppServices.documentLoader.setToolMode(mode, false) }
            else -> { val `$this` = target as TextExpressionControlButtonsView; val style = when (EditorState2.textStyle) {
                TextStyle_451_452_453.REGULAR -> TextStyle_451_452_453.ITALIC
                TextStyle_451_452_453.ITALIC -> TextStyle_451_452_453.REGULAR
              }
              EditorState2.textStyle = style
              `$this`.refreshLabels() }
        }
    }
}
