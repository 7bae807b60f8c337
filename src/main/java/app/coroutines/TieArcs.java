/*
 * Draws tie arcs as curves attached to note view models. Separately, it implements Base64 encode
 * and decode over UTF-8 for the EventSink interface. layout walks a section's columns pairwise and
 * ties each tied note to the same pitch in the next column. It then handles the join with the
 * previous section and an open tie at the end. Each arc's shape comes from the gap it spans, and
 * its side comes from a column's lineIndex.
 */
package app.coroutines;

import android.util.Base64;


import java.util.ArrayList;

import collections.ListAccess;

import app.events.CurveElement;
import app.events.EventSink;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import filter.PitchKt;

import jvminternal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Holds tie-arc layout and Base64 helpers on a single shared instance.
 */
public final class TieArcs implements EventSink {
   public static final TieArcs INSTANCE = new TieArcs();

   /**
    * The arc starts 32.3 units right of the note and ends 34 short of noteRenderX, but spans at
    * least 40. Its height is a quarter of the width, capped at 50. Its joint offset is a quarter
    * of that height, capped at 10, with both truncated to int. Stem 1 shifts it 15 in +y and any
    * other value 15 in -y; stem also scales the bend. Example: note x 100 and target 300 give
    * start 132.3, dest 266, width 133.7, height 33 and offset 8.
    */
   public static void addTieCurve(NoteViewModel note, float noteRenderX, int stem) {
      float lineOffsetY;
      if (stem == 1) {
         lineOffsetY = 15.0F;
      } else {
         lineOffsetY = -15.0F;
      }
      Offset articulation = note.offset;
      float startX = articulation.x + 32.3F;
      float startY = articulation.y;
      float destX = Math.max(40.0F + startX, noteRenderX - 34.0F);
      float arcWidth = destX - startX;
      float controlX = arcWidth / 2 + startX;
      int bentArcHeight = (int) Math.min(50.0F, arcWidth / 4.0F);
      int verticalJointOffset = (int) Math.min(10.0F, bentArcHeight / 4.0F);
      float cornerY;
      // Both control points sit at controlX, at height minus and height plus the joint offset,
      // times stem, from the start y.
      note.lines.add(new CurveElement(startX, cornerY = startY + lineOffsetY, controlX,
            (bentArcHeight - verticalJointOffset) * stem + startY + lineOffsetY, destX, cornerY, controlX,
            startY + (bentArcHeight + verticalJointOffset) * stem + lineOffsetY, note.color));
   }

