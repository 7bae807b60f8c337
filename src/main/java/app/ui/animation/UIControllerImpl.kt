/*
 * Connects the score engine's ScoreView callbacks to the main activity. Most overrides do one of
 * these things: open a dialog through AppStore, show a drop-down popup anchored at a tapped score
 * item, switch toolbar and panel visibility, or redraw the sheet music. All widget access goes
 * through AppContext.getMainActivity(). Work that must touch views from a possibly background
 * caller is posted with runOnUiThread or a main-looper Handler. State lives mostly outside the
 * class, in EditorState, EditorState2, ProjectHistory and AppServices. The only state held here is
 * the current toast and the camera animator. All drop-down popups share AppContext.dropDownMenu,
 * which is dismissed before each new popup is shown and then given the new window.
 */
package app.ui.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.prisadex.talvavik.R
import com.prisadex.talvavik.input.piano.PianoView
import com.prisadex.talvavik.input.guitar.GuitarView
import com.prisadex.talvavik.model.BarColumn_499_500_501
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.DurationUnit_54
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.LineBreakKind_249_250
import com.prisadex.talvavik.model.Note_370_371_372
import com.prisadex.talvavik.model.RehearsalMark_466_467_468
import com.prisadex.talvavik.model.TempoDefinition_457_458_459
import com.prisadex.talvavik.model.Theme_271_272_273
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.media.AppStore
import app.project.state.ProjectHistory
import app.services2.AppServices
import app.editor.EditorState2
import editor.EditorState
import analytics.EventParams
import app.connect.BarColumnLookup
import app.edit.TempoPointAdder
import app.core2.MusicUtils
import app.sydarix.ScoreView
import app.sydarix.ScoreView.TempoCallback
import appcontext.AppContext
import address.LayerIndex
import app.dialog.EditTextDialog
import app.dialog.MessageDialog
import app.dialog.HarmonizerInfoDialog
import app.dialog.NumberSelectorDialog
import app.chords.GenerateNotesFromChordSymbolsDialog
import ui.composer.ComposerDialog
import click.ButtonClickListener
import app.camera.PendingCameraMove
import melody.ScoreDialog
import app.transpose.TransposeDialog
import app.transpose.TransposeSelectionDialog
import app.toolbar.listeners.ToolbarVisibilityRunnable
import app.ui.dialog.DisplayMetricsHelper
import app.ui.dialog.ToolbarActionListener
import app.ui.listeners.ActivityCallbackAction
import app.ui.listeners.RotateButtonsRunnable
import app.ui.listeners.SetPlaybackTextRunnable
import app.ui.listeners.SetPositionTextRunnable
import app.ui.listeners.ViewClickHandler
import app.ui.handlers.AddTempoChangeDialog
import app.ui.handlers.AddTempoPointDialog
import app.ui.handlers.AltoClickListener
import app.ui.handlers.ClefDialog
import app.ui.handlers.DeleteMeasureDialog
import app.ui.handlers.DifferentEndingDialog
import app.ui.handlers.KeySignatureDialog
import app.ui.handlers.MeasureDialog
import app.ui.handlers.NoOpAction
import app.ui.handlers.TimeSignatureDialog
import app.ui.handlers.PieceComposerSetter
import app.ui.handlers.PieceSubtitleSetter
import app.ui.handlers.PieceTitleSetter
import app.ui.handlers.PieceTempoDialog
import app.ui.handlers.PremiumPrompts
import app.ui.handlers.ToolbarClickHandler
import app.ui.handlers.TempoDurationUnitDialog
import app.ui.handlers.TimeSignatureDialog2
import app.ui.handlers.ToolbarClickListener
import ui.actions.DropDownMenu
import ui.actions.ClearLineBreakAction
import ui.actions.ClearRehearsalMarksAction
import ui.actions.ClefSelectedAction
import ui.actions.KeySignatureSelectedAction
import ui.actions.RemoveItemAction
import ui.actions.RemoveOctaveLineAction
import ui.actions.TimeSignatureSelectedAction
import ui.actions.ToolbarNoteListener
import app.score.viewmodel.CursorState
import app.score.viewmodel.Offset
import app.score.viewmodel.Offset2D
import app.score.viewmodel.SpanningMarkType
import app.score.viewmodel.ToolType
import score.layout.LineItem
import score.layout.MeasureElement
import bravora.HighlightState
import theme.ToolbarThemer

/**
 * Implements [ScoreView] on top of the main activity's views, dialogs and drop-down menus.
 */
class UIControllerImpl : ScoreView {

  /**
   * Camera animation that moveCamera cancels on the UI thread before scheduling a new move. It is
   * public and nullable, and this class never assigns it, so it stays null until other code sets
   * it.
   */
  var animator: ValueAnimator? = null

  /**
   * The last toast shown by showToast, kept so the next call can cancel it and only the newest
   * message stays on screen.
   */
  private var toast: Toast? = null

  /**
   * Builds a short snackbar with the given message, attached to the nearest suitable parent of the
   * main activity's root view and aligned to the bottom left.
   */
  private fun showSnackbar(s: String): Snackbar {
    // Snackbar.make finds the parent (a CoordinatorLayout, else the content FrameLayout), inflates
    // the snackbar layout for the theme and sets the message.
    val snackbar = Snackbar.make(AppContext.getMainActivity().getWindow().decorView.rootView, s, Snackbar.LENGTH_SHORT)
    // The snackbar's view is assumed to carry FrameLayout.LayoutParams; the cast below throws
    // ClassCastException if the chosen parent gives it another type.
    val lp = snackbar.view.layoutParams
    val snackbarLp = lp as FrameLayout.LayoutParams
    // WRAP_CONTENT makes the snackbar only as wide as its text instead of spanning the parent.
    snackbarLp.width = FrameLayout.LayoutParams.WRAP_CONTENT
    snackbarLp.gravity = Gravity.BOTTOM or Gravity.LEFT
    // Reassigning the same, now modified, params object makes the view apply the new width and
    // gravity on its next layout pass.
    snackbar.view.layoutParams = lp

    return snackbar
  }

  /**
   * Invalidates the sheet music view and its zoom view, forcing both to redraw.
   */
  fun invalidateSheetMusic() {
    AppContext.getMainActivity().sheetMusicView.invalidate()
    AppContext.getMainActivity().sheetMusicZoomView.invalidate()
  }

  /**
   * Returns the tablet_mode boolean resource, so the result depends only on the device
   * configuration and not on any score selection.
   */
  override fun hasSelection(): Boolean = AppContext.getMainActivity().resources.getBoolean(R.bool.tablet_mode)

  override fun clearSelection() {
    // Opens the text dialog for the piece subtitle, prefilled with the current project's subtitle;
    // the shared PieceSubtitleSetter instance is cast to a String callback that receives the
    // edited text.
    AppStore.showWithoutFlicker(EditTextDialog(AppContext.getMainActivity(), "Subtitle:", ProjectHistory.getCurrentProject().pieceMetadata.pieceSubtitle,
        true, PieceSubtitleSetter.instance as (String) -> Unit), AppContext.getMainActivity())
  }

  override fun setPlaybackPosition(positionMs: Long) {
    val activity = AppContext.getMainActivity()
    // Formats as hours:minutes:seconds.tenths; minutes and seconds wrap at 60, and the tenths
    // digit is (ms / 100) % 10. For example, 3723456 ms gives 1 h, 62 % 60 = 2 min, 3723 % 60 = 3
    // s and 37234 % 10 = 4, so "01:02:03.4". Hours are not wrapped.
    val formattedPosition = String.format("%02d:%02d:%02d.%01d", TimeUnit.MILLISECONDS.toHours(positionMs), TimeUnit.MILLISECONDS.toMinutes(positionMs) % 60, TimeUnit.MILLISECONDS.toSeconds(positionMs) % 60, positionMs / 100 % 10)

    // The text view is updated inside a runnable posted to the UI thread, so this may be called
    // from the playback thread.
    activity.runOnUiThread(SetPlaybackTextRunnable(activity, formattedPosition))
  }

