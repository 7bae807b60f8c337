/*
 * Plays a list of (tick, action) pairs against the wall clock. It records the wall time when it
 * starts, then takes each pair in list order and spins until that pair is due relative to the
 * start position. The action then runs on the coroutine's own thread. Pairs before the start
 * position are passed over.
 */
package playback2;

import app.core2.TalvaVikHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

@DebugMetadata(c = "com.prisadex.talvavik.controller.media.pieceplayer.PlaybackTimerManager$launch$1", f = "PlaybackTimerManager.kt", l = {}, m = "invokeSuspend")
public final class PlaybackTimerLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Pairs in firing order; each pair waits until every earlier pair has fired or been skipped.
    public final ArrayList<Pair<Long, Function0<Unit>>> $events;
    // Tick that counts as elapsed time zero: with 2000 here, an event at 2500 runs 500 ms after
    // the loop begins.
    public final long $startPosition;

    public PlaybackTimerLoop(ArrayList<Pair<Long, Function0<Unit>>> list, long startPosition, Continuation<? super PlaybackTimerLoop> continuation) {
        super(2, (Continuation) continuation);
        this.$events = list;
        this.$startPosition = startPosition;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance gets the same list and start position and stores the scope in L$0 for
        // invokeSuspend.
        PlaybackTimerLoop playbackTimerManager$launch$1 = new PlaybackTimerLoop(this.$events, this.$startPosition, (Continuation) continuation);
        playbackTimerManager$launch$1.L$0 = obj;
        return (Continuation<Unit>) (Continuation) playbackTimerManager$launch$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackTimerLoop playbackTimerLoop = (PlaybackTimerLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The whole loop runs inside this call, so it returns only after every pair has been
        // handled.
        playbackTimerLoop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TalvaVikHelpers.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        long currentTimeMillis = System.currentTimeMillis();
        for (Pair<Long, Function0<Unit>> pair : this.$events) {
            long longValue = pair.getFirst().longValue();
            Function0<Unit> second = pair.getSecond();
            // busy-waits until the event is due; events before the start position are skipped
            while (TalvaVikHelpers.isEnabledFlag(coroutineScope)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                long startPosition = this.$startPosition;
                if (longValue < startPosition) {
                    break;
                }
                if (longValue - startPosition <= elapsed) {
                    second.invoke();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
