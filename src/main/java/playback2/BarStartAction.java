/*
 * Runs when a bar's event fires during playback: it stores the bar's start as the scheduler's
 * currentBeat and the bar's start plus its summed layer-1 chord durations as targetBeat, then
 * scrolls the note view to the bar's page. Setting both beats before scrolling means the scroll
 * sees the new bar.
 */
package playback2;

import app.media.AppStore;
import app.score.layout.ScoreHelper;
import app.services2.AppServices;
import com.prisadex.talvavik.model.Bar_499_500_501;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.TrackEvent;

public final class BarStartAction extends Lambda implements Function0 {
    public final TrackEvent $event;
    public final PlaybackScheduler this$0;

    public BarStartAction(TrackEvent trackEvent, PlaybackScheduler playbackScheduler) {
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
        // start() creates this action only for BarEvent entries, so the cast holds.
        BarEntry barEntry = ((TrackEvent.BarEvent) this.$event).bar;
        Bar_499_500_501 bar_499_500_501 = barEntry.bar;
        PlaybackScheduler playbackScheduler = this.this$0;
        playbackScheduler.currentBeat = barEntry.time;
        // The end beat is computed from layer 1 alone, so chords in layer 2 do not change it.
        playbackScheduler.targetBeat = AppStore.addDuration(barEntry.time, new MusicTime(ScoreHelper.sumDurations(bar_499_500_501.getLayer1().getChords())));
        // The camera follows the playback to this bar only after both beats are set.
        AppServices.notePlayer.scrollToPage(barEntry.index);
    }
}
