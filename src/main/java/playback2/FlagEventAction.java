/*
 * Passes a TrackEvent.Accent's velocity and accented values to the playback engine's
 * setStaffEnabled. Any other event kind fails the cast with ClassCastException.
 */
package playback2;

import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import talvavik.playback.PlaybackEngine;

import timeline.model.TrackEvent;

public final class FlagEventAction extends Lambda implements Function0 {
    public final TrackEvent event;

    public FlagEventAction(TrackEvent event) {
        super(0);
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int velocityTemplate = ((TrackEvent.Accent) this.event).velocity;
        boolean accentState = ((TrackEvent.Accent) this.event).accented;
        PlaybackEngine engine = AppServices.getMidiDriverWrapper();
        engine.setStaffEnabled(velocityTemplate, accentState);
        return Unit.INSTANCE;
    }
}
