/*
 * Holds two unrelated groups of static helpers. hexIdentity and isMainThread give an object's
 * identity hash in hex and test whether the caller runs on the Android main looper. layoutTuplets
 * walks score columns recursively and builds one bracket-with-number view model for each run of
 * tuplet chords. It reads each column's chord duration, note offsets and beam lines. It then joins
 * the brackets found after a run with that run's own bracket.
 */
package app.coroutines;

import app.core2.TalvaVikHelpers;
import app.events.ColoredBarElement;
import app.math.Fraction;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.TupletViewModel;

import android.os.Looper;


import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.EmptyList;
import collections.ListAccess;

import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.TupletSignature_54;


import filter.DurationUtilsKt;


import java.util.ArrayList;
import java.util.List;

import jvminternal.Intrinsics;


/**
 * Holds static helpers for naming objects and laying out tuplet brackets.
 */
public class ExecutorFactory {
   public ExecutorFactory() {
   }

   public ExecutorFactory(int ignored) {
   }

   /**
    * Identity hash code in lowercase hex, as used in default names such as Name@1a2b.
    */
   public static final String hexIdentity(Object obj) {
      return Integer.toHexString(System.identityHashCode(obj));
   }

   /**
    * Scans columns starting at index and recurses one step on past non-tuplet columns. A tuplet
    * run starts at a chord and takes each following chord while the sum of durations has not
    * reached bottom count times bottom unit. Each taken chord must be a tuplet with the same
    * signature. Recursion depth grows with the number of columns.
    */
   public static List layoutTuplets(ArrayList columns, float baseY, int index, ScoreRenderConfig config) {
      // Base case: once past the last column there is nothing left to bracket.
      if (index >= columns.size()) {
         return EmptyList.INSTANCE;
      }
      StaffColumnViewModel chord = (StaffColumnViewModel) columns.get(index);
      if (!chord.chord.getDuration().isTuplet()) {
         return layoutTuplets(columns, baseY, index + 1, config);
      }
      Fraction totalValue = DurationUtilsKt.totalDurationValue(chord.chord.getDuration());
      TupletSignature_54 signature = chord.chord.getDuration().getTupletSignature();
      ArrayList tupletChords = new ArrayList<>();
      tupletChords.add(chord);
      int nextIndex = index + 1;
      // Collect following chords of the same tuplet until its full value is reached
      while (true) {
         Fraction unitValue = signature.getTupletBottomDurationUnit().getValue();
         // The run is complete when the summed value equals bottom count times the unit; for
         // example, bottom count 2 and unit 1/8 stop the run at 1/4. A run cut short by the end of
         // the columns is still drawn.
         if (Intrinsics.areEqual(totalValue, TalvaVikHelpers.multiplyByInt(signature.getTupletBottomCount(), unitValue))
               || nextIndex >= columns.size()) {
            break;
         }
         StaffColumnViewModel nextChord = (StaffColumnViewModel) columns.get(nextIndex);
         Duration_54 next = nextChord.chord.getDuration();
         // A non-tuplet chord, or one with a different signature, ends the run early. nextIndex
         // then points at that chord, so the recursion lays it out.
         if (!next.isTuplet() || !Intrinsics.areEqual(signature, next.getTupletSignature())) {
            break;
         }
         tupletChords.add(nextChord);
         nextIndex++;
         totalValue = TalvaVikHelpers.addFraction(totalValue, DurationUtilsKt.totalDurationValue(next));
      }

      StaffColumnViewModel first = (StaffColumnViewModel) ListAccess.first(tupletChords);
      StaffColumnViewModel last = (StaffColumnViewModel) ListAccess.last(tupletChords);
      // The default bracket sits 45 units above baseY; the code treats smaller y as higher, so the
      // min below picks the highest obstacle.
      float noteTopY = baseY - 45.0F;

      ArrayList noteViewModels = new ArrayList<>();
      for (StaffColumnViewModel column : (ArrayList<StaffColumnViewModel>) tupletChords) {
         CollectionAddUtils.addAll(column.noteViewModels, noteViewModels);
      }
      // Each note reserves 80 units above its offset for articulations, and the smallest of these
      // values is the highest.
      ArrayList articulationYs = new ArrayList<>(CollectionCopy.collectionSizeOrDefault(noteViewModels));
      for (NoteViewModel note : (ArrayList<NoteViewModel>) noteViewModels) {
         articulationYs.add(Float.valueOf(note.offset.y - 80.0F));
      }
      Float maxArticulationY = ListAccess.minOrNull(articulationYs);
      // With no notes, MAX_VALUE keeps this term from winning the min below.
      float topMostArticulationY = maxArticulationY != null ? maxArticulationY.floatValue() : Float.MAX_VALUE;

      ArrayList beamLines = new ArrayList<>();
      for (StaffColumnViewModel column : (ArrayList<StaffColumnViewModel>) tupletChords) {
         CollectionAddUtils.addAll(column.beamLines, beamLines);
      }
      ArrayList beamYs = new ArrayList<>(CollectionCopy.collectionSizeOrDefault(beamLines));
      for (ColoredBarElement beam : (ArrayList<ColoredBarElement>) beamLines) {
         // Each beam contributes a point 40 units above its higher end.
         beamYs.add(Float.valueOf(Math.min(beam.y2, beam.y1) - 40.0F));
      }
      // Null when the run has no beams; that case falls back to MAX_VALUE below.
      Float maxBeamY = ListAccess.maxOrNull(beamYs);

      // Worked example: baseY 200 gives 155, a note at y 150 gives 70, and no beams gives
      // MAX_VALUE, so the bracket top is 70.
      float tupletTopY = Math.min(noteTopY, Math.min(topMostArticulationY, maxBeamY != null ? maxBeamY.floatValue() : Float.MAX_VALUE));
      // The bracket runs from 13 units left of the first chord to 65 right of the last; x values
      // 100 and 300 give left 87, right 365 and midpoint 226.
      float left = first.x - 13.0F;
      float right = last.x + 65.0F;
      float midPoint = (right - left) / 2.0F + left;
      // The top line is split 30 units either side of the midpoint, leaving a gap for the number.
      ColoredBarElement topLeftLine = new ColoredBarElement(left, tupletTopY, midPoint - 30.0F, tupletTopY, config.sheetMusicForegroundColor, 4.0F);
      ColoredBarElement topRightLine = new ColoredBarElement(midPoint + 30.0F, tupletTopY, right, tupletTopY, config.sheetMusicForegroundColor, 4.0F);
      // Vertical end pieces hang 30 units down from the top line at both edges.
      float bottomY = tupletTopY + 30.0F;
      ColoredBarElement leftVerticalLine = new ColoredBarElement(left, tupletTopY, left, bottomY, config.sheetMusicForegroundColor, 4.0F);
      ColoredBarElement rightVerticalLine = new ColoredBarElement(right, tupletTopY, right, bottomY, config.sheetMusicForegroundColor, 4.0F);
      // The label is the first chord's tuplet top count, placed 17 units left of the midpoint and
      // 10 below the top line.
      TextViewModel text = new TextViewModel(
         String.valueOf(first.chord.getDuration().getTupletSignature().getTupletTopCount()),
         midPoint - 17.0F,
         tupletTopY + 10,
         57.0F,
         config.sheetMusicForegroundColor,
         1
      );
      List tuplets = TalvaVikHelpers.singletonListOf(
         new TupletViewModel(
            TalvaVikHelpers.singletonListOf(text),
            TalvaVikHelpers.listOfVarargs(new ColoredBarElement[]{topLeftLine, topRightLine, leftVerticalLine, rightVerticalLine})
         )
      );
      return ListAccess.plus(layoutTuplets(columns, baseY, nextIndex, config), tuplets);
   }

   /**
    * Delegates straight to layoutTuplets with the same arguments.
    */
   public static List layout(ArrayList columns, float baseY, int index, ScoreRenderConfig config) {
      return layoutTuplets(columns, baseY, index, config);
   }

   /**
    * True only when the calling thread's looper is the main looper; a thread with no looper gets
    * null here and so false.
    */
   public static final boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

}
