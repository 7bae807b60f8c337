package playback;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

/**
 * Declares no instance members, so only the implicit no-argument constructor exists.
 */
public final class ModelSwitchMaps
{
    /**
     * Switch case numbers of the model's enums for MusicXmlWriter: each constant's case is its
     * position in declaration order, counting from 1, the order the writer's cases follow.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$Name_370_371_372 = cases(Name_370_371_372.values().length);
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372 = cases(Alteration_370_371_372.values().length);
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$ArticulationKind_262_263_264 = cases(ArticulationKind_262_263_264.values().length);
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$TremoloKind_499_500_501 = cases(TremoloKind_499_500_501.values().length);

        private SwitchMaps() {
        }

        private static int[] cases(int count) {
            int[] map = new int[count];
            for (int i = 0; i < count; i++) {
                map[i] = i + 1;
            }
            return map;
        }
    }
}
