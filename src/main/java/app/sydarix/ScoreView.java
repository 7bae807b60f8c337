package app.sydarix;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.Theme_271_272_273;

import java.util.ArrayList;

import app.edit.TempoPointAdder;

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

/**
 * Operations the editor uses to drive the score display: selection, playback, layout, camera,
 * editing and saving.
 */
public interface ScoreView {
   boolean hasSelection();

   void clearSelection();

   void setPlaybackPosition(long position);

   void setPageIndex(int index);

   void setTempo(TempoDefinition_457_458_459 tempo, TempoChangeCallback callback);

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

   void runOnBar(int bar, Function0 action);

   void setLoopEnabled(boolean enabled);

   void resetLayout();

   void stopPlayback();

   void invalidateView();

   void setEditMode(boolean enabled);

   void showKeyboard();

   void setHighlighted(boolean highlighted);

   /**
    * from is the current camera position and to is the target.
    */
   void moveCamera(Offset2D from, Offset2D to);

   void forEachDuration(Function1<? super DurationUnit_54, Unit> action);

   void setNoteSelection(ToolType tool);

   void redraw();

   void setShowGrid(boolean show);

   void setSelectionRange(int start, int end);

   void undo();

   void setOnChangeListener(LineItem.TextLineItem item);

   void applyTempo(TempoDefinition_457_458_459 tempo, TempoPointAdder adder);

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

   void setTitle(String title);

   /**
    * onDone is a Unit-returning callback; ScoreViewSaver passes the shared no-op one.
    */
   void saveSheet(String name, Function0<Unit> onDone);

   void setLayoutSize(int width, int height);

   void addNote(Chord_499_500_501 chord, Note_370_371_372 note);

   void setBars(ArrayList bars);

   void selectAll();

   void insertBars(int start, int count, boolean flag, Function0<Unit> onDone);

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

   /**
    * Moves the camera while changing zoom from fromZoom to toZoom; initCameraPosition passes the
    * current zoom and the target zoom.
    */
   void animateCamera(Offset2D from, Offset2D to, float fromZoom, float toZoom);

   void setBarListener(MeasureElement.SystemBreakElement element);

   void release();

   void setVolume(int volume);

   void runWhenReady(Function0 action);

   void setMuted(boolean muted);

   void setTimeSignatureIndex(int index);

   void hideCursor();

   void showCursor();

   void addTextElement(String text, ActivityCallbackAction action);

   void commitChanges();

   public static final class ScoreViewSaver {
      /**
       * Saves with a callback that does nothing when run.
       */
      public static void saveWithDefaults(ScoreView scoreView, String name) {
         scoreView.saveSheet(name, UnitCallback.INSTANCE);
      }
   }
}
