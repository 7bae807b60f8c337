/*
 * Routes clicks for many unrelated screens through one listener. The integer action picks a
 * branch, and target is cast to the dialog, view or fragment that branch works on. The
 * measure-deleting branch takes AppServices.lock and pushes a history state before changing the
 * score. The other branches forward to the clef editor, toolbar views, settings, premium and
 * analytics services. A target of the wrong type for its action fails with ClassCastException only
 * when the click happens.
 */
package click

import android.view.View
import analytics.EventParams
import appcontext.AppContext
import app.core.AppContainer
import app.editor.EditorState2
import app.project.state.ProjectHistory
import app.score.layout2.ClefEditor
import app.score.viewmodel.CursorState
import app.score.viewmodel.ToolType
import app.services2.AppServices
import app.settings.playback.ChordSymbolsSettingsFragment
import app.settings.playback.PlaybackSettingsFragment
import app.ui.handlers.ClefDialog
import app.ui.handlers.DeleteMeasureDialog
import app.ui.handlers.StaffDialog
import com.prisadex.talvavik.model.Clef_167 as Clef
import app.settings.SettingsDialogFragment as SettingsDialog
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomHearingToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView
import com.prisadex.talvavik.ui.view.toolbar.SetInvisibleBarlineAction
import ui.actions.DropDownMenu

/**
 * One instance is bound to one action code: codes 1 to 11 have their own branch, and any other
 * value falls to the piano backspace branch.
 */
class ButtonClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // Delete measure(s) dialog
                val deleteDialog = target as DeleteMeasureDialog
                val measureIndex = deleteDialog.measureIndex
                val checkbox = deleteDialog.deleteUntilEndCheckBox
                // With the checkbox on, columns from measureIndex to the end are removed, but the
                // loop stops once one column is left. With 5 columns and index 2 it removes 3 and
                // leaves 2; with index 0 it removes 4 and leaves 1.
                if (checkbox.isChecked) {
                    // History is pushed under the same lock as the removal, so the saved state is
                    // the one from before any column goes.
                    synchronized(AppServices.lock) {
                        ProjectHistory.pushState()
                        while (ProjectHistory.getCurrentProject().sheetMusic.barColumns.size > 1 &&
                            measureIndex < ProjectHistory.getCurrentProject().sheetMusic.barColumns.size
                        ) {
                            ProjectHistory.getCurrentProject().sheetMusic.barColumns.removeAt(measureIndex)
                        }
                        DeleteMeasureDialog.removeAudioPartsFromMeasure()
                        AppServices.uiController.setCursorState(CursorState.CursorVisible, true)
                    }
                } else {
                    // A selector value that is null or throws NumberFormatException becomes 0,
                    // which the range check below rejects with a message.
                    val count = try {
                        deleteDialog.measureCountSelector.value ?: 0
                    } catch (e: NumberFormatException) {
                        0
                    }
                    if (count in 1..999) {
                        synchronized(AppServices.lock) {
                            ProjectHistory.pushState()
                            val repeatCount = count
                            var idx = 0
                            // Each pass removes at most one column at the same index, since later
                            // columns shift down. Passes stop removing once the index runs past
                            // the end or one column is left. Example: with 4 columns, index 3 and
                            // count 3, only column 3 is removed.
                            while (idx < repeatCount) {
                                idx++
                                if (ProjectHistory.getCurrentProject().sheetMusic.barColumns.size > 1 &&
                                    measureIndex < ProjectHistory.getCurrentProject().sheetMusic.barColumns.size
                                ) {
                                    ProjectHistory.getCurrentProject().sheetMusic.barColumns.removeAt(measureIndex)
                                }
                            }
                            // Audio parts are cleared and the cursor shown only after all columns
                            // have been removed.
                            DeleteMeasureDialog.removeAudioPartsFromMeasure()
                            AppServices.uiController.setCursorState(CursorState.CursorVisible, true)
                        }
                    } else {
                        AppServices.uiController.showMessage("Invalid count number.")
                    }
                }
                // The dialog is dismissed on every path of this branch, including after the
                // invalid-count message.
                deleteDialog.dismiss()
            }
            2 -> {
                // Clef selection dialog
                val clefDialog = target as ClefDialog
                // Buttons are tested in this order, and the first selected one decides the clef.
                val clef = when {
                    clefDialog.clefBass8DownButton.isSelected -> Clef.BASS_8_DOWN
                    clefDialog.clefBassButton.isSelected -> Clef.BASS
                    clefDialog.clefBaritoneButton.isSelected -> Clef.BARITONE
                    clefDialog.clefTenorButton.isSelected -> Clef.TENOR
                    clefDialog.clefTreble8DownButton.isSelected -> Clef.TREBLE_8_DOWN
                    clefDialog.clefAltoButton.isSelected -> Clef.ALTO
                    clefDialog.clefBass8UpButton.isSelected -> Clef.BASS_8_UP
                    clefDialog.clefMezzoSopranoButton.isSelected -> Clef.MEZZO_SOPRANO
                    clefDialog.clefSopranoButton.isSelected -> Clef.SOPRANO
                    clefDialog.clefTrebleButton.isSelected -> Clef.TREBLE
                    clefDialog.clefTreble8UpButton.isSelected -> Clef.TREBLE_8_UP
                    else -> {
                        if (clefDialog.clefTrebleButton.isSelected) Clef.NEUTRAL
                        else throw IllegalArgumentException("Error")
                    }
                }
                // The clef is applied before onClefSelected runs, and the activity still holds its
                // clefDialog reference during that callback.
                ClefEditor.applyClef(clefDialog.barIndex, clefDialog.barColumnIndex, clef)
                clefDialog.onClefSelected.invoke()
                AppContext.mainActivity.clefDialog = null
                clefDialog.dismiss()
            }
            3 -> {
                // Staff dialog - close
                val staffDialog = target as StaffDialog
                staffDialog.dismiss()
            }
            4 -> {
                // Drop-down menu delete
                val dropDownMenu = target as DropDownMenu
                dropDownMenu.dismiss()
                AppServices.analyticsWrapper.logEvent(
                    "delete_drop_down_button_clicked",
                    EventParams.createParams()
                )
                // The menu is dismissed and the click logged before the selection deletion updates
                // the sheet music.
                AppServices.scoreExporter.selectionDeleter.updateSheetMusic()
            }
            5 -> {
                // Playback settings - chord symbols
                val fragment = target as PlaybackSettingsFragment
                AppServices.analyticsWrapper.logEvent(
                    "play_chord_symbols_selected",
                    EventParams.createParams()
                )
                val settingsDialog = fragment.parentFragment as SettingsDialog
                // Selection is cleared before the playback entry is marked, then the content area
                // is replaced with a new ChordSymbolsSettingsFragment.
                settingsDialog.clearSelection()
                settingsDialog.playbackView.isSelected = true
                settingsDialog.replaceContent(ChordSymbolsSettingsFragment())
            }
            6 -> {
                // Bottom barline toolbar - premium feature
                val barlineToolbar = target as BottomBarlineToolbarView
                // The barline action is not run here; it is handed to requirePremium together with
                // the flow name and the message for the gate.
                AppContainer.preManager.requirePremium(
                    "flow_add_barline",
                    "Adding selected barline is a Premium feature.",
                    SetInvisibleBarlineAction(barlineToolbar)
                )
            }
            7 -> {
                // Bottom hearing toolbar
                val hearingToolbar = target as BottomHearingToolbarView
                BottomHearingToolbarView.selectPlayChord(hearingToolbar)
            }
            8 -> {
                // Bottom notes toolbar
                val notesToolbar = target as BottomNotesToolbarView
                notesToolbar.toggleFlat()
            }
            9 -> {
                // Bottom rests toolbar
                val restsToolbar = target as BottomRestsToolbarView
                restsToolbar.selectQuarterRest()
            }
            10 -> {
                // Bottom tremolo toolbar
                val tremoloToolbar = target as BottomTremoloToolbarView
                BottomTremoloToolbarView.selectTremolo0(tremoloToolbar)
            }
            11 -> {
                // Main toolbar - volume tool click
                val mainToolbar = target as MainToolbarView
                val eventParams = EventParams.createParams()
                AppServices.analyticsWrapper.logEvent("volume_main_tool_clicked", eventParams)
                // The layout calculator is stopped before the current tool type is read and the
                // mode switched.
                AppServices.layoutCalculator.stop(null)
                val currentMode = EditorState2.toolType
                // A second click on the volume tool returns to edit. Every other mode switches to
                // the volume tool.
                val nextMode = when (currentMode) {
                    ToolType.VOLUME -> ToolType.EDIT
                    else -> ToolType.VOLUME
                }
                AppServices.documentLoader.setToolMode(nextMode, false)
            }
            else -> {
                // Piano control buttons
                val controlButtons = target as PianoControlButtonsView
                // The backspace handler is static, but the cast above still runs first, so a
                // target of another type throws ClassCastException before it.
                PianoControlButtonsView.handleBackspaceClick()
            }
        }
    }
}
