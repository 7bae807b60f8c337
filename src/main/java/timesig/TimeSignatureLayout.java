package timesig;

import app.core.AppContainer;
import app.events.Color2;
import app.events.DrawableSet;
import app.events.TextMeasureHelper;
import app.notation.DrawableResource;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.TextLayoutResult;
import app.score.viewmodel.TextViewModel;

import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;

/**
 * Lays out a time signature in the 100 units the bar column keeps for it at x. Common and cut time
 * are one glyph over the middle two spaces of the staff; any other signature is its numerator over
 * the top half of the staff and its denominator over the bottom half, each centred in the space.
 */
public final class TimeSignatureLayout {
    private TimeSignatureLayout() {
    }

    public static TextLayoutResult layout(TimeSignature_17 timeSignature, float x, float topOffset, ScoreRenderConfig config) {
        Color2 color = config.sheetMusicForegroundColor;
        if (timeSignature.getCommonTime() || timeSignature.getCutTime()) {
            DrawableSet drawables = AppContainer.drawables;
            DrawableResource glyph = timeSignature.getCutTime() ? drawables.cutTime() : drawables.commonTime();
            ArrayList<DrawableViewModel> glyphs = new ArrayList<>();
            glyphs.add(new DrawableViewModel(glyph, x, topOffset + 50.0F, x + 80.0F, topOffset + 150.0F, color));
            return new TextLayoutResult.DrawableListResult(glyphs);
        }
        return new TextLayoutResult.TextPairResult(
                number(String.valueOf(timeSignature.getNumerator()), x, topOffset + 95.0F, color),
                number(String.valueOf(timeSignature.getDenominator()), x, topOffset + 195.0F, color));
    }

    private static TextViewModel number(String text, float x, float baseline, Color2 color) {
        TextMeasureHelper measure = AppContainer.textMeasureHelper;
        float width = measure.measure(text, 135.0F).width;
        return new TextViewModel(text, x + (100.0F - width) / 2.0F, baseline, 135.0F, color, 3);
    }
}
