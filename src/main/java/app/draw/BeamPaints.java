package app.draw;

import android.graphics.Color;
import android.graphics.Paint;

import app.drawables.DrawableUtils;

/**
 * Paints of the bar-number strip drawn over the top of the sheet: markSize is the strip's height
 * and textSize the numbers' size, in pixels.
 */
public final class BeamPaints {
   public final float markSize = DrawableUtils.dpToPx(20.0F);
   public final float textSize = DrawableUtils.dpToPx(12.0F);
   public final Paint fillPaint = new Paint();
   public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

   public BeamPaints() {
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.strokePaint.setColor(Color.WHITE);
      this.strokePaint.setStrokeWidth(DrawableUtils.dpToPx(1.0F));
      this.textPaint.setColor(Color.WHITE);
      this.textPaint.setTextSize(this.textSize);
   }
}
