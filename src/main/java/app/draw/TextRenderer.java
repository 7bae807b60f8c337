/*
 * Draws TextViewModel entries on an Android canvas, multiplying position and font size by
 * config.zoom. drawText reuses one anti-aliased paint and sets color, typeface style and size on
 * every call. drawTextWithPaint does the same with the caller's paint but leaves its typeface
 * unchanged. drawTexts calls drawText for each list entry in order.
 */
package app.draw;

import app.media.NotationUtils;
import app.score.viewmodel.TextViewModel;
import enums.EventKindMapper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TextRenderer {
   public final Paint textPaint = new Paint();

   public TextRenderer() {
      this.textPaint.setAntiAlias(true);
   }

   public static void drawTextWithPaint(TextViewModel textViewModel, Canvas canvas, Paint paint, RenderConfig config) {
      paint.setColor(NotationUtils.getSlotValue(textViewModel.color));
      String text = textViewModel.text;
      float x = textViewModel.x;
      float y = textViewModel.y;
      // The view model's width field is used as the text size; for example, width 12 at zoom 1.5
      // gives size 18, and x 40 is drawn at 60.
      float size = textViewModel.width;
      float zoom = config.zoom;
      paint.setTextSize(size * zoom);
      canvas.drawText(text, x * zoom, y * zoom, paint);
   }

   public final void drawText(TextViewModel textViewModel, Canvas canvas, RenderConfig config) {
      this.textPaint.setColor(NotationUtils.getSlotValue(textViewModel.color));
      Paint stylePaint = this.textPaint;
      short style;
      // Style ordinals map to Typeface styles: 0 to NORMAL, 1 to ITALIC, 2 to BOLD and 3 to
      // BOLD_ITALIC. Any other ordinal throws NoWhenBranchMatchedException.
      switch (EventKindMapper.ordinal(textViewModel.textStyle)) {
         case 0:
            style = 0;
            break;
         case 1:
            style = 2;
            break;
         case 2:
            style = 1;
            break;
         case 3:
            style = 3;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      stylePaint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
      String text = textViewModel.text;
      float x = textViewModel.x;
      float y = textViewModel.y;
      float size = textViewModel.width;
      Paint paint = this.textPaint;
      float zoom = config.zoom;
      paint.setTextSize(size * zoom);
      // Canvas.drawText treats the y value as the text baseline, not the top.
      canvas.drawText(text, x * zoom, y * zoom, paint);
   }

   public final void drawTexts(Canvas canvas, RenderConfig config, List textViewModels) {
      Iterator iterator = textViewModels.iterator();

      while (iterator.hasNext()) {
         this.drawText((TextViewModel) iterator.next(), canvas, config);
      }

   }
}
