package app.score.viewmodel;

import java.util.List;

/**
 * A time signature laid out: glyphs for the common and cut time symbols, or the two numbers as
 * texts (top and bottom).
 */
public abstract class TextLayoutResult {

    public static final class DrawableListResult extends TextLayoutResult {
        public final List<DrawableViewModel> drawables;

        public DrawableListResult(List<DrawableViewModel> drawables) {
            this.drawables = drawables;
        }
    }

    public static final class TextPairResult extends TextLayoutResult {
        public final TextViewModel first;
        public final TextViewModel second;

        public TextPairResult(TextViewModel first, TextViewModel second) {
            this.first = first;
            this.second = second;
        }
    }
}
