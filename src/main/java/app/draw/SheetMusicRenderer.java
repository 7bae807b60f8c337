/*
 * Renders a score view model in three ways: to a PDF with one document page per score page, to a
 * canvas showing only the first page, or to a scrolling canvas with culling and a bar-number
 * strip. exportPdf and drawSheet first call MathUtils.prepareLayout, while drawSheetLayers does
 * not. Every path fills the background color, then hands each page to ScorePageRenderer under a
 * canvas offset at config.zoom. drawSheetLayers first runs a culling pass that sets the line and
 * bar visible flags, and SheetCursorRenderer also checks the line flags.
 */
package app.draw;

import geometry.OffsetMath;
import appcontext.AppContext;
import appsupport.CommonUtils;
import app.core.AppContainer;
import app.core2.CanvasShapes;
import app.core2.MathUtils;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.events.Color;
import app.events.TextMeasureHelper;
import app.media.NotationUtils;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import app.ui.text.ElementRenderer;
import app.ui.text.PageCanvas;
import app.ui.text.TextBoxRenderer;
import theme.ToolbarThemer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.model.Theme_271_272_273;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SheetMusicRenderer {
   public final ScorePageRenderer pageRenderer = new ScorePageRenderer();
   public final BeamPaints measureNumberRenderer = new BeamPaints();
   public final MathUtils sheetLayout = new MathUtils();

   public final void exportPdf(PdfDocumentModel sheetMusicViewModel, PdfDocument document, float pageWidth, float pageHeight, RenderConfig config) {
      // The layout is prepared once, before any PDF page is started.
      MathUtils.prepareLayout(sheetMusicViewModel);
      Iterator iterator = ((ArrayList) sheetMusicViewModel.pages).iterator();
      // PDF page numbers start at 1 and go up by one per page.
      int count = 1;

      while (iterator.hasNext()) {
         MeasureLayout page = (MeasureLayout) iterator.next();
         // The page size is truncated to int, so 595.9 becomes 595.
         PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, count).create());
         Canvas canvas = pdfPage.getCanvas();
         // Each PDF page gets a fresh PageCanvas. Its canvas is cleared after finishPage so the
         // wrapper never keeps the canvas of a finished page.
         PageCanvas pageCanvas = new PageCanvas();
         pageCanvas.canvas = canvas;
         // The background is filled before the offset is applied, so it covers the whole page
         // canvas.
         canvas.drawColor(NotationUtils.getSlotValue((Color) sheetMusicViewModel.backgroundColor));
         // Only config.transform is applied here; unlike drawSheetLayers, the page's own offset is
         // not added.
         CanvasShapes.withOffset(pageCanvas, config.transform, config.zoom, () -> {
            this.pageRenderer.drawPage(page, (Color) sheetMusicViewModel.pageBackgroundColor, pageCanvas, config);
            return kotlin.Unit.INSTANCE;
         });
         // Drawing must be complete before finishPage, because a finished page can no longer be
         // drawn to.
         document.finishPage(pdfPage);
         ++count;
         pageCanvas.canvas = null;
      }

   }

   /**
    * Draws only the first page. get(0) throws IndexOutOfBoundsException when the model has no
    * pages.
    */
   public final void drawSheet(PdfDocumentModel sheetMusicViewModel, TextBoxRenderer extendedCanvas, RenderConfig config) {
      MathUtils.prepareLayout(sheetMusicViewModel);
      Canvas canvas = extendedCanvas.canvas;
      Intrinsics.checkNotNull(canvas);
      canvas.drawColor(NotationUtils.getSlotValue((Color) sheetMusicViewModel.backgroundColor));
      CanvasShapes.withOffset(extendedCanvas, config.transform, config.zoom, () -> {
         Object firstPage = ((ArrayList) sheetMusicViewModel.pages).get(0);
         this.pageRenderer.drawPage((MeasureLayout) firstPage, (Color) sheetMusicViewModel.pageBackgroundColor, extendedCanvas, config);
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * The culling pass runs first and draws nothing; it only sets the line and bar visible flags
    * before the background fill and any page drawing.
    */
   public final void drawSheetLayers(PdfDocumentModel sheetMusicViewModel, TextBoxRenderer extendedCanvas, RenderConfig config) {
      for (MeasureLayout page : (ArrayList<MeasureLayout>) sheetMusicViewModel.pages) {
         CanvasShapes.withOffset(extendedCanvas, OffsetMath.plus(config.transform, page.offset), config.zoom, () -> markVisibleLines(page, extendedCanvas, config));
      }

      Canvas background = extendedCanvas.canvas;
      Intrinsics.checkNotNull(background);
      background.drawColor(NotationUtils.getSlotValue((Color) sheetMusicViewModel.backgroundColor));

      for (MeasureLayout page : (ArrayList<MeasureLayout>) sheetMusicViewModel.pages) {
         CanvasShapes.withOffset(extendedCanvas, OffsetMath.plus(config.transform, page.offset), config.zoom, () -> {
            this.pageRenderer.drawPage(page, (Color) sheetMusicViewModel.pageBackgroundColor, extendedCanvas, config);
            return kotlin.Unit.INSTANCE;
         });
      }

      // The bar-number strip is drawn last, so it paints over the pages, and it uses raw viewport
      // coordinates rather than withOffset.
      if (config.showBarNumbers) {
         BeamPaints paints = this.measureNumberRenderer;
         // Bar numbers come from the first line of the first page. CollectionsKt.first throws
         // NoSuchElementException if there are no pages or that page has no lines.
         MeasureLayout firstPage = (MeasureLayout) CollectionsKt.first((ArrayList) sheetMusicViewModel.pages);
         ScoreLineViewModel firstLine = CollectionsKt.first(firstPage.scoreLines);
         Paint fillPaint = paints.fillPaint;
         ToolbarThemer themer = AppContext.timer;
         // Each theme color is resolved from resources only while its cached field is null; later
         // calls reuse the cached value.
         if (themer.backgroundColorRes == null) {
            MainApplication application = AppContext.getApplication();
            themer.backgroundColorRes = androidx.core.content.ContextCompat.getColor(application, com.prisadex.talvavik.R.color.appColorPrimary900Light);
         }

         if (themer.buttonDrawableRes == null) {
            MainApplication application = AppContext.getApplication();
            themer.buttonDrawableRes = androidx.core.content.ContextCompat.getColor(application, com.prisadex.talvavik.R.color.appColorPrimary900LightTheme2);
         }

         if (themer.rectangleDrawableRes == null) {
            MainApplication application = AppContext.getApplication();
            themer.rectangleDrawableRes = androidx.core.content.ContextCompat.getColor(application, com.prisadex.talvavik.R.color.appColorPrimary900LightTheme3);
         }

         // THEME_1, THEME_2 and THEME_3 each pick one cached color; any other value throws
         // NoWhenBranchMatchedException.
         Theme_271_272_273 theme = ToolbarThemer.currentTheme();
         int stripColor;
         switch (theme) {
            case THEME_1: {
               Integer color = themer.backgroundColorRes;
               Intrinsics.checkNotNull(color);
               stripColor = color;
               break;
            }
            case THEME_2: {
               Integer color = themer.buttonDrawableRes;
               Intrinsics.checkNotNull(color);
               stripColor = color;
               break;
            }
            case THEME_3: {
               Integer color = themer.rectangleDrawableRes;
               Intrinsics.checkNotNull(color);
               stripColor = color;
               break;
            }
            default:
               throw new NoWhenBranchMatchedException();
         }

         fillPaint.setColor(stripColor);
         Canvas stripCanvas = extendedCanvas.canvas;
         Intrinsics.checkNotNull(stripCanvas);
         // The strip spans the full viewport width and is markSize tall at the top of the canvas.
         stripCanvas.drawRect(0.0F, 0.0F, (float) config.viewportWidth, paints.markSize, paints.fillPaint);
         ArrayList<BarColumnViewModel> barColumns = firstLine.barColumns;
         int index = 0;

         for (BarColumnViewModel column : barColumns) {
            // The label is the 1-based position in the first line's columns, not the column's
            // barIndex.
            int barNumber = index + 1;
            // The index can only be negative after int overflow, which throws here.
            if (index < 0) {
               TalvaVikHelpers.throwIndexOverflow();
               throw null;
            }

            // Screen x is page x plus line x plus column x, shifted by transform.x, then
            // multiplied by zoom. For example, (10+20+30-40)*2 gives left 40.
            float columnX = firstPage.offset.x + firstLine.offset.x + column.x;
            float columnWidth = column.width;
            float shiftedX = columnX + config.transform.x;
            float zoom = config.zoom;
            float left = shiftedX * zoom;
            // Only bars that are at least partly inside the viewport get a number
            if (columnWidth * zoom + left > 0.0F && left < (float) config.viewportWidth) {
               Canvas lineCanvas = extendedCanvas.canvas;
               Intrinsics.checkNotNull(lineCanvas);
               lineCanvas.drawLine(left, 0.0F, left, paints.markSize, paints.strokePaint);
               String label = String.valueOf(barNumber);
               TextMeasureHelper measureHelper = AppContainer.textMeasureHelper;
               if (measureHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("textMeasureHelper");
                  throw null;
               }

               // Reading textMeasureHelper before AppContainer has set it throws
               // UninitializedPropertyAccessException.
               float textHeight = measureHelper.measure(label, paints.textSize).height;
               // The label starts 30 zoomed units right of the tick, with its baseline at
               // (markSize + textHeight) / 2 so it sits vertically centred; for example, markSize
               // 40 and textHeight 12 give 26.
               float offsetX = config.zoom * 30.0F + left;
               float offsetY = (paints.markSize + textHeight) / 2.0F;
               Canvas textCanvas = extendedCanvas.canvas;
               Intrinsics.checkNotNull(textCanvas);
               textCanvas.drawText(label, 0, label.length(), offsetX, offsetY, paints.textPaint);
            }

            index = barNumber;
         }

      }
   }

   /**
    * Only applies each line's offset so markVisibleBars can read extendedCanvas.position inside
    * it; nothing is drawn.
    */
   private static Object markVisibleLines(MeasureLayout page, ElementRenderer extendedCanvas, RenderConfig config) {
      for (ScoreLineViewModel line : page.scoreLines) {
         CanvasShapes.withOffset(extendedCanvas, line.offset, config.zoom, () -> markVisibleBars(line, config, extendedCanvas));
      }

      return kotlin.Unit.INSTANCE;
   }

   // Marks the line and its bars visible when culling is off or they lie near the viewport
   private static Object markVisibleBars(ScoreLineViewModel line, RenderConfig config, ElementRenderer extendedCanvas) {
      boolean lineVisible;
      // Units here are unzoomed. The line is kept when its last staff's first bar, top plus
      // staffHeight, ends at or below -200 and the line starts before viewportHeight/zoom + 200.
      // For example, position.y -1000 at zoom 2 gives top -500, and with bar top 100 and
      // staffHeight 80 the result is -320, so the line is hidden.
      if (config.cullingEnabled) {
         float zoom = config.zoom;
         float top = extendedCanvas.position.y / zoom;
         BarViewModel firstBar = CollectionsKt.first(CollectionsKt.last(line.staffLines).bars);
         lineVisible = firstBar.top + top + firstBar.barLayout.staffHeight >= -200.0F && top < config.viewportHeight / config.zoom + 200;
      } else {
         lineVisible = true;
      }

      // Hidden lines skip the bar loop, so their bars keep their earlier visible flags.
      line.visible = lineVisible;
      if (lineVisible) {
         for (ChordLayout chordLayout : line.staffLines) {
            for (BarViewModel bar : chordLayout.bars) {
               BarColumnViewModel column = bar.barColumn;
               boolean barVisible;
               if (config.cullingEnabled) {
                  float zoom = config.zoom;
                  // Bars get no margin, unlike the 200-unit margin for lines. For example,
                  // position.x -300, zoom 1, column.x 200 and width 150 give left -100 and right
                  // 50, so the bar is visible.
                  float left = extendedCanvas.position.x / zoom + column.x;
                  barVisible = column.width + left >= 0.0F && left < config.viewportWidth / zoom;
               } else {
                  barVisible = true;
               }

               bar.visible = barVisible;
               if (barVisible) {
                  bar.barLayout.getObjects();
               }
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