  override fun setPageIndex(index: Int) {
    // Index is taken as a bar column index; the lookup result is cast to the concrete bar column
    // type, and its rehearsal mark list is edited in place by the dialog callback below.
    val barColumn = BarColumnLookup.getBarColumn(index) as BarColumn_499_500_501
    val rehearsalMarks = barColumn.rehearsalMarks
    // The dialog starts with the first existing mark's text, or empty when the column has none.
    val initialText = if (rehearsalMarks.isNotEmpty()) rehearsalMarks.first().text else ""

    AppStore.showWithoutFlicker(EditTextDialog(AppContext.getMainActivity(), "Rehearsal mark:", initialText, true) { newRehearsalMark: String ->
      if (newRehearsalMark.length < 10) {
        AppServices.getAnalyticsWrapper().logEvent("rehearsal_mark_added", EventParams.create())
        // Project state is recorded before the list is cleared, so the change is captured as a
        // single step.
        ProjectHistory.pushState()
        rehearsalMarks.clear()
        // Blank input only clears the column's marks, which is how a mark is deleted from this
        // dialog.
        if (!newRehearsalMark.isBlank()) {
          rehearsalMarks.add(RehearsalMark_466_467_468(newRehearsalMark, Highlight_17.NONE))
        }
      }
      // Refreshes the page layout and redraws through setMeasure (CursorVisible, false), which
      // takes the main-thread coroutine path when the dialog callback runs on the main thread.
      AppServices.getUiController().setMeasure(CursorState.CursorVisible, false)
    }, AppContext.getMainActivity())
  }

  override fun setTempo(initialTempoDefinition: TempoDefinition_457_458_459, tempoCallback: TempoCallback) {
    // The caller's TempoCallback is wrapped in the function type the tempo change dialog expects,
    // then the dialog opens on the given initial tempo.
    val tempoDefinitionCallback = TempoDefinitionCallback(tempoCallback)
    AppStore.showWithoutFlicker(AddTempoChangeDialog(AppContext.getMainActivity(), initialTempoDefinition, tempoDefinitionCallback), AppContext.getMainActivity())
  }

  override fun setCursorBar(i: Int) {
    // Same time signature dialog that refreshLayout opens, but with barColumnIndex set before
    // showing so it targets bar column i.
    val dialog = TimeSignatureDialog2(AppContext.getMainActivity())
    dialog.barColumnIndex = i
    AppStore.showWithoutFlicker(dialog, AppContext.getMainActivity())
  }

  override fun setScale(scaleFactor: Float) {
    val activity = AppContext.getMainActivity()
    // The rotation is applied by a runnable posted to the UI thread, with scaleFactor handed
    // through unchanged.
    activity.runOnUiThread(RotateButtonsRunnable(activity, scaleFactor))
  }

  override fun setOnScoreClickListener(octaveLineTapModel: LineItem.DashedLineItem) {
    // Pattern shared by every tap menu in this class: dismiss any open popup, build a new one from
    // the options, show it under the activity's anchor at offsets computed from the tapped item's
    // position, and store the window so the next dismiss() can close it.
    val menu = AppContext.dropDownMenu
    menu.dismiss()
    // One option, which removes the tapped octave line through RemoveOctaveLineAction.
    val window = menu.createMenu(listOf(DropDownMenu.MenuOption("Delete Octave Marking", RemoveOctaveLineAction(octaveLineTapModel))))
    window.showAsDropDown(AppContext.getMainActivity().dropDownAnchor(), DropDownMenu.computeXOffset(0, octaveLineTapModel.position.x),
        DropDownMenu.computeYOffset(octaveLineTapModel.position.y, 0, AppContext.getMainActivity().dropDownAnchor()))
    // Storing the window must follow showAsDropDown so the shared menu always refers to the popup
    // currently on screen.
    menu.popupWindow = window
  }

