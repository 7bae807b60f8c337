package app.draw;

import address.BarColumnPositionAddress;

/**
 * The playback cursor as the cursor renderer draws it: whether it shows, the bar and time it
 * stands at, and its style (1 the drawable cursor across the line's staves, 2 a vertical line).
 */
public final class PlaybackCursor {
   public boolean visible;
   public BarColumnPositionAddress kind;
   public int style;

   public PlaybackCursor(BarColumnPositionAddress kind) {
      this.kind = kind;
   }
}
