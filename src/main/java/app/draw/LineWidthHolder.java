/*
 * Mutable float box; RenderConfig keeps it final, but its value can still change.
 */
package app.draw;

public final class LineWidthHolder {
   public float value;

   public LineWidthHolder(float value) {
      this.value = value;
   }
}
