/*
 * Handles clicks for many unrelated views with one listener type: actionId picks a branch, and
 * target must be the object that branch casts it to, or the click throws ClassCastException.
 * Branches edit a dialog's fields, swap a settings page inside the parent settings dialog, log an
 * analytics event and change editor state, or hand off to a toolbar view's static helper. Ids 6, 8
 * and any id above 10 or below 0 reach the final branch.
 */
package app.ui.handlers

import android.view.View
import analytics.EventParams
import app.editor.EditorState2
import app.score.viewmodel.ToolType
import app.services2.AppServices
import app.settings.playback.ChordSymbolsSettingsFragment
import app.settings.playback.PlaybackSettingsFragment
import app.settings.sheetmusic.SettingsFragment
import app.settings.sheetmusic.SheetMusicLayoutFragment
import app.transpose.TransposeIntervalFragment
import app.transpose.TransposeSelectionDialog
import com.prisadex.talvavik.R
import com.prisadex.talvavik.model.ModelUtils
import com.prisadex.talvavik.model.DurationUnit_54
import app.settings.RefreshAction
import app.settings.SettingsDialogFragment as SettingsDialog
import app.settings.SettingsDocumentFragment
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView

class ViewClickDispatcher(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val dialog = target as AddTempoChangeDialog
                // The function-type cast checks only that the handler is a one-argument function,
                // since generic types are erased at runtime.
                AppServices.getUiController().forEachDuration(AddTempoChangeDialog.DurationUnitSelectedHandler(dialog) as (DurationUnit_54) -> Unit)
            }
            1 -> {
                val dialog = target as TimeSignatureDialog
                val top = ModelUtils.readIntText(dialog.topNumberText)
                val bottom = ModelUtils.readIntText(dialog.bottomNumberText)
                // The top number cannot go below 1
                if (top > 1) {
                    // For example, fields 4 and 8 become 3 and 8 and preview 3/8; with a top of 1
                    // the click does nothing.
                    val newTop = top - 1
                    dialog.topNumberText.text = newTop.toString()
                    // The bottom field is rewritten with its parsed value, so both fields show
                    // exactly the numbers passed to previewTimeSignature.
                    dialog.bottomNumberText.text = bottom.toString()
                    dialog.previewTimeSignature(newTop, bottom, false, false)
                }
            }
            2 -> {
                val dialog = target as TransposeSelectionDialog
                val fragment = dialog.childFragmentManager
                    .findFragmentById(R.id.dialog_transpose_selection_fragment_container) as? TransposeIntervalFragment
                if (fragment != null) {
                    fragment.transpose(dialog.selectedNotes)
                    dialog.dismiss()
                }
            }
            3 -> {
                val fragment = target as SettingsDocumentFragment
                AppServices.getAnalyticsWrapper().logEvent("edit_key_signature_settings_clicked", EventParams.create())
                // The RefreshAction cast, like the one in branch 0, is checked only as a
                // no-argument function.
                AppServices.getUiController().setBars(0, -1, true, RefreshAction(fragment) as () -> Unit)
            }
            4 -> {
                val fragment = target as SettingsFragment
                AppServices.getAnalyticsWrapper().logEvent("sheet_music_layout_settings_selected", EventParams.create())
                // This is a non-null cast: the fragment must sit directly inside SettingsDialog,
                // or this line throws.
                val settingsDialog = fragment.parentFragment as SettingsDialog
                settingsDialog.clearSelection()
                settingsDialog.layoutView.isSelected = true
                settingsDialog.replaceContent(SheetMusicLayoutFragment())
            }
            5 -> {
                val fragment = target as ChordSymbolsSettingsFragment
                val settingsDialog = fragment.parentFragment as SettingsDialog
                settingsDialog.clearSelection()
                // This is the same page swap as branch 4, but to playback settings and without an
                // analytics event.
                settingsDialog.playbackView.isSelected = true
                settingsDialog.replaceContent(PlaybackSettingsFragment())
            }
            7 -> BottomFingerNumberToolbarView.selectFinger2(target as BottomFingerNumberToolbarView)
            9 -> BottomTimeSignatureToolbarView.toggleCommonTime(target as BottomTimeSignatureToolbarView)
            10 -> {
                // The cast's result is unused; it only makes the branch throw for a wrong target
                // before anything is logged.
                target as MainToolbarView
                AppServices.getAnalyticsWrapper().logEvent("chord_symbol_main_tool_clicked", EventParams.create())
                // Playback stops before the tool changes, so the new tool never starts
                // with one.
                AppServices.layoutCalculator.stop(null)
                // Toggle between the chord symbol tool and the edit tool
                val tool = when (EditorState2.toolType) {
                    // For example, CHORD_SYMBOL becomes EDIT, while EDIT or any other tool becomes
                    // CHORD_SYMBOL.
                    ToolType.CHORD_SYMBOL -> ToolType.EDIT
                    else -> ToolType.CHORD_SYMBOL
                }
                AppServices.documentLoader.setToolMode(tool, false)
            }
            else -> {
                target as PianoControlButtonsView
                // target is cast but not passed on; the static moveCursorDown works without it.
                PianoControlButtonsView.moveCursorDown()
            }
        }
    }
}
