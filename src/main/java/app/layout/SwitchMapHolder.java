/*
 * Maps enum ordinals to small case numbers, so switches over staff placement and text style can
 * branch on plain integers.
 */
package app.layout;

import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;

/**
 * Holds the case numbers the bar layout's switches over text expressions use.
 */
public final class SwitchMapHolder {

    /** Placement 1 above the staff, 2 below; style 1 regular, 2 italic. */
    public static final class StaffTextSwitchMap {
        /**
         * Sized from values().length so that every ordinal is a valid index. A constant not
         * assigned below keeps 0, which matches no case and takes a switch's default path.
         */
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$StaffPlacement_451_452_453 =
                new int[StaffPlacement_451_452_453.values().length];
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$TextStyle_451_452_453 =
                new int[TextStyle_451_452_453.values().length];

        static {
            // Ordinals are read from the enum when the class loads, so reordering its constants
            // leaves the case numbers unchanged.
            $SwitchMap$com$prisadex$talvavik$model$StaffPlacement_451_452_453[StaffPlacement_451_452_453.ABOVE.ordinal()] = 1;
            $SwitchMap$com$prisadex$talvavik$model$StaffPlacement_451_452_453[StaffPlacement_451_452_453.BELOW.ordinal()] = 2;
            $SwitchMap$com$prisadex$talvavik$model$TextStyle_451_452_453[TextStyle_451_452_453.REGULAR.ordinal()] = 1;
            $SwitchMap$com$prisadex$talvavik$model$TextStyle_451_452_453[TextStyle_451_452_453.ITALIC.ordinal()] = 2;
        }
    }
}
