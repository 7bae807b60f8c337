package screen;

/**
 * The display's density (pixels per density-independent pixel), by which sizes on the sheet are
 * scaled. The other names are the names the callers use for it.
 */
public interface ScreenProvider {
    float getDensity();

    default float getScale() {
        return getDensity();
    }

    default float scale() {
        return getDensity();
    }

    default float getScaleFactor() {
        return getDensity();
    }

    default float getUnitScale() {
        return getDensity();
    }

    default float pixelDensity() {
        return getDensity();
    }

    default float density() {
        return getDensity();
    }
}
