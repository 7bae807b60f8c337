/*
 * Measures text with a hidden TextView's paint and gives width and height in units of the letter
 * "a" times 0.48. The unscaled size is cached per string, and the caller's scale is applied on
 * every call.
 */
package app.ui.text;

import android.graphics.Rect;
import android.widget.TextView;

import com.prisadex.talvavik.MainApplication;

import app.events.TextMeasureHelper;
import app.events.TextSize;

import java.util.HashMap;

public final class TextMeasurer implements TextMeasureHelper {
    public final TextView probeView;
    public final Rect scratchBounds;
    public final HashMap<String, TextSize> cache;
    public final float unitWidth;
    public final float unitHeight;

    public TextMeasurer(MainApplication context) {
        this.probeView = new TextView(context);
        this.scratchBounds = new Rect();
        this.cache = new HashMap<>();
        Rect bounds = new Rect();
        // Both units are measured from the same paint and letter, one for width and one for
        // height.
        this.probeView.getPaint().getTextBounds("a", 0, 1, bounds);
        this.unitWidth = (float) bounds.width();
        bounds = new Rect();
        this.probeView.getPaint().getTextBounds("a", 0, 1, bounds);
        this.unitHeight = (float) bounds.height();
    }

    // Size of the text relative to the letter "a", cached per text and scaled.
    @Override
    public final TextSize measure(String text, float scale) {
        TextSize size;
        if (this.cache.containsKey(text)) {
            Object cached = this.cache.get(text);
            size = (TextSize) cached;
        } else {
            // Once the cache holds more than 500 entries, it is emptied entirely before the new
            // entry is added.
            if (this.cache.size() > 500) {
                this.cache.clear();
            }

            this.probeView.getPaint().getTextBounds(text, 0, text.length(), this.scratchBounds);
            // For example, text 30 px wide with an "a" 10 px wide gives 30 / 10 × 0.48 = 1.44.
            size = new TextSize((float) this.scratchBounds.width() / this.unitWidth * 0.48f, (float) this.scratchBounds.height() / this.unitHeight * 0.48f);
            this.cache.put(text, size);
        }

        // Returns a new object, so cached sizes stay unscaled; scale 2 turns 1.44 into 2.88.
        return new TextSize(size.width * scale, size.height * scale);
    }
}
