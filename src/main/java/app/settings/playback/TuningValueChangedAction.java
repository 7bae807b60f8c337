package app.settings.playback;

import app.project.state.ProjectHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the tuning chosen on the playback settings page (the A's frequency in Hz) in the current project. */
public final class TuningValueChangedAction extends Lambda implements Function1 {
    public static final TuningValueChangedAction INSTANCE = new TuningValueChangedAction();

    public TuningValueChangedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProjectHistory.getCurrentProject().getPlayback().setTuning(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
