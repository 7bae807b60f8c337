package app.playback;

import com.prisadex.talvavik.model.ExpressionKind_35;

/**
 * Holds no instance fields or methods.
 */
public class ExpressionKindMapping {

    /**
     * The case number of each expression kind in PlaybackBuilder's velocity switch: its position
     * in declaration order, counting from 1 (pianississimo 1 to fortississimo 8, then the
     * accents).
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$ExpressionKind_35;

        static {
            int[] map = new int[ExpressionKind_35.values().length];
            for (int i = 0; i < map.length; i++) {
                map[i] = i + 1;
            }
            $SwitchMap$com$prisadex$talvavik$model$ExpressionKind_35 = map;
        }

        private WhenMappings() {
        }
    }
}
