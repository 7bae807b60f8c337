package app.stems;

/**
 * The stem layout of a beamed group: stems ending on one slanted beam line, the beams collected
 * on the group's first chord. ChordLineLayout does the work with it.
 */
public final class BeamedStemLayout {
}
