/*
 * Draws the playback cursor over a laid-out score. drawCursors shifts the canvas by the transform
 * plus each page offset. drawPageCursors shifts it again by each line offset. drawLineCursor only
 * draws on lines marked visible whose bar columns contain the cursor's bar. Cursor style ordinal 1
 * gives a vertical colored line across the canvas height, and ordinal 0 gives a drawable box
 * covering the line's staves. Colors and the drawable are read from AppContainer, which must be
 * set before drawing.
 */
package app.draw;

import geometry.OffsetMath;
import appsupport.CommonUtils;
import app.core.AppContainer;
import app.core2.CanvasShapes;
import app.core2.ChordDrawer;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.events.ColorPalette;
import app.events.ColoredBarElement;
import app.events.DrawableSet;
import app.graphics.GlowPainter;
import app.math.Fraction;
import app.notation.ArgbColor;
import app.notation.DrawableResource;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import enums.EventKindMapper;
import app.ui.text.ElementRenderer;
import app.ui.text.PageCanvas;

import address.BarColumnPositionAddress;

import android.graphics.Canvas;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.BarColumn_499_500_501;

import filter.DurationUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SheetCursorRenderer {
   /**
    * One holder serves every line; its delegate supplies the point painter for the line cursor and
    * the path painter for the drawable cursor.
    */
   public final CursorStateHolder cursorState = new CursorStateHolder();

   public final void drawCursors(PdfDocumentModel sheetMusicViewModel, PageCanvas extendedCanvas, CursorRenderState config) {
      for (MeasureLayout page : (ArrayList<MeasureLayout>) sheetMusicViewModel.pages) {
         // The page offset is added to the caller's transform, so everything drawn inside uses
         // page-relative coordinates at config.scale.
         CanvasShapes.withOffset(extendedCanvas, OffsetMath.plus(config.transform, page.offset), config.scale, () -> this.drawPageCursors(page, extendedCanvas, config));
      }

   }

   /**
    * Returns kotlin.Unit so it can be the body of a withOffset lambda.
    */
   private Object drawPageCursors(MeasureLayout scorePageViewModel, ElementRenderer extendedCanvas, CursorRenderState config) {
      CursorStateHolder state = this.cursorState;
      for (ScoreLineViewModel line : scorePageViewModel.scoreLines) {
         CanvasShapes.withOffset(extendedCanvas, line.offset, config.scale, () -> drawLineCursor(line, state, extendedCanvas, config));
      }

      return kotlin.Unit.INSTANCE;
   }

   // Draws the playback cursor when its bar lies within the bar columns of this line
   private static Object drawLineCursor(ScoreLineViewModel scoreLineViewModel, CursorStateHolder state, ElementRenderer extendedCanvas, CursorRenderState config) {
      // line.visible is written by markVisibleBars during drawSheetLayers; if that pass has not
      // run for this layout, the flag keeps whatever value it held before.
      if (scoreLineViewModel.visible) {
         // The cast throws ClassCastException if the repository's delegate is not a StaffStores.
         StaffStores stores = (StaffStores) state.cursorPainter.delegate;
         PlaybackCursor cursor = config.cursorConfig;
         // Draws only when the cursor is visible and the line has bar columns. The cursor bar must
         // also lie between the barIndex of the first and of the last of those columns. The empty
         // check runs first, so neither is called on an empty list.
         if (cursor.visible && !scoreLineViewModel.barColumns.isEmpty() && cursor.kind.barIndex >= CollectionsKt.first(scoreLineViewModel.barColumns).barIndex && cursor.kind.barIndex <= CollectionsKt.last(scoreLineViewModel.barColumns).barIndex) {
            ArrayList<BarColumnViewModel> barColumns = scoreLineViewModel.barColumns;
            // The list position is the cursor bar minus the barIndex of CollectionsKt.first(barColumns),
            // e.g. bar 12 against 10 gives 2. The check below skips drawing when the column found
            // there holds another bar.
            BarColumnViewModel column = barColumns.get(cursor.kind.barIndex - CollectionsKt.first(barColumns).barIndex);
            if (cursor.kind.barIndex == column.barIndex) {
               // Ordinal 0 selects the drawable cursor in the else branch, ordinal 1 selects the
               // vertical line, and any other ordinal draws nothing.
               int style = EventKindMapper.ordinal(cursor.style);
               if (style != 0) {
                  if (style == 1) {
                     // Vertical line cursor across the whole visible canvas height
                     BarColumnPositionAddress position = cursor.kind;
                     float columnWidth = column.width;
                     // The time signature is read from the current project by the column's
                     // barIndex, so that index must be valid in the project's bar columns.
                     Fraction timeSignature = DurationUtilsKt.timeSignatureValue(((BarColumn_499_500_501) ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(column.barIndex)).getTimeSignature());
                     // The cursor time is divided by the bar's time signature value; for example,
                     // 3/8 divided by 3/4 gives 1/2 of the bar.
                     Fraction barFraction = TalvaVikHelpers.divideFraction(position.timeMetrical, timeSignature);
                     float cursorX;
                     // Bar 0 places the cursor through the column's time map from contentX. Other
                     // bars place it linearly as x plus fraction times width; for example, x 100,
                     // width 200 and fraction 1/2 give 200.
                     if (column.barIndex == 0) {
                        float baseX = column.contentX;
                        cursorX = i0_2.n(position.timeMetrical, (SortedMap) column.timeMaps.columnsByTime) + baseX;
                     } else {
                        cursorX = column.x + TalvaVikHelpers.multiplyToFloat(barFraction, columnWidth);
                     }

                     GlowPainter painter = stores.pointStore;
                     float scale = config.scale;
                     // Top and bottom map the canvas edges into the current offset space: subtract
                     // the translated y, then divide by scale. For example, position.y 300, scale
                     // 2 and height 1000 give top -150 and bottom 350.
                     float top = (0.0F - extendedCanvas.position.y) / scale;
                     Canvas heightCanvas = extendedCanvas.canvas;
                     Intrinsics.checkNotNull(heightCanvas);
                     float canvasHeight = heightCanvas.getHeight();
                     float bottom = (canvasHeight - extendedCanvas.position.y) / config.scale;
                     ColorPalette colors = AppContainer.colors;
                     // Reading colors before AppContainer has set it throws
                     // UninitializedPropertyAccessException.
                     if (colors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                     }

                     ArgbColor cursorColor = colors.getCursorColor();
                     // The stroke width is 4 divided by lineThickness; for example, lineThickness
                     // 2 gives a width of 2.
                     float lineWidth = 4.0F / config.lineThickness;
                     List lines = TalvaVikHelpers.singletonListOf(new ColoredBarElement(cursorX, top, cursorX, bottom, cursorColor, lineWidth));
                     float drawScale = config.scale;
                     Canvas canvas = extendedCanvas.canvas;
                     Intrinsics.checkNotNull(canvas);
                     painter.drawPoints(lines, drawScale, canvas);
                  }
               } else {
                  // Drawable cursor spanning all staves of the line
                  BarColumnPositionAddress position = cursor.kind;
                  // A tempo layout and an audio layout each add a fixed block of height (320 and
                  // 200) and count as one more stacked row.
                  int hasLeftLabel = scoreLineViewModel.tempoLayout != null ? 1 : 0;
                  int hasRightLabel = scoreLineViewModel.audioLayout != null ? 1 : 0;
                  int staffCount = scoreLineViewModel.staffLines.size();
                  // contentHeight is the first-bar top of the last staff times staffCount, minus
                  // 125, plus the label blocks. For example, top 100 with three staves and both
                  // layouts gives 300 - 125 + 320 + 200 = 695.
                  float contentHeight = hasRightLabel * 200.0F + (hasLeftLabel * 320.0F + (CollectionsKt.first(CollectionsKt.last(scoreLineViewModel.staffLines).bars).top * staffCount + -125.0F));
                  // One spacing is added per gap between stacked rows, plus 250. Continuing the
                  // example with spacing 40: (3+1+1-1)*40 + 695 + 250 = 1105.
                  float bottom = (staffCount + hasLeftLabel + hasRightLabel - 1) * config.spacing.value + contentHeight + 250;
                  float baseX = column.contentX;
                  // Here the time map is used for every bar, not only bar 0, and the box is a
                  // fixed 50 units wide.
                  float left = i0_2.n(position.timeMetrical, (SortedMap) column.timeMaps.columnsByTime) + baseX;
                  float right = left + 50;
                  ChordDrawer drawer = stores.pathStore;
                  DrawableSet drawables = AppContainer.drawables;
                  if (drawables == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("drawables");
                     throw null;
                  }

                  DrawableResource drawable = drawables.getDrawable();
                  ColorPalette colors = AppContainer.colors;
                  if (colors == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("colors");
                     throw null;
                  }

                  ArgbColor cursorColor = colors.getCursorColor();
                  // The box starts at y -125, matching the -125 in contentHeight, and extends down
                  // to bottom.
                  DrawableViewModel cursorDrawable = new DrawableViewModel(drawable, left, -125.0F, right, bottom, cursorColor);
                  float scale = config.scale;
                  Canvas canvas = extendedCanvas.canvas;
                  Intrinsics.checkNotNull(canvas);
                  drawer.drawDrawable(cursorDrawable, false, scale, canvas);
               }
            }
         }
      }

      // Every path, including skipped lines and unknown styles, returns kotlin.Unit for the
      // withOffset lambda.
      return kotlin.Unit.INSTANCE;
   }
}
