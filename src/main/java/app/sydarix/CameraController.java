/*
 * Positions the score camera held in ValuesModel: it sets a starting or reset position, clamps the
 * camera to the laid-out pages, and scrolls so that a page's note bounds come into view. Each
 * method turns layout units into pixels with the screen unit scale times zoom divided by four. The
 * camera offset is the negative of the visible top-left point. Only scrollToPage uses instance
 * state, a throttle on repeated requests.
 */
package app.sydarix;

import address.BarColumnPositionAddress;

import androidx.lifecycle.i0_2;

import app.core2.CanvasShapes;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreUtils;
import app.events.FloatQuad;
import app.math.Fraction;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ScoreLineViewModel;
import app.services2.AppServices;

import appsupport.CommonUtils;

import collections.ListAccess;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import filter.DurationUtilsKt;

import internal.NullChecks;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;

public final class CameraController {
   /**
    * Starts at Integer.MAX_VALUE so an ordinary page number does not match it and the first scroll
    * is not throttled.
    */
   public int lastScrollPage = Integer.MAX_VALUE;
   public long lastScrollTime;

   public static void initCameraPosition() {
      ValuesModel model = ValuesModel.INSTANCE;
      Offset sheetMusicPosition = model.cameraSheetMusicPosition();
      float zoom;
      // Horizontal pages keep the editor's current zoom, while both vertical styles use a fixed
      // 0.6.
      switch(PageStyleUtil.getCurrentPageStyle()) {
      case HORIZONTAL:
         zoom = EditorState2.zoom;
         break;
      case VERTICAL_WITH_PAGE_BREAK:
      case VERTICAL_WITHOUT_PAGE_BREAK:
         zoom = 0.6F;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // For example, a unit scale of 8 at zoom 0.6 gives 1.2 pixels per layout unit.
      float unitScale = AppServices.getScreenProvider().getUnitScale() * zoom / 4.0F;
      float sheetWidth = CanvasShapes.getSheetWidth() * unitScale;
      float positionY = sheetMusicPosition.y;
      float top = AppServices.getScreenProvider().getUnitScale() * zoom / 4.0F * positionY;
      // Animates from the current camera to a point that centres the sheet horizontally: a
      // 1080-pixel viewport and an 800-pixel sheet give x = 140. The old and the new zoom are
      // passed along as well.
      AppServices.getUiController().animateCamera(model.getCameraPosition(), new Offset2D((EditorState2.viewportWidth - sheetWidth) / 2.0F, top), EditorState2.zoom, zoom);
   }

   /**
    * Limits x so the content moves no further right than a third of the viewport, and its right
    * edge no further left than two thirds of it. For example, a 900-pixel viewport and a first
    * page 500 pixels wide keep x between 100 and 300.
    */
   public static void clampCameraPosition() {
      PageStyle_92 pageStyle = PageStyleUtil.getCurrentPageStyle();
      switch(pageStyle) {
      case HORIZONTAL: {
         float scale = AppServices.getScreenProvider().getUnitScale();
         float unitScale = EditorState2.zoom * scale / 4.0F;
         float screenWidth = EditorState2.viewportWidth;
         float maxX = screenWidth / 3.0F;
         float minX = screenWidth * 2.0F / 3.0F - ((Number)((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).bounds.third).floatValue() * unitScale;
         // Horizontal pages pin y to the first page's top edge, and 700 layout units are added
         // below the page before the height check.
         float cameraY = ((Number)((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).bounds.second).floatValue() * -unitScale;
         float contentHeight = (((Number)((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).bounds.fourth).floatValue() + 700) * unitScale;
         // Only clamp vertically when the content is taller than the screen.
         if(contentHeight > EditorState2.viewportHeight) {
            // y may go no higher than the top-aligned value and no lower than the point where the
            // content's bottom meets the viewport's bottom. If the content fits, the top-aligned
            // value is used as it is.
            cameraY = Math.max(Math.min(cameraY, ValuesModel.INSTANCE.getCameraPosition().y), -contentHeight + EditorState2.viewportHeight);
         }

         ValuesModel model = ValuesModel.INSTANCE;
         if(model.getCameraPosition().x > maxX) {
            model.setCameraPosition(new Offset2D(maxX, model.getCameraPosition().y));
         }

         if(model.getCameraPosition().x < minX) {
            model.setCameraPosition(new Offset2D(minX, model.getCameraPosition().y));
         }

         // y is written after both x clamps, so it replaces the y that those writes kept.
         model.setCameraPosition(new Offset2D(model.getCameraPosition().x, cameraY));
         break;
      }
      case VERTICAL_WITH_PAGE_BREAK:
      case VERTICAL_WITHOUT_PAGE_BREAK: {
         float scale = AppServices.getScreenProvider().getUnitScale();
         float unitScale = EditorState2.zoom * scale / 4.0F;
         float screenWidth = EditorState2.viewportWidth;
         float maxX = screenWidth / 3.0F;
         float minX = screenWidth * 2.0F / 3.0F - ((Number)((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).bounds.third).floatValue() * unitScale;
         float screenHeight = EditorState2.viewportHeight;
         float maxY = screenHeight / 3.0F;
         float bottomLimit = screenHeight * 2.0F / 3.0F;
         ArrayList bars = (ArrayList)ProjectHistory.getCurrentPageLayout().pages;
         float contentBottom;
         // With no pages the lower bound becomes so negative that in practice it never applies.
         if(bars.isEmpty()) {
            contentBottom = Float.MAX_VALUE;
         } else {
            MeasureLayout lastBar = (MeasureLayout)ListAccess.last(bars);
            float lastScale = AppServices.getScreenProvider().getUnitScale();
            float lastUnitScale = EditorState2.zoom * lastScale / 4.0F;
            contentBottom = (((Number)lastBar.bounds.fourth).floatValue() + lastBar.offset.y) * lastUnitScale;
         }

         // The content's bottom may rise no higher than two thirds of the way down the viewport.
         float minY = bottomLimit - contentBottom;
         ValuesModel model = ValuesModel.INSTANCE;
         if(model.getCameraPosition().x > maxX) {
            model.setCameraPosition(new Offset2D(maxX, model.getCameraPosition().y));
         }

         if(model.getCameraPosition().x < minX) {
            model.setCameraPosition(new Offset2D(minX, model.getCameraPosition().y));
         }

         if(model.getCameraPosition().y < minY) {
            model.setCameraPosition(new Offset2D(model.getCameraPosition().x, minY));
         }

         // This check runs after the lower-bound check, so if the two bounds conflict, maxY wins.
         if(model.getCameraPosition().y > maxY) {
            model.setCameraPosition(new Offset2D(model.getCameraPosition().x, maxY));
         }
         break;
      }
      default:
         break;
      }
   }

   /**
    * Sets zoom to 0.6, centres the sheet horizontally and puts y at 500 layout units plus 20
    * pixels, with no animation. At a unit scale of 8 that gives y = 1.2 × 500 + 20 = 620.
    */
   public static void resetCamera() {
      EditorState2.zoom = 0.6F;
      float scale = AppServices.getScreenProvider().getUnitScale();
      float unitScale = EditorState2.zoom * scale / 4.0F;
      float sheetWidth = CanvasShapes.getSheetWidth() * unitScale;
      float cameraX = (EditorState2.viewportWidth - sheetWidth) / 2.0F;
      float topScale = AppServices.getScreenProvider().getUnitScale();
      float cameraY = EditorState2.zoom * topScale / 4.0F * 500.0F + 20.0F;
      ValuesModel.INSTANCE.setCameraPosition(new Offset2D(cameraX, cameraY));
   }

   /**
    * Only the first score line of the first page is searched, and any other bar gives null. The
    * column is picked by its index relative to the line's first bar: a first bar of 4 and a target
    * bar of 6 pick column 2. The bar number check below returns null if the columns skip a bar.
    * The result is the position divided by the bar's time-signature value, times the column width:
    * 1/2 of a value of 1 in a column 200 wide gives 100.
    */
   public static Float getNoteX(BarColumnPositionAddress position) {
      ScoreLineViewModel line = ListAccess.first(((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).scoreLines);
      if(position.barIndex >= ListAccess.first(line.barColumns).barIndex && position.barIndex <= ListAccess.last(line.barColumns).barIndex) {
         ArrayList<BarColumnViewModel> barColumns = line.barColumns;
         Object column = barColumns.get(position.barIndex - ListAccess.first(barColumns).barIndex);
         NullChecks.checkNotNullExpressionValue(column, "scoreLineViewModel.barCo…Columns.first().barIndex]");
         BarColumnViewModel barColumn = (BarColumnViewModel)column;
         int barIndex = barColumn.barIndex;
         if(position.barIndex == barIndex) {
            float width = barColumn.width;
            Fraction timeSignature = DurationUtilsKt.timeSignatureValue(((BarColumn_499_500_501)ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barColumn.barIndex)).getTimeSignature());
            return TalvaVikHelpers.multiplyToFloat(TalvaVikHelpers.divideFraction(position.timeMetrical, timeSignature), width);
         }
      }

      return null;
   }

   /**
    * Measures from the top of the first staff line's first bar to the bottom of the last staff
    * line's first bar (its top plus its staff height), then adds the value i0_2.k gives for the
    * project's sheet music layout.
    */
   public static float getSheetHeight() {
      ArrayList chordLayouts = ListAccess.first(((MeasureLayout)ListAccess.first((ArrayList)ProjectHistory.getCurrentPageLayout().pages)).scoreLines).staffLines;
      float systemHeight = i0_2.k(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
      return ListAccess.first(((ChordLayout)ListAccess.last(chordLayouts)).bars).top + ListAccess.first(((ChordLayout)ListAccess.last(chordLayouts)).bars).barLayout.staffHeight - ListAccess.first(((ChordLayout)ListAccess.first(chordLayouts)).bars).top + systemHeight;
   }

   /**
    * Scrolls only as far as needed to bring a page's note bounds into view. Every visibility test
    * uses the camera position from before any change.
    */
   public final void scrollToPage(int page) {
      // Repeated requests for the same page within 200 ms are ignored.
      if(page != this.lastScrollPage || System.currentTimeMillis() >= this.lastScrollTime + 200) {
         FloatQuad bounds = ScoreUtils.findNoteBounds(page, ProjectHistory.getCurrentPageLayout());
         float scale = AppServices.getScreenProvider().getUnitScale();
         float unitScale = EditorState2.zoom * scale / 4.0F;
         // The margin unit leaves out zoom, so the gaps below keep the same pixel size at every
         // zoom.
         float margin = AppServices.getScreenProvider().getUnitScale() / 4.0F;
         Offset start = CommonUtils.scalePoint(new Offset2D(((Number)bounds.first).floatValue(), ((Number)bounds.second).floatValue()), unitScale);
         ValuesModel model = ValuesModel.INSTANCE;
         float cameraX = model.getCameraPosition().x;
         float cameraY = model.getCameraPosition().y;
         boolean moved = false;
         float startX = start.x;
         float visibleLeft = -model.getCameraPosition().x;
         boolean scroll = true;
         if(startX < visibleLeft) {
            // Puts the left edge of the bounds 50 margin units inside the viewport, and the top
            // check below uses 100 units.
            cameraX = -(start.x - 50 * margin);
            moved = true;
         }

         if(start.y < -model.getCameraPosition().y) {
            cameraY = -(start.y - 100 * margin);
            moved = true;
         }

         Offset end = CommonUtils.scalePoint(new Offset2D(((Number)bounds.third).floatValue(), ((Number)bounds.fourth).floatValue()), unitScale);
         float endX = end.x;
         float visibleLeftEdge = -model.getCameraPosition().x;
         float screenWidth = EditorState2.viewportWidth;
         if(endX > visibleLeftEdge + screenWidth) {
            // Runs after the left check, so when the bounds are wider than the viewport, their
            // right end wins.
            cameraX = -(50 * margin + end.x - screenWidth);
            moved = true;
         }

         if(end.y > -model.getCameraPosition().y + EditorState2.viewportHeight) {
            float height = (((Number)bounds.fourth).floatValue() - ((Number)bounds.second).floatValue()) * unitScale;
            // Centres the bounds vertically, leaving (viewportHeight − height) / 2 pixels above
            // them. This branch keeps scroll true even when nothing else moved.
            cameraY = -(end.y - (EditorState2.viewportHeight + height) / 2.0F);
         } else {
            scroll = moved;
         }

         // The page and time are recorded only when the camera moves, so a request that needed no
         // move does not hold back the next one.
         if(scroll) {
            this.lastScrollPage = page;
            this.lastScrollTime = System.currentTimeMillis();
            AppServices.getUiController().moveCamera(model.getCameraPosition(), new Offset2D(cameraX, cameraY));
         }

      }
   }
}
