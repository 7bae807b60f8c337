/*
 * Holds per-draw playback cursor settings: transform, scale and line thickness start at zero until
 * assigned, while the spacing holder stays fixed.
 */
package app.draw;

import app.score.viewmodel.Offset;

public final class CursorRenderState {
   public Offset transform;
   public float lineThickness;
   public float scale;
   public PlaybackCursor cursorConfig;
   public final SpacingHolder spacing;

   public CursorRenderState(PlaybackCursor cursorConfig, SpacingHolder spacing) {
      this.transform = Offset.ZERO;
      this.lineThickness = 0.0F;
      this.scale = 0.0F;
      this.cursorConfig = cursorConfig;
      this.spacing = spacing;
   }
}
