package vectorparser;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Parses the pathData of an Android vector drawable (the same syntax as SVG path data, as the
 * platform reads it) through AndroidX's PathParser.
 */
public final class VectorPathParser {
    private VectorPathParser() {
    }

    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
