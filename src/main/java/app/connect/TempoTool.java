/*
 * Lets the user change the tempo from a given bar. The tempo in force at that bar is computed and
 * handed to the UI controller together with a callback. When the callback receives the new tempo,
 * it writes that tempo into the project while holding AppServices.lock.
 */
package app.connect;

import app.core2.MusicUtils;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TempoTool {
    public final void changeTempo(int barIndex, SheetMusic_499_500_501 sheetMusic, TempoDefinition_457_458_459 pieceTempoDefinition) {
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        Intrinsics.checkNotNullParameter(pieceTempoDefinition, "pieceTempoDefinition");
        // Computed from the bar index, the sheet music and the piece's own tempo definition.
        TempoDefinition_457_458_459 tempoDefinition = MusicUtils.tempoAtBar(barIndex, sheetMusic, pieceTempoDefinition);

        // Applies the tempo chosen by the user to the bar
        final class TempoDefinitionHandler extends Lambda implements Function1 {
            TempoDefinitionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                TempoDefinition_457_458_459 newTempoDefinition = (TempoDefinition_457_458_459) obj;
                Intrinsics.checkNotNullParameter(newTempoDefinition, "newTempoDefinition");
                int i = barIndex;
                synchronized (AppServices.lock) {
                    // pushState runs even when the index is out of range, since it comes before
                    // the range check.
                    ProjectHistory.pushState();
                    ArrayList<BarColumn_499_500_501> barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
                    if (0 <= i && i < barColumns.size()) {
                        // Bar 0 sets the playback's tempo definition instead of adding a tempo
                        // change to the first column.
                        if (i == 0) {
                            ProjectHistory.getCurrentProject().getPlayback().setTempoDefinition(newTempoDefinition);
                        } else {
                            Object obj2 = barColumns.get(i);
                            Intrinsics.checkNotNullExpressionValue(obj2, "barColumns[barIndex]");
                            BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) obj2;
                            // Other bars end up with exactly one tempo change, because existing
                            // ones are cleared before the new one is added.
                            barColumn.getTempoChanges().clear();
                            barColumn.getTempoChanges().add(new TempoChange_457_458_459(newTempoDefinition, Highlight_17.NONE));
                        }
                        // The cursor is updated only when the index was in range.
                        AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        AppServices.getUiController().applyTempo(tempoDefinition, new TempoDefinitionHandler());
    }
}
