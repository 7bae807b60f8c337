package drawing.vector;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import drawing.parser.VectorPathParser;

import app.svg.SvgPathParser;

/**
 * A clip path parsed from pathData. Its transformedPath is rebuilt from clipPath by
 * PathGroup.updateCombinedMatrix.
 */
public final class PathClip {
    public Path transformedPath;
    public Path clipPath;
    public String pathData;
    public Paint clipPaint;

    public PathClip() {
        this.transformedPath = new Path();
        this.clipPaint = new Paint();
        this.clipPaint.setAntiAlias(true);
        // CLEAR makes the pixels this paint covers transparent.
        this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * isVectorDrawable selects the parser for the syntax of pathData. transformedPath is reset to
     * an untransformed copy, so the group matrix must be applied again afterwards.
     */
    public final void updatePath(boolean isVectorDrawable) {
        if (isVectorDrawable) {
            clipPath = VectorPathParser.parsePath(this.pathData);
        } else {
            clipPath = SvgPathParser.parsePath(this.pathData);
        }

        this.transformedPath = new Path(this.clipPath);
    }

    public final Path getScaledPath(float scaleX, float scaleY) {
        Path path = new Path(this.transformedPath);
        path.offset(0.0F, 0.0F);
        Matrix matrix = new Matrix();
        // Scaling is done about the drawing's origin, as for the whole drawable, so every shape
        // keeps its place in it. For example, with scale 2, the point (15,20) moves to (30,40).
        matrix.setScale(scaleX, scaleY);
        path.transform(matrix);
        return path;
    }
}
