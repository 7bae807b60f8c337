/*
 * Declares the operations of the editor's score screen. Many default methods only forward to one
 * abstract method under another name, so implementers supply the abstract set and callers may use
 * either name. Several aliases forward to a target whose name does not match their own, and the
 * target is what runs. Most aliases pass their arguments through unchanged. ScoreViewSaver
 * supplies the one static helper.
 */
package app.sydarix;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.Theme_271_272_273;

import java.util.ArrayList;
import java.util.List;

import app.edit.TempoPointAdder;

import app.editor.EditorState2;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ToolType;

import app.ui.listeners.ActivityCallbackAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import bravora.HighlightState;

import score.layout.LineItem;
import score.layout.MeasureElement;

public interface ScoreView {
   boolean hasSelection();

   void clearSelection();

   void setPlaybackPosition(long position);

   void setPageIndex(int index);

   void setTempo(TempoDefinition_457_458_459 tempo, TempoCallback callback);

   /** Receives the tempo definition the add-tempo-change dialog returns. */
   interface TempoCallback extends Function1<TempoDefinition_457_458_459, Unit> {
   }

   void setCursorBar(int bar);

   void setScale(float scale);

   void setOnScoreClickListener(LineItem.DashedLineItem item);

   void setViewport(Offset offset);

   void resetView();

   void setOnSelectionListener(LineItem.LineBreakItem item);

   void setSelectedBar(int bar);

   void refreshLayout();

   void setRange(int start, int end);

   void scrollToStart();

   void runOnBar(int bar, Function0<Unit> action);

   void setLoopEnabled(boolean enabled);

   void editTitle();

   void stopPlayback();

   void invalidateView();

   void setEditMode(boolean enabled);

   void showKeyboard();

   void setHighlighted(boolean highlighted);

   void moveCamera(Offset2D from, Offset2D to);

   void forEachDuration(Function1<? super DurationUnit_54, Unit> action);

   void setNoteSelection(ToolType tool);

   void redraw();

   void setShowGrid(boolean show);

   void setSelectionRange(int start, int end);

   void undo();

   void setOnChangeListener(LineItem.TextLineItem item);

   /**
    * Takes the adder as a plain Function1, which is why showTempoPicker can hand a TempoPointAdder
    * straight to it.
    */
   void applyTempo(TempoDefinition_457_458_459 tempo, Function1<? super TempoDefinition_457_458_459, Unit> adder);

   void setSize(float width, float height);

   void redo();

   void clearCache();

   void insertElement(int index, HighlightState state);

   boolean isDirty();

   void shiftBars(int from, int to);

   void setBarRange(int start, int end);

   void deleteSelection();

   void updateLayout();

   void setCursor(ToolType tool);

   void showToast(String message);

   void showSnackbarMessage(String message, Function0<Unit> onDone);

   void showTempoDialog(int barIndex, int barColumnIndex);

   void setVelocity(Chord_499_500_501 chord, Note_370_371_372 note);

   void setTitle(ArrayList<Object> bars);

   void setLayoutSize();

   void setBars(int start, int count, boolean flag, Function0<Unit> onDone);

   void setMeasure(CursorState state, boolean flag);

