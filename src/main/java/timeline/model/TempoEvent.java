/*
 * Ties a tempo definition to the musical time where it takes effect.
 */
package timeline.model;

import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import checks.NullChecks;

public final class TempoEvent extends TimedEvent {
    public final TempoDefinition_457_458_459 tempo;

    public TempoEvent(MusicTime time, TempoDefinition_457_458_459 tempoDefinition) {
        super(time);
        // The definition is null-checked after super has stored the time.
        NullChecks.checkNotNullParameter(tempoDefinition, "tempoDefinition");
        this.tempo = tempoDefinition;
    }
}
