package app.core2;

/**
 * The intervals, numbered from 1 in the order perfect unison, augmented unison, diminished second,
 * minor second, major second, augmented second, diminished third, minor third, major third,
 * augmented third, diminished fourth, perfect fourth, augmented fourth, diminished fifth, perfect
 * fifth, augmented fifth, diminished sixth, minor sixth, major sixth, augmented sixth, diminished
 * seventh, minor seventh, major seventh, augmented seventh, diminished octave, perfect octave;
 * each as the letter steps and the half tones it spans. A major third (9) is 2 steps and 4 half
 * tones: C to E.
 */
public final class Intervals {
    private static final int[] STEPS = {0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 5, 6, 6, 6, 6, 7, 7};
    private static final int[] HALF_TONES = {0, 1, 0, 1, 2, 3, 2, 3, 4, 5, 4, 5, 6, 6, 7, 8, 7, 8, 9, 10, 9, 10, 11, 12, 11, 12};

    public static int getSteps(int interval) {
        return STEPS[interval - 1];
    }

    public static int getHalfTones(int interval) {
        return HALF_TONES[interval - 1];
    }
}