   // The other names callers use for setMeasure: refresh the sheet for the given cursor state.
   default void updateCursor(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void setCursorState(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void refresh(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void invalidate(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   void dismiss();

   Theme_271_272_273 getTheme();

   void selectPosition(ToolType tool);

   void toggleLock();

   boolean isEditing();

   void setPageRange(int start, int end);

   void animateCamera(Offset2D from, Offset2D to, float fromZoom, float toZoom);

   void setBarListener(MeasureElement.SystemBreakElement element);

   void release();

   void setVolume(int volume);

   void runWhenReady(Function0<Unit> action);

   void setMuted(boolean muted);

   void setTimeSignatureIndex(int index);

   void hideCursor();

   void showCursor();

   void addTextElement(String text, ActivityCallbackAction action);

   void commitChanges();

   void setStaffBar(int staffIndex, int barIndex);

   void showTempoMarking();

   void onLayoutSelected();

   void hideAll();

   void applyToolLock(boolean locked);

   // The other names callers use for the methods above, each handing on to the one that does it.
   default void showSelectedNotes(java.util.List<?> notes) {
      // Copies the notes into a new ArrayList for setTitle, and a null list throws from the
      // ArrayList constructor.
      setTitle(new ArrayList<Object>(notes));
   }

   /**
    * With only a message, showMessage goes to showToast.
    */
   default void showMessage(String message) {
      showToast(message);
   }

   /**
    * The two-argument showMessage overloads are chosen by the static type of the second argument,
    * and a bare null there will not compile because it matches both.
    */
   default void showMessage(String message, Function0<Unit> okAction) {
      showSnackbarMessage(message, okAction);
   }

   default void showMessage(String message, ActivityCallbackAction infoAction) {
      addTextElement(message, infoAction);
   }

   default void invalidate() {
      redraw();
   }

   default boolean isSelectionMenuEnabled() {
      return hasSelection();
   }

   default void showSelectionMenu(Offset position) {
      setViewport(position);
   }

   default void selectAll() {
      setLayoutSize();
   }

   default void saveSheet(String message, Function0<Unit> okAction) {
      showSnackbarMessage(message, okAction);
   }

   /**
    * This has the same name as the no-argument setLayoutSize but a different target: the bar and
    * column indices go to showTempoDialog.
    */
   default void setLayoutSize(int barIndex, int barColumnIndex) {
      showTempoDialog(barIndex, barColumnIndex);
   }

   default void addNote(Chord_499_500_501 chord, Note_370_371_372 note) {
      setVelocity(chord, note);
   }

   default void insertBars(int start, int count, boolean flag, Function0<Unit> onDone) {
      setBars(start, count, flag, onDone);
   }

   /**
    * Four more setMeasure aliases; with the four above, eight names reach setMeasure.
    */
   default void updateCursorState(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void applyState(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void setState(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void setBooleanSetting(CursorState state, boolean flag) {
      setMeasure(state, flag);
   }

   default void showOctaveLineMenu(LineItem.DashedLineItem item) {
      setOnScoreClickListener(item);
   }

   default void showBreakMenu(LineItem.LineBreakItem item) {
      setOnSelectionListener(item);
   }

   default void showRehearsalMark(LineItem.TextLineItem item) {
      setOnChangeListener(item);
   }

   default void showBarMenu(MeasureElement.SystemBreakElement element) {
      setBarListener(element);
   }

   default void showTempoPicker(TempoDefinition_457_458_459 tempo, TempoPointAdder adder) {
      applyTempo(tempo, adder);
   }

   /**
    * The two angles go unchanged to setSize as its width and height.
    */
   default void setCameraAngles(float fromDegrees, float toDegrees) {
      setSize(fromDegrees, toDegrees);
   }

   /**
    * The pitch goes to insertElement as its index.
    */
   default void highlightKey(int pitch, HighlightState state) {
      insertElement(pitch, state);
   }

   default void showPieceTitle() {
      editTitle();
   }

   default void showSubtitle() {
      // Runs clearSelection, and showComposer below runs showCursor.
      clearSelection();
   }

   default void showComposer() {
      showCursor();
   }

   default void showInstruments() {
      clearCache();
   }

   /**
    * Both duration aliases pass a raw Function1, which the compiler accepts for forEachDuration's
    * typed parameter with an unchecked warning.
    */
   default void showDurationUnitPicker(Function1 onDurationSelected) {
      forEachDuration(onDurationSelected);
   }

   default void setDurationHandler(Function1 onDurationSelected) {
      forEachDuration(onDurationSelected);
   }

   /**
    * applySelection goes to setPageRange, while applyOptions goes to setSelectionRange.
    */
   default void applySelection(int start, int end) {
      setPageRange(start, end);
   }

   default void applyOptions(int start, int end) {
      setSelectionRange(start, end);
   }

   default void deleteBar(int barIndex) {
      // The bar index reaches setVolume as its volume argument.
      setVolume(barIndex);
   }

   // The bar tool's insert: the measure dialog, "add after" that bar.
   default void insertBar(int barIndex) {
      setTimeSignatureIndex(barIndex);
   }

   default void toggleRehearsalMark(int barIndex) {
      // The bar index is handed to setPageIndex.
      setPageIndex(barIndex);
   }

   // A tap with the time-signature tool: the time-signature scope dialog for that bar.
   default void toggleBarVisibility(int barIndex) {
      setCursorBar(barIndex);
   }

   /**
    * isKeyboardVisible reports what isEditing returns, and isActive below reports what isDirty
    * returns.
    */
   default boolean isKeyboardVisible() {
      return isEditing();
   }

   /**
    * The bar and the beat become setRange's start and end.
    */
   default void setPlaybackBeat(int bar, int beat) {
      setRange(bar, beat);
   }

   default boolean isActive() {
      return isDirty();
   }

   /**
    * cancelActive, resetSelection and onToolChanged all run showKeyboard, so a change there
    * reaches all three.
    */
   default void cancelActive() {
      showKeyboard();
   }

   default void resetSelection() {
      showKeyboard();
   }

   default void onToolChanged() {
      showKeyboard();
   }

   /**
    * Six aliases, from refreshUi() to onPianoInsertClicked, all run stopPlayback.
    */
   default void refreshUi() {
      stopPlayback();
   }

   default void dismissPopups() {
      stopPlayback();
   }

   default void resetCursor() {
      stopPlayback();
   }

   default void resetUi() {
      stopPlayback();
   }

   default void refreshState() {
      stopPlayback();
   }

   default void onPianoInsertClicked() {
      stopPlayback();
   }

   /**
    * The event number is ignored: the tool comes from the global EditorState2.toolType at call
    * time, and postEvent does the same.
    */
   default void refreshUi(int event) {
      setCursor(EditorState2.toolType);
   }

   default void postEvent(int event) {
      setCursor(EditorState2.toolType);
   }

   default void onToolSelected(ToolType tool) {
      setCursor(tool);
   }

   default void setActiveTool(ToolType tool) {
      setCursor(tool);
   }

   default void onToolbarTouchMove() {
      updateLayout();
   }

   default void showPanel() {
      hideCursor();
   }

   /**
    * Runs redo, just as showPanel above runs hideCursor.
    */
   default void hidePanel() {
      redo();
   }

   default void update() {
      redraw();
   }

   /**
    * refresh() and reset() both run dismiss, while update() and invalidate() run redraw.
    */
   default void refresh() {
      dismiss();
   }

   default void updateView() {
      scrollToStart();
   }

   default void reset() {
      dismiss();
   }

   /**
    * The action is handed to runWhenReady without being run here.
    */
   default void runAction(Function0<Unit> action) {
      runWhenReady(action);
   }

   default void setAction(int barIndex, Function0<Unit> action) {
      runOnBar(barIndex, action);
   }

   public static final class ScoreViewSaver {
      /**
       * Shows the snackbar message with UnitCallback.INSTANCE as its done action, which only
       * returns Unit.
       */
      public static void saveWithDefaults(ScoreView scoreView, String name) {
         scoreView.showSnackbarMessage(name, UnitCallback.INSTANCE);
      }
   }
}
