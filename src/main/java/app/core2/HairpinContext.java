package app.core2;

/**
 * Holds what writes the pedal marks of an import.
 */
public final class HairpinContext {
    public final Object builder = new HairpinBuilder();
}
