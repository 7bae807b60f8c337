/*
 * Receives a picked note duration and stores it as the owning tempo dialog's selected duration
 * unit. It then has that dialog redraw its note duration images to match.
 */
package app.ui.handlers;

import com.prisadex.talvavik.model.DurationUnit_54;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationSelectedHandler extends Lambda<Unit> implements Function1<DurationUnit_54, Unit> {

    public final PieceTempoDialog owner;

    public DurationSelectedHandler(PieceTempoDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(DurationUnit_54 durationUnit) {
        owner.selectedDurationUnit = durationUnit;
        owner.updateNoteDurationImages();
        return Unit.INSTANCE;
    }
}
