/*
 * Coroutine body that asks AppContext.soundPlayer to load the samples for every staff of a score,
 * using the staff's instrument or, for percussion staffs, NoInstrument. create builds a fresh task
 * with the new completion, and invoke runs invokeSuspend on that copy straight away with Unit.
 */
package app.playback2;

import app.core2.TalvaVikHelpers;

import appcontext.AppContext;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

import kotlin.Unit;

import app.audio2.InstrumentSoundKt;

import kotlin.coroutines.Continuation;

import talvavik.playback.SheetPlayer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import sound.SoundGroup;

import kotlin.jvm.functions.Function2;

public final class PreloadSoundsTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SheetMusic_499_500_501 sheetMusic;
    public final MidiPlayer midiPlayer;


    public PreloadSoundsTask(SheetMusic_499_500_501 sheetMusic, MidiPlayer midiPlayer, Continuation<? super PreloadSoundsTask> completion) {
        // Arity 2 matches the Function2 interface, so the task is invoked with a scope and a
        // completion.
        super(2, (Continuation) completion);
        this.sheetMusic = sheetMusic;
        this.midiPlayer = midiPlayer;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new PreloadSoundsTask(sheetMusic, midiPlayer, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PreloadSoundsTask task = (PreloadSoundsTask) (Object) create(scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        // The copy's return value is ignored and Unit is returned.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TalvaVikHelpers.throwOnFailure(result);
        for (Staff_412_413_414 staff : sheetMusic.getStaffs()) {
            SheetPlayer.RichInstrument richInstrument;
            if (!staff.isPercussion()) {
                richInstrument = new SheetPlayer.RichInstrument.InstrumentRef(staff.getInstrument());
            } else {
                richInstrument = SheetPlayer.RichInstrument.NoInstrument.INSTANCE;
            }
            SoundGroup soundItem = InstrumentSoundKt.toSoundItem(richInstrument);

           // Staffs are loaded one after another in score order; an exception from one load stops
           // the rest.
           AppContext.soundPlayer.loadSamples(soundItem);
        }
        return Unit.INSTANCE;
    }
}
