package interpolation;

/**
 * Linear interpolation as the timeline code calls it: (to - from) * fraction + base, where base is
 * normally from. With from 10, to 30 and fraction 0.25 it gives 15.
 */
public final class Interpolation {
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
