package app.ui.handlers;

import com.prisadex.talvavik.model.DurationUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationSelectedHandler extends Lambda implements Function1<DurationUnit, Unit> {

    public final PieceTempoDialog owner;

    public DurationSelectedHandler(PieceTempoDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(DurationUnit durationUnit) {
        owner.selectedDurationUnit = durationUnit;
        owner.updateNoteDurationImages();
        return Unit.INSTANCE;
    }
}
