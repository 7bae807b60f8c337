/*
 * Each ImportContext builds its three holders when it is created and keeps them in final fields;
 * the holders hand out their helpers only as Object.
 */
package midiimport;

import app.core2.ArticulationApplier;
import app.core2.HairpinContext;
import app.media.AppStore;

/**
 * The parts a MIDI import writes with: tempo, markings, and notes with their pedal marks.
 */
public final class ImportContext {
    public final TempoContext tempoContext = new TempoContext();
    public final ArticulationContext articulationContext = new ArticulationContext();
    public final DynamicsContext dynamicsContext = new DynamicsContext();

    public static final class TempoContext {
        /**
         * Refers to the shared AppStore singleton, while the other holders each create fresh
         * instances.
         */
        public final Object delegate = AppStore.INSTANCE;
    }

    public static final class ArticulationContext {
        public final Object applier = new ArticulationApplier();
    }

    public static final class DynamicsContext {
        public final Object velocityResolver = new VelocityResolver();
        public final Object hairpinContext = new HairpinContext();
    }
}
