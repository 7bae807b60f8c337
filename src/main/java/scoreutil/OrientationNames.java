package scoreutil;

/**
 * Names of the PDF page orientations, kept as ints counting from 1: portrait, landscape.
 */
public final class OrientationNames {
    private OrientationNames() {
    }

    public static String nameOf(int orientation) {
        switch (orientation) {
            case 1:
                return "PORTRAIT";
            case 2:
                return "LANDSCAPE";
            default:
                return "null";
        }
    }
}
