package util;

/** Builds the file names offered when a piece is exported: the piece's name and the format's extension. */
public final class FileNames {
    private FileNames() {
    }

    /** "Waltz" with ".mid" gives "Waltz.mid". */
    public static String withExtension(String baseName, String extension) {
        return baseName + extension;
    }

    public static String withSuffix(String baseName, String suffix) {
        return withExtension(baseName, suffix);
    }
}
