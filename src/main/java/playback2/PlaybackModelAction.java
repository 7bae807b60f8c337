package playback2;

import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timeline.model.TrackEvent;

public final class PlaybackModelAction extends Lambda implements Function0 {
    public final TrackEvent $event;
    public final PlaybackScheduler this$0;

    public PlaybackModelAction(TrackEvent trackEvent, PlaybackScheduler playbackScheduler) {
        super(0);
        this.$event = trackEvent;
        this.this$0 = playbackScheduler;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // start() builds this only for Volume events, so the cast holds; getModel() throws if no
        // timeline was set. At the end of the marked bar playback goes back to the bar the event
        // names, in the same timeline.
        AppServices.selectionController.jumpToBarInState(((TrackEvent.Volume) this.$event).level, this.this$0.getModel());
    }
}
