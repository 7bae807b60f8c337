/*
 * Acts as a one-argument Kotlin function that stores a chosen duration unit in the current
 * project's tempo definition. It then refreshes the owner fragment's tempo display and calls
 * saveShowTempoSetting with false.
 */
package app.settings;

import app.project.state.ProjectHistory;
import com.prisadex.talvavik.model.DurationUnit_54;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DurationUnitListener extends Lambda implements Function1 {
    public final SettingsDocumentFragment owner;

    public DurationUnitListener(SettingsDocumentFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // The cast runs before the null check. A null value passes the cast and then fails in
        // checkNotNullParameter, while a value of the wrong type throws ClassCastException.
        DurationUnit_54 unit = (DurationUnit_54) value;
        Intrinsics.checkNotNullParameter(unit, "it");
        ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().setDurationUnit(unit);
        this.owner.updateTempoDisplay();
        int index = SettingsDocumentFragment.defaultIndex;
        SettingsDocumentFragment.saveShowTempoSetting(false);
        return Unit.INSTANCE;
    }
}
