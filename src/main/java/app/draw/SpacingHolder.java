package app.draw;

/**
 * Mutable gap; the cursor height adds one per staff or label boundary.
 */
public final class SpacingHolder {
   public float value;

   public SpacingHolder(float value) {
      this.value = value;
   }
}