   /**
    * The get(0) below throws on an empty list when previousStaffColumn is non-null.
    */
   public static void layout(StaffColumnViewModel previousStaffColumn, ArrayList sectionStaffColumns, boolean tieFromPrevious, boolean tieToFollowing, ScoreRenderConfig config) {
      int lastIndex = sectionStaffColumns.size() - 1;
      int i = 0;
      // Ties column i to column i+1; i is incremented before the second get, so that get reads the
      // next column.
      while (i < lastIndex) {
         StaffColumnViewModel column = (StaffColumnViewModel) sectionStaffColumns.get(i);
         i++;
         addTiesBetween(column, (StaffColumnViewModel) sectionStaffColumns.get(i));
      }
      if (previousStaffColumn != null) {
         StaffColumnViewModel firstChord = (StaffColumnViewModel) sectionStaffColumns.get(0);
         // When tying from the previous section, the previous column gets arcs to its right edge.
         // Each of its tied notes also gets an incoming arc on the matching pitch in the first
         // chord. Otherwise the two columns are tied directly.
         if (tieFromPrevious) {
            addTiesForChord(previousStaffColumn);
            for (NoteViewModel note : previousStaffColumn.noteViewModels) {
               if (note.note.getTied()) {
                  // The incoming arc takes its side from the first chord's lineIndex, not from the
                  // previous column's.
                  int stem = firstChord.lineIndex;
                  for (NoteViewModel noteToEndOn : firstChord.noteViewModels) {
                     if (PitchKt.isSamePitch(note.note, noteToEndOn.note)) {
                        // Arc leading into the matching note of the first chord
                        float lineOffsetY;
                        if (stem == 1) {
                           lineOffsetY = 15.0F;
                        } else {
                           lineOffsetY = -15.0F;
                        }
                        Offset articulation = noteToEndOn.offset;
                        float noteX = articulation.x;
                        // The incoming arc starts 100 units left of the target note and ends 32.3
                        // left of it; width 67.7 gives height 16 and joint offset 4.
                        float startX = noteX - 100.0F;
                        float startY = articulation.y;
                        float destX = noteX - 32.3F;
                        float arcWidth = destX - startX;
                        float controlX = arcWidth / 2 + startX;
                        int bentArcHeight = (int) Math.min(50.0F, arcWidth / 4.0F);
                        int verticalJointOffset = (int) Math.min(10.0F, bentArcHeight / 4.0F);
                        float cornerY;
                        noteToEndOn.lines.add(new CurveElement(startX, cornerY = startY + lineOffsetY, controlX,
                              (bentArcHeight - verticalJointOffset) * stem + startY + lineOffsetY, destX, cornerY, controlX,
                              lineOffsetY + (startY + (bentArcHeight + verticalJointOffset) * stem), config.sheetMusicForegroundColor));
                        // Only the first matching note gets an incoming arc.
                        break;
                     }
                  }
               }
            }
         } else {
            addTiesBetween(previousStaffColumn, firstChord);
         }
      }
      // An open tie at the end of the section runs to the last column's right edge.
      if (tieToFollowing) {
         addTiesForChord((StaffColumnViewModel) ListAccess.last(sectionStaffColumns));
      }
   }

   /**
    * Adds one arc for each tied note, using the chord's lineIndex as the stem side.
    */
   public static void addTiesForChord(StaffColumnViewModel chord) {
      for (NoteViewModel note : chord.noteViewModels) {
         if (note.note.getTied()) {
            // Arcs end at the chord's right edge, chord.x + chord.width.
            addTieCurve(note, chord.x + chord.width, chord.lineIndex);
         }
      }
   }

   /**
    * Each tied note ends at the first same-pitch note in the next column; with no match, the arc
    * runs to that column's x instead.
    */
   public static void addTiesBetween(StaffColumnViewModel chord, StaffColumnViewModel nextStaffColumn) {
      notes: for (NoteViewModel note : chord.noteViewModels) {
         if (note.note.getTied()) {
            int stem = chord.lineIndex;
            for (NoteViewModel nextNote : nextStaffColumn.noteViewModels) {
               if (PitchKt.isSamePitch(note.note, nextNote.note)) {
                  addTieCurve(note, nextNote.offset.x, stem);
                  // Moving on to the next outer note keeps the fallback arc from being added as
                  // well.
                  continue notes;
               }
            }
            addTieCurve(note, nextStaffColumn.x, stem);
         }
      }
   }

   @Override
   public String decodeBase64(byte[] value) {
      byte[] decoded = Base64.decode(value, 0);
      Intrinsics.checkNotNullExpressionValue(decoded, "decode(value, Base64.DEFAULT)");
      return new String(decoded, Charsets.UTF_8);
   }

   @Override
   public byte[] encodeBase64(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      byte[] bytes = value.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      byte[] encoded = Base64.encode(bytes, 0);
      Intrinsics.checkNotNullExpressionValue(encoded, "encode(value.toByteArray(), Base64.DEFAULT)");
      return encoded;
   }

   @Override
   public String encodeBase64String(byte[] value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String encoded = Base64.encodeToString(value, 0);
      Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(value, Base64.DEFAULT)");
      return encoded;
   }

   @Override
   public byte[] decodeBase64Bytes(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      byte[] decoded = Base64.decode(value, 0);
      Intrinsics.checkNotNullExpressionValue(decoded, "decode(value, Base64.DEFAULT)");
      return decoded;
   }
}
