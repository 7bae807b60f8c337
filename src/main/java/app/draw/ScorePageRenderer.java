/*
 * Draws one score page onto a canvas wrapper. When enabled, a drop shadow goes under the page
 * bounds first. Each score line is then drawn through LayerDrawAction under that line's offset.
 * After that come the page numbers and the optional title, subtitle and composer texts. The one
 * Paint and the one TextRenderer are reused on every call, so their color, shadow and text
 * settings carry over from one draw to the next.
 */
package app.draw;

import app.core2.CanvasShapes;
import app.core2.LayoutCache;
import app.events.Color;
import app.events.FloatQuad;
import app.graphics.GlowPainter;
import app.media.NotationUtils;
import app.notation.ArgbColor;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.PageNumberViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.TextViewModel;
import app.ui.text.ElementRenderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class ScorePageRenderer {
   public final LayoutCache layoutCache = new LayoutCache();
   public final GlowPainter cursorGlowPainter = new GlowPainter(2);
   public final Paint paint = new Paint();
   public final TextRenderer textRenderer = new TextRenderer();

   public ScorePageRenderer() {
      // Anti-aliasing is set once here; drawPage only changes color and shadow on this paint
      // afterwards.
      this.paint.setAntiAlias(true);
   }

   public final void drawPage(MeasureLayout scorePageViewModel, Color pageBackgroundColor, ElementRenderer extendedCanvas, RenderConfig config) {
      if (config.showCursorShadow) {
         FloatQuad<Float> shadowQuad = scorePageViewModel.bounds;
         // The shadow comes from filling the page bounds in the page background color, with a
         // 15-unit blur shifted 5 down in the foreground color.
         this.paint.setColor(((ArgbColor) pageBackgroundColor).argb);
         this.paint.setShadowLayer(15.0F, 0.0F, 5.0F, NotationUtils.getSlotValue(config.foregroundColor));
         Paint shadowPaint = this.paint;
         float zoom = config.zoom;
         Canvas shadowCanvas = extendedCanvas.canvas;
         // checkNotNull throws NullPointerException when the wrapper holds no canvas, so a canvas
         // must be attached before drawPage is called.
         Intrinsics.checkNotNull(shadowCanvas);
         GlowPainter.drawShadow(shadowQuad, shadowPaint, zoom, shadowCanvas);
      }

      // Lines are drawn before any text, so page numbers and headings paint over line content
      // where they overlap.
      for (ScoreLineViewModel line : scorePageViewModel.scoreLines) {
         CanvasShapes.withOffset(extendedCanvas, line.offset, config.zoom, new LayerDrawAction(line, this, extendedCanvas, config));
      }

      for (PageNumberViewModel pageNumber : scorePageViewModel.pageNumbers) {
         TextRenderer renderer = this.textRenderer;
         TextViewModel text = pageNumber.text;
         Canvas canvas = extendedCanvas.canvas;
         Intrinsics.checkNotNull(canvas);
         renderer.drawText(text, canvas, config);
      }

      // Title, subtitle and composer are each skipped when null; this order decides which one
      // paints on top.
      TextViewModel headerText = scorePageViewModel.titleText;
      if (headerText != null) {
         TextRenderer renderer = this.textRenderer;
         Canvas canvas = extendedCanvas.canvas;
         Intrinsics.checkNotNull(canvas);
         renderer.drawText(headerText, canvas, config);
      }

      TextViewModel footerText = scorePageViewModel.subtitleText;
      if (footerText != null) {
         TextRenderer renderer = this.textRenderer;
         Canvas canvas = extendedCanvas.canvas;
         Intrinsics.checkNotNull(canvas);
         renderer.drawText(footerText, canvas, config);
      }

      TextViewModel sideText = scorePageViewModel.composerText;
      if (sideText != null) {
         TextRenderer renderer = this.textRenderer;
         Canvas canvas = extendedCanvas.canvas;
         Intrinsics.checkNotNull(canvas);
         renderer.drawText(sideText, canvas, config);
      }

   }
}
