/*
 * Mutable settings shared by the page, text and bar-number renderers. Zoom multiplies drawn
 * coordinates and text sizes, the viewport size bounds culling and the bar-number strip, and the
 * flags switch the page shadow, culling and bar numbers. Only strokeWidth, showNoteNames and
 * cullingEnabled are final; every other field can be changed after construction.
 */
package app.draw;

import app.events.Color;
import app.score.viewmodel.Offset;

public final class RenderConfig {
   public final LineWidthHolder strokeWidth;
   public Color foregroundColor;
   public float barWidth;
   // The screen scale; zoom is barWidth * scale / 4.
   public float scale;
   /**
    * No constructor parameter sets density, so it starts at 0.
    */
   public float density;
   public float zoom;
   public int viewportHeight;
   public int viewportWidth;
   public boolean showStaffLines;
   public final boolean showNoteNames;
   public boolean showBeatMarks;
   public boolean showBarNumbers;
   public final boolean cullingEnabled;
   public boolean showCursorShadow;
   public Offset transform;

   public RenderConfig(Offset transform, Color foregroundColor, float barWidth, float scale, float zoom, boolean showCursorShadow, boolean cullingEnabled, int viewportHeight, int viewportWidth, boolean showStaffLines, boolean showNoteNames, boolean showBeatMarks, LineWidthHolder strokeWidth) {
      this.foregroundColor = foregroundColor;
      this.barWidth = barWidth;
      this.scale = scale;
      this.zoom = zoom;
      this.showCursorShadow = showCursorShadow;
      this.cullingEnabled = cullingEnabled;
      this.viewportHeight = viewportHeight;
      this.viewportWidth = viewportWidth;
      this.showStaffLines = showStaffLines;
      // No parameter feeds this flag, so the bar-number strip in drawSheetLayers stays off until
      // showBarNumbers is set to true.
      this.showBarNumbers = false;
      this.showNoteNames = showNoteNames;
      this.showBeatMarks = showBeatMarks;
      this.strokeWidth = strokeWidth;
      this.transform = transform;
   }

   public float getBarWidth() {
      return this.barWidth;
   }

   // The name some callers use for scale.
   public float getStaffSpacing() {
      return this.scale;
   }

   public void setStaffSpacing(float scale) {
      this.scale = scale;
   }

   public void setZoom(float zoom) {
      this.zoom = zoom;
   }
}
