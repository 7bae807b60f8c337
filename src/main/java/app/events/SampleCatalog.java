package app.events;

import app.notation.RawResourceRef;

/**
 * The sample pieces shipped with the app (raw resources).
 */
public interface SampleCatalog {
    RawResourceRef firstSample();

    RawResourceRef secondSample();

    RawResourceRef thirdSample();
}
