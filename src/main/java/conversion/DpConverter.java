package conversion;

/**
 * Conversions for vector drawable attributes.
 */
public final class DpConverter {
    private DpConverter() {
    }

    /** An alpha of 0 to 1, as vector drawables give it, as a Paint alpha of 0 to 255. */
    public static int toAlpha(float alpha) {
        return (int) (alpha * 255.0F);
    }
}
