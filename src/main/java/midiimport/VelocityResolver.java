package midiimport;

/**
 * Writes the notes of an import, each with the velocity it was played with.
 */
public final class VelocityResolver {
    public final NotePlacer helper = new NotePlacer();
}
