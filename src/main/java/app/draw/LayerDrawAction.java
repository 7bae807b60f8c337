package app.draw;

import android.graphics.Canvas;

import app.core2.LayoutCache;
import app.events.ColoredBarElement;
import app.events.CurveElement;
import app.events.SlurCurve;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.CurveShape;
import app.score.viewmodel.DifferentEndingViewModel;
import app.score.viewmodel.GlissandoViewModel;
import app.score.viewmodel.OctaveLineViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.SlurViewModel;
import app.ui.text.ElementRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws one line of a page, with the canvas already moved to the line: its system and bar lines,
 * the staff symbols and labels at its start, the tempo marks, then each staff's visible bars and
 * the marks that run across them (slurs, hairpins, glissandos, octave lines, different endings). A line
 * the culling pass found off screen draws nothing.
 */
public final class LayerDrawAction implements Function0<Unit> {
   public final ScoreLineViewModel line;
   public final ScorePageRenderer pageRenderer;
   public final ElementRenderer extendedCanvas;
   public final RenderConfig config;

   public LayerDrawAction(ScoreLineViewModel line, ScorePageRenderer pageRenderer, ElementRenderer extendedCanvas, RenderConfig config) {
      this.line = line;
      this.pageRenderer = pageRenderer;
      this.extendedCanvas = extendedCanvas;
      this.config = config;
   }

   @Override
   public Unit invoke() {
      if (!line.visible) {
         return Unit.INSTANCE;
      }
      LayoutCache cache = pageRenderer.layoutCache;
      Canvas canvas = extendedCanvas.canvas;
      float zoom = config.zoom;
      cache.lineRenderer.drawLines(strokes(line.shapes), zoom, canvas);
      cache.lineRenderer.drawLines(strokes(line.lines), zoom, canvas);
      cache.drawableRenderer.drawAll(canvas, config, line.staffSymbols);
      cache.textRenderer.drawTexts(canvas, config, line.staffSymbolTexts);
      cache.drawableRenderer.drawAll(canvas, config, line.tempoDrawables);
      cache.textRenderer.drawTexts(canvas, config, line.tempoTexts);
      for (ChordLayout staff : line.staffLines) {
         for (BarViewModel bar : staff.bars) {
            if (bar.visible) {
               cache.barDrawer.draw(bar, extendedCanvas, config);
            }
         }
         // A slur's body is filled as a tie's arc is.
         for (SlurViewModel slur : staff.slurs) {
            SlurCurve body = (SlurCurve) slur.mainCurve;
            cache.lineRenderer.drawCurve(new CurveElement(body.startX, body.startY, body.controlX, body.controlY, body.endX, body.endY,
                  body.innerControlX, body.innerControlY, body.color), zoom, canvas);
         }
         for (CurveShape hairpin : staff.hairpins) {
            cache.lineRenderer.drawLines(strokes(hairpin.lines), zoom, canvas);
         }
         for (GlissandoViewModel glissando : staff.glissandos) {
            cache.lineRenderer.drawLines(strokes(glissando.lines), zoom, canvas);
         }
         for (OctaveLineViewModel octaveLine : staff.octaveLines) {
            cache.lineRenderer.drawLines(strokes(octaveLine.lines), zoom, canvas);
            cache.textRenderer.drawTexts(canvas, config, octaveLine.texts);
         }
         for (DifferentEndingViewModel ending : staff.endings) {
            cache.lineRenderer.drawLines(strokes(ending.lines), zoom, canvas);
            cache.textRenderer.drawTexts(canvas, config, ending.texts);
         }
      }
      return Unit.INSTANCE;
   }

   /** The straight strokes of a list of shapes; other shapes are not strokes. */
   private static List<ColoredBarElement> strokes(List shapes) {
      ArrayList<ColoredBarElement> strokes = new ArrayList<>();
      for (Object shape : shapes) {
         if (shape instanceof ColoredBarElement) {
            strokes.add((ColoredBarElement) shape);
         }
      }
      return strokes;
   }
}
