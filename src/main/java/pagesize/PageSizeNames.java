package pagesize;

/**
 * Names of the PDF page sizes, kept as ints counting from 1: A3, A4, A5.
 */
public final class PageSizeNames {
    private PageSizeNames() {
    }

    public static String nameOf(int pageSize) {
        switch (pageSize) {
            case 1:
                return "A3";
            case 2:
                return "A4";
            case 3:
                return "A5";
            default:
                return "null";
        }
    }
}
