/*
 * Places a pedal marking at a tapped time in a bar. The tap is turned into a time and snapped down
 * to a multiple of 8. Any marking in the bar closer than an eighth to that time is removed, and
 * then a new PEDAL_DOWN or PEDAL_UP marking is added, so a tap near an existing marking replaces
 * it.
 */
package app.connect;

import analytics.EventParams;
import app.core2.TalvaVikHelpers;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.viewmodel.PedalAction;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PedalTool {
    public static void addPedalMarking(int tapX, float tapY, Layer_499_500_501 layer, Bar_499_500_501 targetBar, PedalAction pedalTool) {
        Intrinsics.checkNotNullParameter(pedalTool, "pedalTool");
        // The analytics event and pushState both run before any change, so they happen on every
        // call that gets past the null check.
        HashMap<String, String> newParams = EventParams.newParams();
        AppServices.getAnalyticsWrapper().track("pedal_added", newParams);
        ProjectHistory.pushState();
        // Snap the tapped time to the eighth grid
        int timeAt = ((int) BarLayers.timeAt(tapX, tapY, layer.getChords())) / 8 * 8;
        ArrayList pedalMarkings = targetBar.getPedalMarkings();

        // Matches pedal markings closer than an eighth to the tapped time
        final class TimeMatcher extends Lambda implements Function1 {
            TimeMatcher() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                PedalMarking_255_256 it = (PedalMarking_255_256) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Math.abs(it.getTime() - timeAt) < TalvaVikHelpers.toInt(DurationUnit_54.EIGHTH.getValue());
            }
        }

        TimeMatcher timeMatcher = new TimeMatcher();
        // The distance test is strict: a marking exactly an eighth's integer value away is kept.
        pedalMarkings.removeIf(new PedalPredicate(timeMatcher));
        Collection pedalMarkings1 = targetBar.getPedalMarkings();
        // Ordinal 0 gives PEDAL_DOWN and 1 gives PEDAL_UP; any other ordinal throws after the
        // nearby markings have already been removed.
        int ordinal = pedalTool.ordinal();
        PedalMarkingKind_255_256 kind;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            kind = PedalMarkingKind_255_256.PEDAL_UP;
        } else {
            kind = PedalMarkingKind_255_256.PEDAL_DOWN;
        }
        Highlight_17 highlight = Highlight_17.NONE;
        pedalMarkings1.add(new PedalMarking_255_256(timeAt, kind, highlight));
    }
}