  override fun setViewport(viewport: Offset) {
    // The shared drop-down menu object; it is dismissed first so no earlier popup stays open under
    // the selection menu.
    val octaveRepaintEngine = AppContext.dropDownMenu
    octaveRepaintEngine.dismiss()

    // Inflated with a null parent and attachToRoot false, because the view becomes the content of
    // a popup window instead of part of the activity hierarchy.
    val popupView = AppContext.getMainActivity().layoutInflater.inflate(R.layout.layout_dialog_drop_down_selection_options, null, false)

    // Each selection button gets its own listener built from a numeric code and, for the first
    // five, the shared menu. The !! throws if the inflated layout lacks any of these ids.
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_copy)!!.setOnClickListener(AltoClickListener(2, octaveRepaintEngine))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_paste)!!.setOnClickListener(ToolbarClickListener(3, octaveRepaintEngine))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_cut)!!.setOnClickListener(ToolbarClickHandler(3, octaveRepaintEngine))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_delete)!!.setOnClickListener(ButtonClickListener(4, octaveRepaintEngine))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_transpose)!!.setOnClickListener(ViewClickHandler(4, octaveRepaintEngine))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_move_up)!!.setOnClickListener(ui.actions.ToolbarActionListener(0))
    popupView.findViewById<View>(R.id.dialog_drop_down_selection_move_down)!!.setOnClickListener(ToolbarNoteListener(0))

    // 280f is the width value passed to the popup factory for this selection menu.
    val window = DropDownMenu.createPopupWindow(popupView, 280f)

    val xPos = DropDownMenu.computeXOffset(0, viewport.x)
    // The y offset depends on the anchor view as well as the viewport y, so the popup lines up
    // with the position inside the score view.
    val yPos = DropDownMenu.computeYOffset(viewport.y, 0, AppContext.getMainActivity().dropDownAnchor())

    window.showAsDropDown(AppContext.getMainActivity().dropDownAnchor(), xPos, yPos)
    // Kept on the shared menu so the next popup, or a dismiss, closes this one.
    octaveRepaintEngine.popupWindow = window
  }

  override fun resetView() {
    val mainToolbar = AppContext.getMainActivity().mainToolbarView()
    // Makes the main toolbar visible through a runnable posted to the UI thread.
    AppContext.getMainActivity().runOnUiThread(ToolbarVisibilityRunnable(mainToolbar, true))
  }

  override fun setOnSelectionListener(breakTapModel: LineItem.LineBreakItem) {
    val menu = AppContext.dropDownMenu
    // Picks the menu label from the break kind. The when is exhaustive over the four kinds, so
    // adding a kind will not compile until it gets a label here.
    val text = when (breakTapModel.lineBreakKind) {
      LineBreakKind_249_250.NONE -> "Delete"
      LineBreakKind_249_250.LINE_BREAK -> "Delete Line Break"
      LineBreakKind_249_250.SECTION_BREAK -> "Delete Section Break"
      LineBreakKind_249_250.PAGE_BREAK -> "Delete Page Break"
    }
    menu.dismiss()
    // Single option that removes the tapped break through ClearLineBreakAction, whatever its kind.
    val window = menu.createMenu(listOf(DropDownMenu.MenuOption(text, ClearLineBreakAction(breakTapModel))))
    window.showAsDropDown(AppContext.getMainActivity().dropDownAnchor(), DropDownMenu.computeXOffset(0, breakTapModel.position.x),
        DropDownMenu.computeYOffset(breakTapModel.position.y, 0, AppContext.getMainActivity().dropDownAnchor()))
    menu.popupWindow = window
  }

  override fun setSelectedBar(i: Int) {
    val activity = AppContext.getMainActivity()
    // Opens the different-ending dialog for bar i.
    AppStore.showWithoutFlicker(DifferentEndingDialog(activity, i), activity)
  }

  override fun refreshLayout() {
    // Opens the time signature dialog without a bar column index; setCursorBar opens the same
    // dialog for a given column.
    AppStore.showWithoutFlicker(TimeSignatureDialog2(AppContext.getMainActivity()), AppContext.getMainActivity())
  }

  override fun setRange(startDelay: Int, endDelay: Int) {
    val activity = AppContext.getMainActivity()
    // The two values are passed unchanged to a runnable posted to the UI thread that sets the
    // position text.
    activity.runOnUiThread(SetPositionTextRunnable(activity, startDelay, endDelay))
  }

  override fun scrollToStart() {
    val selectionToolbar = AppContext.getMainActivity().bottomSelectionToolbar
    val notesToolbar = AppContext.getMainActivity().bottomSelectionNotesToolbar()

    // The selection toolbar is shown only for the pointer tool; with any other tool both rows stay
    // as they were except the selection toolbar, which is hidden.
    if (EditorState2.toolType != ToolType.POINTER) {
      selectionToolbar.visibility = View.GONE
      return
    }
    selectionToolbar.visibility = View.VISIBLE
    val state = ProjectHistory.getCurrentViewState()
    // Without a current view state, nothing can be selected, so the notes row is hidden.
    if (state == null) {
      notesToolbar.visibility = View.GONE
      return
    }
    // Counts selected chords in layer 1 and layer 2 separately; selections in other layers add to
    // the total but to neither count.
    val staff1Count = state.chordSelections.filter { it.chordAddress.layerAddress.layerIndex == LayerIndex.LAYER_1 }.size
    val staff2Count = state.chordSelections.filter { it.chordAddress.layerAddress.layerIndex == LayerIndex.LAYER_2 }.size

    // The notes row shows when at most one chord is selected in each of the two layers. For
    // example, one chord in layer 1 and one in layer 2 shows it, while two chords in layer 1 hide
    // it. Once neither count is at most 1, the total is at least 2, so the last branch always
    // applies.
    if (state.chordSelections.isEmpty()) {
      notesToolbar.visibility = View.GONE
    } else if (staff1Count <= 1 && staff2Count <= 1) {
      notesToolbar.visibility = View.VISIBLE
    } else if (state.chordSelections.size > 1) {
      notesToolbar.visibility = View.GONE
    }
  }

  override fun runOnBar(barIndex: Int, okAction: () -> Unit) {
    // The bar index and a wrapped okAction are handed to the time signature dialog, which decides
    // when to run the action.
    AppStore.showWithoutFlicker(TimeSignatureDialog(barIndex, ActionWrapper(okAction)), AppContext.getMainActivity())
  }

  override fun setLoopEnabled(enabled: Boolean) {
    // When disabled, the main redo button is removed from layout (GONE), but the floating
    // toolbar's button only turns INVISIBLE and keeps its space. The floating one is skipped while
    // that toolbar is not inflated.
    AppContext.getMainActivity().redoButton.visibility = if (enabled) View.VISIBLE else View.GONE
    AppContext.getMainActivity().floatingToolbar?.redoButton?.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
  }

  override fun stopPlayback() {
    // The piano variants of eraser, move and hearing fall back to EDIT_PIANO. Playback is
    // stopped before the tool is switched.
    if (EditorState2.toolType in arrayOf(ToolType.ERASER_EDIT_PIANO, ToolType.MOVE_EDIT_PIANO, ToolType.HEARING_PIANO)) {
      // The second argument passed to switchTool is false, and the stop call gets a null argument.
      AppServices.layoutCalculator.stop(null)
      AppServices.documentLoader.switchTool(ToolType.EDIT_PIANO, false)
    }
  }

  override fun invalidateView() {
    // Runs only on tablet layouts and only while a floating toolbar placement is pending.
    if (!AppContext.getMainActivity().resources.getBoolean(R.bool.tablet_mode) || (!EditorState.floatingToolbarPending)) return
    // Also waits until the intro has finished, which leaves the pending flag set for a later call.
    if (!AppServices.getIntroController().isFinished()) return
    if (AppContext.getMainActivity().floatingToolbar == null) {
      // The stub is inflated only once; later calls reuse the stored view. The !! throws if the
      // stub id is missing from the layout.
      AppContext.getMainActivity().floatingToolbar = AppContext.getMainActivity().findViewById<ViewStub>(R.id.view_stub_floating_toolbar)!!.inflate() as FloatingToolbarView
    }
    // Still returns silently if the field is null after the inflate attempt.
    val fv: FloatingToolbarView = AppContext.getMainActivity().floatingToolbar ?: return
    fv.setVisibility(View.VISIBLE)
    // The toolbar is pushed far right and far up so that updateLayout() clamps it to the overlay's
    // top-right corner after the next layout (a toolbar just inflated has no width yet). For
    // example, with an overlay 1080 wide and a toolbar 300 wide, it ends at x = 780, y = 0.
    fv.x = 100000.0f
    fv.y = -100000.0f
    // updateLayout runs after the view has been measured, when its width and height are known, so
    // the clamp works on real sizes.
    fv.post { updateLayout() }
    // The pending flag is cleared once placement is under way. Any early return above leaves it
    // set, so a later call tries again.
    EditorState.floatingToolbarPending = false
  }

  override fun editTitle() {
    // Opens the text dialog for the piece title, prefilled with the current title; the shared
    // PieceTitleSetter instance receives the edited text.
    AppStore.showWithoutFlicker(EditTextDialog(AppContext.getMainActivity(), "Title:", ProjectHistory.getCurrentProject().pieceMetadata.pieceTitle,
        true, PieceTitleSetter.instance as (String) -> Unit), AppContext.getMainActivity())
  }

  override fun setEditMode(enabled: Boolean) {
    val activity = AppContext.getMainActivity()

    // The piano is toggled only when its visibility actually changes, so the analytics event is
    // logged once per real open or close and repeated calls do nothing here.
    if (enabled && activity.pianoContainer().visibility == View.GONE) {
      activity.setPianoVisibility(View.VISIBLE)
      // The piano button turns from 0 to 180 degrees on open, and back from 180 to 0 on close.
      activity.rotatePianoButton(0.0f, 180.0f)
      AppServices.getAnalyticsWrapper().logEvent("piano_opened", EventParams.create())
    } else if (!enabled && activity.pianoContainer().visibility == View.VISIBLE) {
      activity.setPianoVisibility(View.GONE)
      activity.rotatePianoButton(180.0f, 0.0f)
      AppServices.getAnalyticsWrapper().logEvent("piano_closed", EventParams.create())
    }

    // The note tools take their piano forms while the piano is open (as MIDI input chooses
    // EDIT_PIANO), so the piano's toolbar and rest buttons act, and leave them when it closes.
    val pianoForms = listOf(ToolType.EDIT to ToolType.EDIT_PIANO, ToolType.ERASER_EDIT to ToolType.ERASER_EDIT_PIANO,
        ToolType.MOVE_EDIT to ToolType.MOVE_EDIT_PIANO, ToolType.HEARING to ToolType.HEARING_PIANO)
    // Looks up the current tool among the plain forms when opening and among the piano forms when
    // closing. For example, opening with EDIT switches to EDIT_PIANO, and closing with
    // ERASER_EDIT_PIANO switches to ERASER_EDIT. Tools outside these four pairs are left
    // unchanged.
    pianoForms.firstOrNull { (if (enabled) it.first else it.second) == EditorState2.toolType }
        ?.let { AppServices.documentLoader.setTool(if (enabled) it.second else it.first, false) }

    // Both toolbars are restored from the editor state on every call, whether or not the piano changed.
    activity.bottomPianoToolbar().restoreToolbarState(false)
    // The notes toolbar restores its tool state with false, the same value given to the piano
    // toolbar above.
    activity.bottomNotesToolbar().restoreToolState(false)
    // The intro controller is refreshed last, after the piano and toolbars reflect the new state.
    AppServices.getIntroController().update()
  }

  override fun showKeyboard() {
    // Clears the three pending values that isDirty reads, so isDirty returns false right after
    // this call.
    AppServices.scoreStore.pending = null
    AppServices.clipboard.pendingStart = null
    AppServices.editorState.pendingOctave = null
  }

  override fun setHighlighted(highlighted: Boolean) {
    // Restores the notes toolbar's tool state with the given flag; applyToolLock goes through
    // here.
    AppContext.getMainActivity().bottomNotesToolbar().restoreToolState(highlighted)
  }

  override fun moveCamera(startOffset: Offset2D, endOffset: Offset2D) {
    // The cancel is posted to the UI thread, so it may run after the move below has been
    // scheduled.
    AppContext.getMainActivity().runOnUiThread { animator?.cancel() }

    // Moves shorter than 0.01 on both axes are dropped. For example, a start of (10.000, 5.000)
    // and an end of (10.005, 5.000) never schedule a move.
    if (Math.abs(startOffset.x - endOffset.x) < 0.01f && Math.abs(startOffset.y - endOffset.y) < 0.01f) {
      return
    }

    // The move holds this controller, both offsets and the value 1, and runs on the main looper
    // after a 10 ms delay.
    val pendingUpdate = PendingCameraMove(this, startOffset, endOffset, 1)
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.postDelayed(pendingUpdate, 10)
  }

  override fun forEachDuration(onDurationSelected: (DurationUnit_54) -> Unit) {
    // The chosen duration unit is passed straight through to the caller's callback.
    AppStore.showWithoutFlicker(TempoDurationUnitDialog { unit: DurationUnit_54 -> onDurationSelected(unit) }, AppContext.getMainActivity())
  }

  override fun setNoteSelection(tool: ToolType) {
    val bottomToolbar = AppContext.getMainActivity().mainToolbarView()

    // Each bottom toolbar button is selected when the tool is in its list, so a tool's plain and
    // piano forms light the same button. For example, ERASER_EDIT_PIANO selects the eraser button.
    bottomToolbar.pointerButton.setSelected(tool in arrayOf(ToolType.POINTER))
    bottomToolbar.audioButton.setSelected(tool in arrayOf(ToolType.AUDIO))
    bottomToolbar.editButton.setSelected(tool in arrayOf(ToolType.EDIT, ToolType.EDIT_PIANO))
    // The edit, eraser, move and hearing buttons of the floating toolbar copy the bottom toolbar's
    // selection. They are skipped while the floating toolbar is not inflated.
    AppContext.getMainActivity().floatingToolbar?.editButton?.setSelected(bottomToolbar.editButton.isSelected)
    bottomToolbar.eraserButton.setSelected(tool in arrayOf(ToolType.ERASER_EDIT, ToolType.ERASER_EDIT_PIANO))
    AppContext.getMainActivity().floatingToolbar?.eraserButton?.setSelected(bottomToolbar.eraserButton.isSelected)
    bottomToolbar.moveButton.setSelected(tool in arrayOf(ToolType.MOVE_EDIT, ToolType.MOVE_EDIT_PIANO))
    AppContext.getMainActivity().floatingToolbar?.moveButton?.setSelected(bottomToolbar.moveButton.isSelected)
    bottomToolbar.hearingButton.setSelected(tool in arrayOf(ToolType.HEARING, ToolType.HEARING_PIANO))
    AppContext.getMainActivity().floatingToolbar?.hearingButton?.setSelected(bottomToolbar.hearingButton.isSelected)
    bottomToolbar.expressionButton.setSelected(tool in arrayOf(ToolType.EXPRESSION, ToolType.ARTICULATION))
    bottomToolbar.connectingExpressionButton.setSelected(tool in arrayOf(ToolType.CONNECTING_EXPRESSION))
    bottomToolbar.lyricsButton.setSelected(tool in arrayOf(ToolType.LYRICS))
    bottomToolbar.barlineButton.setSelected(tool in arrayOf(ToolType.BARLINE))
    bottomToolbar.textExpressionButton.setSelected(tool in arrayOf(ToolType.TEXT_EXPRESSION))
    bottomToolbar.rehearsalMarkButton.setSelected(tool in arrayOf(ToolType.REHEARSAL_MARK))
    bottomToolbar.clefButton.setSelected(tool in arrayOf(ToolType.CLEF))
    bottomToolbar.barRepeatButton.setSelected(tool in arrayOf(ToolType.BAR_REPEAT))
    bottomToolbar.pedalButton.setSelected(tool in arrayOf(ToolType.PEDAL))
    bottomToolbar.breakButton.setSelected(tool in arrayOf(ToolType.BREAK))
    bottomToolbar.timeSignatureButton.setSelected(tool in arrayOf(ToolType.TIME_SIGNATURE))
    bottomToolbar.keySignatureButton.setSelected(tool in arrayOf(ToolType.KEY_SIGNATURE))
    bottomToolbar.measureButton.setSelected(tool in arrayOf(ToolType.MEASURE))
    bottomToolbar.beamConnectionButton.setSelected(tool in arrayOf(ToolType.BEAM_CONNECTION))
    bottomToolbar.lineDirectionButton.setSelected(tool in arrayOf(ToolType.LINE_DIRECTION))
    bottomToolbar.noteheadButton.setSelected(tool in arrayOf(ToolType.NOTE_HEAD))
    bottomToolbar.tremoloButton.setSelected(tool in arrayOf(ToolType.TREMOLO))
    bottomToolbar.fingerNumberButton.setSelected(tool in arrayOf(ToolType.FINGER_NUMBER))
    bottomToolbar.chordSymbolButton.setSelected(tool in arrayOf(ToolType.CHORD_SYMBOL))
    bottomToolbar.volumeButton.setSelected(tool in arrayOf(ToolType.VOLUME))
    bottomToolbar.composerButton.setSelected(tool in arrayOf(ToolType.COMPOSER))
    bottomToolbar.tempoButton.setSelected(tool in arrayOf(ToolType.TEMPO))
    bottomToolbar.tempoAdvancedButton.setSelected(tool in arrayOf(ToolType.TEMPO_ADVANCED))
    bottomToolbar.playbackLoopButton.setSelected(tool in arrayOf(ToolType.PLAYBACK_LOOP))
  }

  override fun redraw() {
    // Posts the redraw to the UI thread, so this may be called from any thread.
    AppContext.getMainActivity().runOnUiThread { invalidateSheetMusic() }
  }

  override fun setShowGrid(showGrid: Boolean) {
    val activity = AppContext.getMainActivity()
    val mainToolbar = activity.bottomPianoToolbar()
    // Restores the piano toolbar's state with the given flag.
    mainToolbar.restoreToolbarState(showGrid)
  }

  override fun setSelectionRange(start: Int, ende: Int) {
    // Opens the transpose dialog for the given start and end, attached to the activity through
    // AppStore.attachToActivity and not showWithoutFlicker.
    AppStore.attachToActivity(TransposeDialog(start, ende), AppContext.getMainActivity())
  }

  override fun undo() {
    val activity = AppContext.getMainActivity()
    // Delegates to the activity's undo.
    activity.undo()
  }

  /**
   * Tap menu for a rehearsal mark; see setOnScoreClickListener for the shared popup steps.
   */
  override fun setOnChangeListener(rehearsalMarkTapModel: LineItem.TextLineItem) {
    val menu = AppContext.dropDownMenu
    menu.dismiss()
    // Two options: the first goes through RemoveItemAction and the second clears the marks through
    // ClearRehearsalMarksAction.
    val window = menu.createMenu(listOf(DropDownMenu.MenuOption("Edit Rehearsal Mark", RemoveItemAction(rehearsalMarkTapModel)),
                                         DropDownMenu.MenuOption("Delete Rehearsal Mark", ClearRehearsalMarksAction(rehearsalMarkTapModel))))
    window.showAsDropDown(AppContext.getMainActivity().dropDownAnchor(), DropDownMenu.computeXOffset(0, rehearsalMarkTapModel.position.x),
        DropDownMenu.computeYOffset(rehearsalMarkTapModel.position.y, 0, AppContext.getMainActivity().dropDownAnchor()))
    menu.popupWindow = window
  }

  override fun applyTempo(initialTempoDefinition: TempoDefinition_457_458_459, tempoPointAdder: (TempoDefinition_457_458_459) -> Unit) {
    // The dialog is prefilled with the tempo converted to a whole quarter-note BPM by MusicUtils.
    // The chosen value reaches the caller's adder through TempoValueCallback.
    val initialTempoValue = MusicUtils.tempoToQuarterBpmInt(initialTempoDefinition)
    AppStore.showWithoutFlicker(AddTempoPointDialog(AppContext.getMainActivity(), initialTempoValue, TempoValueCallback(tempoPointAdder)), AppContext.getMainActivity())
  }

  /**
   * Rotates three activity buttons together from startDegrees to endDegrees. Each has its own 250
   * ms decelerating animator, all started in the same call.
   */
  override fun setSize(startDegrees: Float, endDegrees: Float) {
    val activity = AppContext.getMainActivity()
    val topRotateIcon = activity.changePageOrientationButton
    val topAnimator = ObjectAnimator.ofFloat(topRotateIcon, View.ROTATION, startDegrees, endDegrees)
    topAnimator.duration = 250L
    topAnimator.interpolator = DecelerateInterpolator()
    topAnimator.start()

    val midRotateIcon = activity.scrollUpButton
    val midAnimator = ObjectAnimator.ofFloat(midRotateIcon, View.ROTATION, startDegrees, endDegrees)
    midAnimator.duration = 250L
    midAnimator.interpolator = DecelerateInterpolator()
    midAnimator.start()

    val bottomRotateIcon = activity.scrollDownButton
    val bottomAnimator = ObjectAnimator.ofFloat(bottomRotateIcon, View.ROTATION, startDegrees, endDegrees)
    bottomAnimator.duration = 250L
    bottomAnimator.interpolator = DecelerateInterpolator()
    bottomAnimator.start()
  }

  override fun redo() {
    // Hides the zoom container that hideCursor positions and shows.
    AppContext.getMainActivity().sheetMusicZoomContainer.visibility = View.GONE
  }

  override fun clearCache() {
    val activity = AppContext.getMainActivity()
    // Shows the activity panel with the code 3.
    activity.showPanel(3)
  }

  override fun insertElement(i: Int, state: HighlightState) {
    val pianoView = AppContext.getMainActivity().pianoView
    if (pianoView != null) {
      val keyboard = AppContext.getMainActivity().obtainPianoView()
      // The key is looked up by index i; a missing key is skipped, but the key redraw is still
      // posted.
      val pianoKey = keyboard.keys.get(i)
      if (pianoKey != null) {
        // The highlight is set on the calling thread, and only the redraw is posted to the UI
        // thread.
        pianoKey.highlight = state
      }
      AppContext.getMainActivity().runOnUiThread(Runnable { PianoView.redrawKeys(keyboard) })
    }

    val guitarView = AppContext.getMainActivity().guitarView
    if (guitarView != null) {
      val fretboard = AppContext.getMainActivity().obtainGuitarView()
      // On the guitar, index i is first mapped to a fret position, then the position to a note.
      // Nothing is redrawn when i has no position, while a position without a note still redraws.
      val position = fretboard.positionsByIndex.get(i)
      if (position != null) {
        val key = fretboard.notesByPosition.get(position)
        if (key != null) {
          key.highlight = state
        }
        AppContext.getMainActivity().runOnUiThread(Runnable { GuitarView.redraw(fretboard) })
      }
    }
  }

  override fun isDirty(): Boolean {
    // True while any of the three pending values is set; showKeyboard clears all three.
    return AppServices.scoreStore.pending != null ||
           AppServices.clipboard.pendingStart != null ||
           AppServices.editorState.pendingOctave != null
  }

  override fun shiftBars(start: Int, length: Int) {
    val activity = AppContext.getMainActivity()
    // Opens the score dialog for start and length, attached to the activity through
    // AppStore.attachToActivity.
    val barState = ScoreDialog(start, length)
    AppStore.attachToActivity(barState, activity)
  }

  override fun setBarRange(startBarIndex: Int, endBarIndex: Int) {
    val activity = AppContext.getMainActivity()
    // Opens the composer dialog for the given bar range; setStaffBar sends its staff index and bar
    // index here.
    AppStore.showWithoutFlicker(ComposerDialog(activity, startBarIndex, endBarIndex), activity)
  }

  override fun deleteSelection() {
    // Resets the audio toolbar to its select tool.
    AppContext.getMainActivity().bottomAudioToolbar().resetToSelectTool()
  }

  override fun updateLayout() {
    // Does nothing until the floating toolbar has been inflated.
    val toolbar: View = AppContext.getMainActivity().floatingToolbar ?: return
    // Clamps the top-left corner to zero first, then to the overlay size minus the toolbar size.
    // Because the upper clamp runs last, an overlay narrower than the toolbar leaves a negative x.
    // For example, an overlay 200 wide with a toolbar 300 wide gives x = -100.
    toolbar.x = max(0.0f, toolbar.x)
    toolbar.y = max(0.0f, toolbar.y)
    toolbar.x = min((AppContext.getMainActivity().sheetMusicOverlay.width - toolbar.width).toFloat(), toolbar.x)
    toolbar.y = min((AppContext.getMainActivity().sheetMusicOverlay.height - toolbar.height).toFloat(), toolbar.y)
    // The clamped position is stored in the editor state after every call.
    EditorState.floatingToolbarPosition = Offset2D(toolbar.x, toolbar.y)
  }

  override fun setCursor(tool: ToolType) {
    val activity = AppContext.getMainActivity()
    // The message bar is shown before its text is chosen, so it is visible even if the when below
    // throws.
    activity.showMessageBar()

    // The nested modes are matched by ordinal, in the declaration order of their enums.
    val resId = when (tool) {
      ToolType.POINTER -> R.string.help_bar_message_pointer
      ToolType.EDIT -> R.string.help_bar_message_edit
      ToolType.EDIT_PIANO -> R.string.help_bar_message_edit_piano
      ToolType.ERASER_EDIT, ToolType.ERASER_EDIT_PIANO -> R.string.help_bar_message_eraser
      ToolType.MOVE_EDIT, ToolType.MOVE_EDIT_PIANO -> R.string.help_bar_message_move
      ToolType.COMPOSER -> R.string.help_bar_message_composer
      ToolType.EXPRESSION -> R.string.help_bar_message_expression_articulation
      ToolType.ARTICULATION -> R.string.help_bar_message_expression_articulation
      // Ordinals 0 to 5 map to slur, crescendo, decrescendo, octave line, rolled chord and
      // glissando messages; any other ordinal throws.
      ToolType.CONNECTING_EXPRESSION -> when (EditorState2.spanningMarkType.ordinal) {
        0 -> R.string.help_bar_message_connecting_expression_slur
        1 -> R.string.help_bar_message_connecting_expression_crescendo
        2 -> R.string.help_bar_message_connecting_expression_decrescendo
        3 -> R.string.help_bar_message_connecting_expression_octave_line
        4 -> R.string.help_bar_message_connecting_expression_rolled_chord
        5 -> R.string.help_bar_message_connecting_expression_glissando
        else -> throw NoWhenBranchMatchedException()
      }
      ToolType.LYRICS -> R.string.help_bar_message_lyrics
      ToolType.CHORD_SYMBOL -> R.string.help_bar_message_chord_symbol
      ToolType.BARLINE -> R.string.help_bar_message_barline
      ToolType.TEXT_EXPRESSION -> R.string.help_bar_message_text_expression
      ToolType.REHEARSAL_MARK -> R.string.help_bar_message_rehearsal_mark
      ToolType.CLEF -> R.string.help_bar_message_clef
      ToolType.TIME_SIGNATURE -> R.string.help_bar_message_time_signature
      ToolType.KEY_SIGNATURE -> R.string.help_bar_message_key_signature
      ToolType.MEASURE -> R.string.help_bar_message_measure
      ToolType.BEAM_CONNECTION -> R.string.help_bar_message_beam_connection
      ToolType.LINE_DIRECTION -> R.string.help_bar_message_line_direction
      ToolType.NOTE_HEAD -> R.string.help_bar_message_note_head
      ToolType.TREMOLO -> R.string.help_bar_message_tremolo
      ToolType.FINGER_NUMBER -> R.string.help_bar_message_finger_number
      ToolType.BAR_REPEAT -> R.string.help_bar_message_bar_repeat
      ToolType.PEDAL -> R.string.help_bar_message_pedal
      // Ordinals 0 to 2 map to line, section and page break messages.
      ToolType.BREAK -> when (EditorState2.breakKind.ordinal) {
        0 -> R.string.help_bar_message_break_line_break
        1 -> R.string.help_bar_message_break_section_break
        2 -> R.string.help_bar_message_break_page_break
        else -> throw NoWhenBranchMatchedException()
      }
      ToolType.VOLUME -> R.string.help_bar_message_volume
      ToolType.TEMPO -> R.string.help_bar_message_tempo
      ToolType.TEMPO_ADVANCED -> R.string.help_bar_message_tempo_advanced
      // Ordinals 0 and 1 share the general hearing message, and 2 gets the chord playback message.
      ToolType.HEARING, ToolType.HEARING_PIANO -> when (EditorState2.playbackTarget.ordinal) {
        0, 1 -> R.string.help_bar_message_hearing
        2 -> R.string.help_bar_message_hearing_play_chord
        else -> throw NoWhenBranchMatchedException()
      }
      ToolType.PLAYBACK_LOOP -> R.string.help_bar_message_playback_loop
      // Ordinals 0 to 4 map to record, select, cut, join and delete messages.
      ToolType.AUDIO -> when (EditorState2.selectionAction.ordinal) {
        0 -> R.string.help_bar_message_audio_record
        1 -> R.string.help_bar_message_audio_select
        2 -> R.string.help_bar_message_audio_cut
        3 -> R.string.help_bar_message_audio_join
        4 -> R.string.help_bar_message_audio_delete
        else -> throw NoWhenBranchMatchedException()
      }
      // The remaining tools are the playback tools.
      else -> R.string.help_bar_message_playback
    }

    val helpBarMessageTextView = activity.messageBarMessageTextView
    // Sets the chosen string resource on the message bar's text view.
    helpBarMessageTextView.setText(resId)
  }

  override fun showSnackbarMessage(message: String, okAction: () -> Unit) {
    val activity = AppContext.getMainActivity()
    // The message dialog gets a no-op for one action and okAction for the button labelled "OK";
    // the third argument is null.
    val messageDialog = MessageDialog(activity, message, null, NoOpAction.INSTANCE as () -> Unit, "OK", okAction)
    AppStore.showWithoutFlicker(messageDialog, activity)
  }

  override fun showToast(message: String) {
    // Uses the application context, so the toast does not depend on the activity.
    val mainApplication = AppContext.getApplication()

    // Cancelling the previous toast first means a quick series of calls shows only the latest
    // message.
    toast?.cancel()
    toast = Toast.makeText(mainApplication, message, Toast.LENGTH_SHORT)
    toast?.show()
  }

  override fun showTempoDialog(initialText: Int, i: Int) {
    // Opens the clef dialog with the two given ints and an empty action wrapper.
    val selection = ClefDialog(initialText, i, EmptyActionWrapper())
    // The dialog is stored on the activity before it is shown, so the activity can reach the open
    // clef dialog.
    AppContext.getMainActivity().clefDialog = selection
    AppStore.showWithoutFlicker(selection, AppContext.getMainActivity())
  }

  override fun setVelocity(chord: Chord_499_500_501?, note: Note_370_371_372?) {
    // Precondition: either note is non-null, or chord is non-null with at least one note.
    // Otherwise the !! or first() throws. The dialog starts from the note's velocity, or else from
    // the chord's first note's velocity.
    val initialValue: Int = if (note != null) note.velocity else chord!!.notes.first().velocity
    val callback: (Int) -> Unit = { intValue: Int ->
        ProjectHistory.pushState()
        if (note != null) {
          // With a note, only that note changes; otherwise every note of the chord gets the chosen
          // value. State is recorded before either change.
          note.velocity = intValue
        } else {
          chord!!.notes.forEach { n -> n.velocity = intValue }
        }
      }
    val numberSelector = NumberSelectorDialog(AppContext.getMainActivity(), initialValue, callback)
    AppStore.showWithoutFlicker(numberSelector, AppContext.getMainActivity())
  }

  override fun setTitle(s: ArrayList<Any>) {
    // Opens the selection transpose dialog for the given list, attached through
    // AppStore.attachToActivity.
    AppStore.attachToActivity(TransposeSelectionDialog(s), AppContext.getMainActivity())
  }

  override fun setLayoutSize() {
    AppContext.getMainActivity()
  }

  override fun setBars(startDelay: Int, endDelay: Int, currentPosition: Boolean, onConfirm: () -> Unit) {
    val activity = AppContext.getMainActivity()
    // The confirm action is wrapped in a lambda and runs only when the key signature dialog
    // confirms.
    val selection = KeySignatureDialog(startDelay, endDelay, currentPosition) { onConfirm() }

    AppStore.showWithoutFlicker(selection, activity)
  }

  override fun setMeasure(refreshKind: CursorState, z: Boolean) {
    // With z true, the refresh runs on the calling thread and only the redraw is posted to the UI
    // thread. CursorHidden does nothing beyond that redraw.
    if (z) {
      when (refreshKind) {
        CursorState.CursorVisible -> ProjectHistory.refreshPageLayout()
        CursorState.CursorSelected -> AppStore.clearNoteReferences(ProjectHistory.getCurrentPageLayout())
        else -> {}
      }
      AppContext.getMainActivity().runOnUiThread { invalidateSheetMusic() }
    } else if (Looper.myLooper() == Looper.getMainLooper()) {
      when (refreshKind) {
        CursorState.CursorHidden -> invalidateSheetMusic()
        CursorState.CursorVisible -> {
          // Rebuild the page layout off the main thread, then redraw on it.
          MainScope().launch {
            // join() suspends the main-scope coroutine without blocking the UI thread, so the
            // redraw runs only after the new layout is ready.
            val job = launch(Dispatchers.Default) { ProjectHistory.refreshPageLayout() }
            job.join()
            invalidateSheetMusic()
          }
        }
        CursorState.CursorSelected -> {
          AppStore.clearNoteReferences(ProjectHistory.getCurrentPageLayout())
          invalidateSheetMusic()
        }
        else -> {}
      }
    } else {
      // Off the main thread with z false, the same refresh runs on the calling thread, followed by
      // a ResetTask for this controller posted to the UI thread.
      when (refreshKind) {
        CursorState.CursorVisible -> ProjectHistory.refreshPageLayout()
        CursorState.CursorSelected -> AppStore.clearNoteReferences(ProjectHistory.getCurrentPageLayout())
        else -> {}
      }
      AppContext.getMainActivity().runOnUiThread(ResetTask(this))
    }
  }

  override fun dismiss() {
    // Posts an EditModeResetTask to the UI thread.
    AppContext.getMainActivity().runOnUiThread(EditModeResetTask())
  }

  override fun getTheme(): Theme_271_272_273 {
    // Returns the current theme reported by ToolbarThemer.
    return ToolbarThemer.currentTheme()
  }

  override fun selectPosition(tool: ToolType) {
    val activity = AppContext.getMainActivity()

    // Every tool toolbar is hidden first, so after the when below only the current tool's rows
    // remain. A new toolbar must be hidden here as well as shown below, or it stays visible after
    // a tool change.
    activity.bottomNotesToolbar().visibility = View.GONE
    activity.bottomTupletToolbar.visibility = View.GONE
    activity.bottomPianoToolbar().visibility = View.GONE
    activity.bottomNoteOptionsToolbar().visibility = View.GONE

    activity.bottomExpressionsToolbar.visibility = View.GONE
    activity.bottomTextExpressionsToolbar.visibility = View.GONE
    activity.textExpressionControlButtons.visibility = View.GONE
    activity.bottomOctaveLineToolbar.visibility = View.GONE
    activity.bottomConnectingExpressionToolbar.visibility = View.GONE

    activity.bottomBarlineToolbar.visibility = View.GONE
    activity.bottomHearingToolbar.visibility = View.GONE
    activity.bottomNoteHeadToolbar.visibility = View.GONE
    activity.bottomTremoloToolbar.visibility = View.GONE
    activity.bottomFingerNumberToolbar.visibility = View.GONE
    activity.bottomBarRepeatToolbar.visibility = View.GONE
    activity.bottomPedalToolbar.visibility = View.GONE
    activity.bottomBreakToolbar.visibility = View.GONE

    activity.bottomClefToolbar.visibility = View.GONE
    activity.bottomTimeSignatureToolbar.visibility = View.GONE
    activity.bottomKeySignatureToolbar.visibility = View.GONE
    activity.bottomMeasureToolbar.visibility = View.GONE
    activity.bottomPlaybackLoopToolbar.visibility = View.GONE
    activity.bottomPlaybackToolbar.visibility = View.GONE

    activity.bottomAudioToolbar().visibility = View.GONE

    // Show the relevant toolbars for the current tool
    when (tool) {
      // The note tools show the notes and note option rows. The tuplet row shows only while
      // EditorState.tupletToolbarEnabled is set.
      ToolType.EDIT, ToolType.ERASER_EDIT, ToolType.MOVE_EDIT -> {
        activity.bottomNotesToolbar().visibility = View.VISIBLE
        activity.bottomNoteOptionsToolbar().visibility = View.VISIBLE
        activity.bottomTupletToolbar.visibility = if (EditorState.tupletToolbarEnabled) View.VISIBLE else View.GONE
      }
      // The piano forms show the piano toolbar in place of the notes and note option rows, with
      // the same tuplet rule.
      ToolType.EDIT_PIANO, ToolType.ERASER_EDIT_PIANO, ToolType.MOVE_EDIT_PIANO -> {
        activity.bottomPianoToolbar().visibility = View.VISIBLE
        activity.bottomTupletToolbar.visibility = if (EditorState.tupletToolbarEnabled) View.VISIBLE else View.GONE
      }
      ToolType.EXPRESSION, ToolType.ARTICULATION -> {
        activity.bottomExpressionsToolbar.visibility = View.VISIBLE
      }
      ToolType.CONNECTING_EXPRESSION -> {
        activity.bottomConnectingExpressionToolbar.visibility = View.VISIBLE
        // The octave line row is added only while the spanning mark type is OCTAVE_LINE.
        activity.bottomOctaveLineToolbar.visibility = if (EditorState2.spanningMarkType == SpanningMarkType.OCTAVE_LINE) View.VISIBLE else View.GONE
      }
      ToolType.BARLINE -> {
        activity.bottomBarlineToolbar.visibility = View.VISIBLE
      }
      ToolType.TEXT_EXPRESSION -> {
        activity.bottomTextExpressionsToolbar.visibility = View.VISIBLE
        activity.textExpressionControlButtons.visibility = View.VISIBLE
      }
      ToolType.CLEF -> {
        activity.bottomClefToolbar.visibility = View.VISIBLE
      }
      ToolType.TIME_SIGNATURE -> {
        activity.bottomTimeSignatureToolbar.visibility = View.VISIBLE
      }
      ToolType.KEY_SIGNATURE -> {
        activity.bottomKeySignatureToolbar.visibility = View.VISIBLE
      }
      ToolType.MEASURE -> {
        activity.bottomMeasureToolbar.visibility = View.VISIBLE
      }
      ToolType.NOTE_HEAD -> {
        activity.bottomNoteHeadToolbar.visibility = View.VISIBLE
      }
      ToolType.TREMOLO -> {
        activity.bottomTremoloToolbar.visibility = View.VISIBLE
      }
      ToolType.FINGER_NUMBER -> {
        activity.bottomFingerNumberToolbar.visibility = View.VISIBLE
      }
      ToolType.BAR_REPEAT -> {
        activity.bottomBarRepeatToolbar.visibility = View.VISIBLE
      }
      ToolType.PEDAL -> {
        activity.bottomPedalToolbar.visibility = View.VISIBLE
      }
      ToolType.BREAK -> {
        activity.bottomBreakToolbar.visibility = View.VISIBLE
      }
      ToolType.HEARING, ToolType.HEARING_PIANO -> {
        activity.bottomHearingToolbar.visibility = View.VISIBLE
      }
      ToolType.PLAYBACK_LOOP -> {
        activity.bottomPlaybackLoopToolbar.visibility = View.VISIBLE
      }
      ToolType.AUDIO -> activity.bottomAudioToolbar().visibility = View.VISIBLE
      // These tools show no bottom toolbar, so everything hidden above stays hidden.
      ToolType.POINTER, ToolType.COMPOSER, ToolType.LYRICS, ToolType.CHORD_SYMBOL, ToolType.REHEARSAL_MARK,
      ToolType.BEAM_CONNECTION, ToolType.LINE_DIRECTION, ToolType.VOLUME, ToolType.TEMPO, ToolType.TEMPO_ADVANCED -> { }
      // The remaining tools are the playback tools.
      else -> {
        activity.bottomPlaybackToolbar.visibility = View.VISIBLE
      }
    }
  }

  override fun toggleLock() {
    val selectionToolbar = AppContext.getMainActivity().bottomSelectionToolbar
    val notesToolbar = AppContext.getMainActivity().bottomSelectionNotesToolbar()

    // Like scrollToStart, the selection toolbar shows only for the pointer tool; here the notes
    // row is always hidden, whatever is selected.
    if (EditorState2.toolType != ToolType.POINTER) {
      selectionToolbar.visibility = View.GONE
      return
    }
    selectionToolbar.visibility = View.VISIBLE
    notesToolbar.visibility = View.GONE
  }

  override fun isEditing(): Boolean {
    // True whenever the piano container is not GONE, so an INVISIBLE piano still counts.
    return AppContext.getMainActivity().pianoContainer().visibility != View.GONE
  }

  override fun setPageRange(start: Int, endExclusive: Int) {
    val activity = AppContext.getMainActivity()
    // Opens the dialog that generates notes from chord symbols for start up to endExclusive,
    // attached through AppStore.attachToActivity.
    AppStore.attachToActivity(GenerateNotesFromChordSymbolsDialog(start, endExclusive), activity)
  }

  override fun animateCamera(fromPosition: Offset2D, v0: Offset2D, endSize: Float, endZoom: Float) {
    // Unlike moveCamera, this does not cancel a running animator or skip tiny moves. It schedules
    // the camera animation starter on the main looper after 10 ms.
    Handler(Looper.getMainLooper()).postDelayed(CameraAnimationStarter(fromPosition, v0, endSize, endZoom), 10)
  }

  /**
   * Tap menu for a bar beginning; see setOnScoreClickListener for the shared popup steps.
   */
  override fun setBarListener(barBeginningTapModel: MeasureElement.SystemBreakElement) {
    val menu = AppContext.dropDownMenu
    menu.dismiss()
    // Three options, each acting on the tapped element: change time signature, change key
    // signature and change clef.
    val window = menu.createMenu(listOf(DropDownMenu.MenuOption("Change Time Signature", TimeSignatureSelectedAction(barBeginningTapModel)),
                                         DropDownMenu.MenuOption("Change Key Signature", KeySignatureSelectedAction(barBeginningTapModel)),
                                         DropDownMenu.MenuOption("Change Clef", ClefSelectedAction(barBeginningTapModel))))
    window.showAsDropDown(AppContext.getMainActivity().dropDownAnchor(), DropDownMenu.computeXOffset(0, barBeginningTapModel.position.x),
        DropDownMenu.computeYOffset(barBeginningTapModel.position.y, 0, AppContext.getMainActivity().dropDownAnchor()))
    menu.popupWindow = window
  }

  override fun release() {
    // Removes the main toolbar's no-ad button from layout.
    AppContext.getMainActivity().mainToolbarView().noAdButton.visibility = View.GONE
  }

  override fun setVolume(refreshKind: Int) {
    val activity = AppContext.getMainActivity()

    val now = System.currentTimeMillis()
    // The delete measure dialog opens at most once per 1000 ms, using the shared
    // PremiumPrompts.lastShownMillis. For example, after a dialog at 5000 ms, a call at 5600 ms is
    // skipped and one at 6000 ms opens the dialog again.
    if (now - PremiumPrompts.lastShownMillis >= 1000L) {
      PremiumPrompts.lastShownMillis = now
      AppStore.showWithoutFlicker(DeleteMeasureDialog(AppContext.getMainActivity(), refreshKind), activity)
    }
  }

  override fun runWhenReady(action: () -> Unit) {
    val activity = AppContext.getMainActivity()
    // Opens the harmonizer info dialog, which receives the action to run.
    val selection = HarmonizerInfoDialog(activity, action)
    AppStore.showWithoutFlicker(selection, activity)
  }

  override fun setMuted(muted: Boolean) {
    // The progress indicator is visible exactly while muted is true.
    AppContext.getMainActivity().progressIndicator().visibility = if (muted) View.VISIBLE else View.GONE
  }

  override fun setTimeSignatureIndex(barIndex: Int) {
    // The measure dialog is created here and its options are set below before it is shown.
    val timeSignatureDialog = MeasureDialog(AppContext.getMainActivity())
    // All placement flags and the bar number are set before the dialog is shown, so it opens with
    // "add after" checked on that bar.
    timeSignatureDialog.addBeginningChecked = false
    timeSignatureDialog.addAfterChecked = true
    timeSignatureDialog.addEndChecked = false
    timeSignatureDialog.defaultAfterMeasure = barIndex
    AppStore.showWithoutFlicker(timeSignatureDialog, AppContext.getMainActivity())
  }

  override fun hideCursor() {
    val activity = AppContext.getMainActivity()
    val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

    // Both margins scale with screen density (densityDpi / 160). At 480 dpi the left margin is 3 *
    // 150 / 3 = 150 px plus the zoom point x. The top margin is the zoom point y minus 300 px,
    // floored at 0, so a zoom point y of 200 gives 0.
    lp.leftMargin = (DisplayMetricsHelper.getDisplayMetrics().densityDpi / 160f * 150.0f).toInt() / 3 + EditorState.zoomPoint.x.toInt()
    lp.topMargin = max(0, EditorState.zoomPoint.y.toInt() - (DisplayMetricsHelper.getDisplayMetrics().densityDpi / 160f * 100.0f).toInt())

    val view = activity.sheetMusicZoomContainer
    // New params replace the container's params on each call, so earlier margins do not carry
    // over.
    view.layoutParams = lp
    activity.sheetMusicZoomContainer.visibility = View.VISIBLE
  }

  override fun showCursor() {
    // Opens the text dialog for the piece composer, prefilled with the current composer; the
    // shared PieceComposerSetter instance receives the edited text.
    AppStore.showWithoutFlicker(EditTextDialog(AppContext.getMainActivity(), "Composer:", ProjectHistory.getCurrentProject().pieceMetadata.pieceComposer,
        true, PieceComposerSetter.instance as (String) -> Unit), AppContext.getMainActivity())
  }

  override fun addTextElement(s: String, infoAction: ActivityCallbackAction) {
    val snackbar = showSnackbar(s)

    // The Info action listener gets the code 1 and the given callback action.
    val listener = ToolbarActionListener(1, infoAction)
    val text = "Info"

    // Snackbar.setAction shows the button with the text and dismisses the snackbar after the
    // listener ran.
    snackbar.setAction(text, listener)

    snackbar.show()
  }

  // A tap with the composer tool opens the composer menu for that staff and bar.
  override fun setStaffBar(staffIndex: Int, barIndex: Int) = setBarRange(staffIndex, barIndex)

  override fun showTempoMarking() {
    // Opens the piece tempo dialog.
    AppStore.showWithoutFlicker(PieceTempoDialog(AppContext.getMainActivity()), AppContext.getMainActivity())
  }

  // The piano variants of the tools fall back to EDIT_PIANO before the layout settings open.
  override fun onLayoutSelected() = stopPlayback()

  // Premium is unlocked: the no-ad button goes along with the toolbars' lock buttons.
  override fun hideAll() = release()

  /**
   * Passes the lock flag to setHighlighted, which restores the notes toolbar's tool state with it.
   */
  override fun applyToolLock(locked: Boolean) = setHighlighted(locked)

  override fun commitChanges() {
    // Shows a short snackbar with fixed text and no action.
    val snackbar = showSnackbar("Stack articulation ON")
    snackbar.show()
  }
}
