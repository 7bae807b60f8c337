/*
 * Places a pedal-down or pedal-up symbol for each pedal marking below a staff, stepping each one
 * downward until its box clears the given markings and bookmark symbols. The horizontal position
 * comes from the marking's time through barTimeToXMap. The symbol images come from the shared
 * AppContainer.drawables, which must be set before the call. The returned list keeps the input
 * order, with one view model per marking.
 */
package app.layout;

import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreUtils;

import androidx.lifecycle.AppUtils;

import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;

import java.util.ArrayList;
import java.util.SortedMap;

import kotlin.NoWhenBranchMatchedException;

import app.events.Color2;
import app.events.DrawableSet;
import app.notation.DrawableResource;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.PedalMarkingViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import collections.CollectionCopy;
import app.checks.NullChecks;

public final class PedalMarkings {
    public static ArrayList buildPedalMarks(float x, float y, ScoreRenderConfig config, ArrayList pedalMarkings, ArrayList markings, ArrayList bookmarkSymbols, SortedMap barTimeToXMap) {
        NullChecks.checkParameter(pedalMarkings, "pedalMarkings");
        // Pre-sized to the marking count; each marking adds one entry once it finds a free spot.
        int capacity = CollectionCopy.sizeOrDefault(pedalMarkings);
        ArrayList result = new ArrayList<>(capacity);
        for (PedalMarking_255_256 marking : (ArrayList<PedalMarking_255_256>) pedalMarkings) {
            // The time goes through the bar's time-to-x map and is then shifted by x - 40.
            float markX = AppUtils.timeToX(TalvaVikHelpers.fromInt(marking.getTime()), barTimeToXMap) + (x - 40.0F);
            float markY = y + 200.0F;
            // The first pass adds 70 and later passes add 25, so candidate tops run y + 270, y +
            // 295, y + 320 and so on.
            float step = 70;

            // Move the mark down until it no longer overlaps other markings or bookmark symbols
            while (true) {
                markY += step;
                PedalMarkingKind_255_256 pedalMarkingKind = marking.getPedalMarkingKind();
                DrawableViewModel drawable;
                switch (pedalMarkingKind) {
                    case PEDAL_DOWN:
                        {
                            DrawableSet drawables = AppContainer.drawables;
                            // A null AppContainer.drawables stops the layout here rather than
                            // drawing nothing.
                            if (drawables == null) {
                                NullChecks.throwUninitialized("drawables");
                                throw null;
                            }
                            DrawableResource resource = drawables.pedalDown();
                            Color2 color = config.sheetMusicForegroundColor;
                            // Pedal-down boxes are 152 by 104 units and pedal-up boxes 91 by 91,
                            // so the kind also changes which overlaps occur.
                            drawable = new DrawableViewModel(resource, markX, markY, markX + 152.0F, markY + 104.0F, color);
                            break;
                        }
                    case PEDAL_UP:
                        {
                            DrawableSet drawables = AppContainer.drawables;
                            if (drawables == null) {
                                NullChecks.throwUninitialized("drawables");
                                throw null;
                            }
                            DrawableResource resource = drawables.pedalUp();
                            Color2 color = config.sheetMusicForegroundColor;
                            drawable = new DrawableViewModel(resource, markX, markY, markX + 91.0F, markY + 91.0F, color);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Only the two passed lists are tested; marks already added to result are not, so
                // two pedal marks may share space.
                if (!ScoreUtils.hitTestDrawables(drawable, markings) && !ScoreUtils.hitTestDrawables(drawable, bookmarkSymbols)) {
                    Highlight_17 highlight = marking.getHighlight();
                    result.add(new PedalMarkingViewModel(drawable, highlight));
                    break;
                }

                step = 25;
            }
        }

        return result;
    }
}
