package app.connect;

import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import filter.DurationUtilsKt;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;

/**
 * Sets a time signature from a bar on, in one undo step. The bars it reaches depend on the mode:
 * up to the next bar that already changed signature, to the end of the piece, or the one bar.
 * Each layer of those bars is refit to the new length (ScoreHelper.distributeChords): rests fill a
 * longer bar, and what passes the end of a shorter one is cut off. The caller then normalizes.
 */
public final class TimeSignatureUpdater {
    private TimeSignatureUpdater() {
    }

    public enum ChangeMode {
        CHANGE_UNTIL_NEXT_CHANGE, CHANGE_UNTIL_END_OF_PIECE, CHANGE_ONLY_SELECTED
    }

    public static final class ChangeOptions {
        public final ChangeMode changeMode;
        /** The signature is set but not shown at the first bar. */
        public final boolean hideTimeSignature;

        public ChangeOptions(ChangeMode changeMode, boolean hideTimeSignature) {
            this.changeMode = changeMode;
            this.hideTimeSignature = hideTimeSignature;
        }
    }

    public static void applyTimeSignature(int barIndex, TimeSignature_17 timeSignature, ChangeOptions options) {
        ArrayList<BarColumn_499_500_501> barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
        ProjectHistory.pushState();
        int end = barIndex + 1;
        if (options.changeMode == ChangeMode.CHANGE_UNTIL_END_OF_PIECE) {
            end = barColumns.size();
        } else if (options.changeMode == ChangeMode.CHANGE_UNTIL_NEXT_CHANGE) {
            // The run of bars that share the selected bar's old signature ends where the signature
            // next changes.
            TimeSignature_17 old = barColumns.get(barIndex).getTimeSignature();
            while (end < barColumns.size() && barColumns.get(end).getTimeSignature().equals(old)) {
                end++;
            }
        }
        for (int i = barIndex; i < end; i++) {
            barColumns.get(i).setTimeSignature(timeSignature);
            for (Bar_499_500_501 bar : barColumns.get(i).getBars()) {
                for (Layer_499_500_501 layer : BarLayers.getLayers(bar)) {
                    layer.setChords(ScoreHelper.distributeChords(DurationUtilsKt.timeSignatureLength(timeSignature), layer.getChords()));
                }
            }
        }
        barColumns.get(barIndex).setHideTimeSignature(options.hideTimeSignature);
    }
}
