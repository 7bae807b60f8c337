package app.draw;

import app.core2.ChordDrawer;
import app.graphics.GlowPainter;

/**
 * What the cursor renderer draws with: the line cursor's painter and the drawable cursor's drawer.
 */
public final class StaffStores {
   public final GlowPainter pointStore = new GlowPainter(2);
   public final ChordDrawer pathStore = new ChordDrawer(7);
}
