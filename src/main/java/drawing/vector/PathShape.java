/*
 * Holds one drawable vector path with its fill, stroke and trim settings, and keeps a Paint and a
 * ready-to-draw path in step with them. updatePath parses pathData into path. Once matrix is set,
 * applyTrim cuts the trimmed stretch out of path and transforms it into transformedPath, and
 * getScaledPath scales a copy of that for drawing. The colour, alpha, width, cap, join and miter
 * setters call updatePaint, and the trim setters call applyTrim, so each change takes effect at
 * once.
 */
package drawing.vector;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import vectordefaults.PathDefaults;

import conversion.DpConverter;

import drawing.parser.VectorPathParser;

import app.svg.SvgPathParser;

public final class PathShape {
    public Path path;
    public String pathData;
    public boolean hasFillAndStroke;
    public float fillAlpha;
    public int fillColor;
    public Path.FillType fillType;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;

    public float strokeAlpha;
    public int strokeColor;
    public Paint.Cap strokeCap;
    public Paint.Join strokeJoin;
    public float strokeMiter;
    public float strokeWidth;
    /**
     * Multiplies strokeWidth when the paint is built; PathGroup.setStrokeScale sets it for a whole
     * subtree.
     */
    public float strokeScale;
    /**
     * A shared reference to the owning group's combined matrix; it is null until
     * PathGroup.updateCombinedMatrix runs.
     */
    public Matrix matrix;
    public Path transformedPath;
    public Path trimmedPath;

    public Paint paint;

    public final void setFillColor(int value) {
        this.fillColor = value;
        this.updatePaint();
    }

    public final void setFillAlpha(float value) {
        this.fillAlpha = value;
        this.updatePaint();
    }

    public final void setFillType(Path.FillType value) {
        this.fillType = value;
        if (this.path != null) {
            // Updates the already-parsed path at once; trimmedPath picks up the new type on the
            // next applyTrim.
            this.path.setFillType(value);
        }
    }

    public final void setStrokeColor(int value) {
        this.strokeColor = value;
        this.updatePaint();
    }

    public final void setStrokeAlpha(float value) {
        this.strokeAlpha = value;
        this.updatePaint();
    }

    public final void setStrokeWidth(float value) {
        this.strokeWidth = value;
        this.updatePaint();
    }

    public final void setStrokeCap(Paint.Cap cap) {
        this.strokeCap = cap;
        this.updatePaint();
    }

    public final void setStrokeJoin(Paint.Join join) {
        this.strokeJoin = join;
        this.updatePaint();
    }

    public final void setStrokeMiter(float value) {
        this.strokeMiter = value;
        this.updatePaint();
    }

    public final void setTrimStart(float value) {
        this.trimStart = value;
        this.applyTrim();
    }

    public final void setTrimEnd(float value) {
        this.trimEnd = value;
        this.applyTrim();
    }

    public final void setTrimOffset(float value) {
        this.trimOffset = value;
        this.applyTrim();
    }

    public final void updatePath(boolean isVectorDrawable) {
        if (isVectorDrawable) {
            path = VectorPathParser.parsePath(this.pathData);
        } else {
            path = SvgPathParser.parsePath(this.pathData);
        }

        if (this.path != null) {
            this.path.setFillType(this.fillType);
        }

        // This untransformed copy is used until applyTrim runs with a matrix.
        this.transformedPath = new Path(this.path);
    }

    public final Path getScaledPath(float scaleX, float scaleY) {
        // Scaling a copy leaves transformedPath unchanged, so repeated draws do not compound the
        // scale.
        Path path = new Path(this.transformedPath);
        path.offset(0.0F, 0.0F);
        Matrix matrix = new Matrix();
        // Scaling is done about the drawing's origin, as for the whole drawable, so every shape
        // keeps its place in it. For example, with scale 2, the point (15,20) moves to (30,40).
        matrix.setScale(scaleX, scaleY);
        path.transform(matrix);
        return path;
    }

    public final void updatePaint() {
        this.paint.setStrokeWidth(this.strokeWidth * this.strokeScale);
        // A colour of 0 counts as absent, while 0x00FFFFFF is non-zero and still counts as
        // present. When both colours are present, no style is set here; the draw code sets colour,
        // alpha and style before each of its two passes.
        if (this.fillColor != 0 && this.strokeColor != 0) {
            this.hasFillAndStroke = true;
        } else if (this.fillColor != 0) {
            this.paint.setColor(this.fillColor);
            this.paint.setAlpha(DpConverter.toAlpha(this.fillAlpha));
            this.paint.setStyle(Paint.Style.FILL);
            this.hasFillAndStroke = false;
        } else if (this.strokeColor != 0) {
            this.paint.setColor(this.strokeColor);
            this.paint.setAlpha(DpConverter.toAlpha(this.strokeAlpha));
            this.paint.setStyle(Paint.Style.STROKE);
            this.hasFillAndStroke = false;
        } else {
            // With neither colour, the paint becomes fully transparent and hasFillAndStroke keeps
            // its previous value.
            this.paint.setColor(0);
        }

        this.paint.setStrokeCap(this.strokeCap);
        this.paint.setStrokeJoin(this.strokeJoin);
        this.paint.setStrokeMiter(this.strokeMiter);
    }

    public final void applyTrim() {
        if (this.matrix != null) {
            // The default trim of 0 to 1 with offset 0 keeps the whole path.
            if (this.trimStart == 0.0F && this.trimEnd == 1.0F && this.trimOffset == 0.0F) {
                this.transformedPath = new Path(this.path);
                this.transformedPath.transform(this.matrix);
            } else {
                // Keep only the trimmed segment, shifted by the trim offset
                float start = this.trimStart + this.trimOffset;
                float end = this.trimEnd + this.trimOffset;
                // Wrapping keeps start below 1. For example, start 0.2, end 0.9 and offset 0.9
                // give 1.1 and 1.8, which become 0.1 and 0.8.
                if (start >= 1.0F) {
                    start -= 1.0F;
                    end -= 1.0F;
                }
                // Lengths are measured on the untransformed path, so the fractions refer to the
                // path before the group matrix is applied.
                PathMeasure measure = new PathMeasure(this.path, false);
                float length = measure.getLength();
                this.trimmedPath = new Path();
                this.trimmedPath.setFillType(this.fillType);
                // An end past 1 wraps round the path. With length L, start 0.5 and end 1.2 take
                // 0.5L to L and then 0 to 0.2L, and each piece begins with its own moveTo.
                if (end > 1.0F) {
                    measure.getSegment(start * length, length, this.trimmedPath, true);
                    measure.getSegment(0.0F, (end - 1.0F) * length, this.trimmedPath, true);
                } else {
                    measure.getSegment(start * length, end * length, this.trimmedPath, true);
                }
                this.transformedPath = new Path(this.trimmedPath);
                this.transformedPath.transform(this.matrix);
            }
        }

    }

    public PathShape() {
        this.hasFillAndStroke = false;
        this.fillAlpha = 1.0F;
        this.fillColor = 0;
        this.fillType = PathDefaults.FILL_TYPE;
        this.trimStart = 0.0F;
        this.trimEnd = 1.0F;
        this.trimOffset = 0.0F;
        this.strokeAlpha = 1.0F;
        this.strokeColor = 0;
        this.strokeCap = PathDefaults.STROKE_CAP;
        this.strokeJoin = PathDefaults.STROKE_JOIN;
        this.strokeMiter = 4.0F;
        this.strokeWidth = 0.0F;
        this.strokeScale = 1.0F;
        // The paint must exist before updatePaint runs, and updatePaint sets it up from the
        // defaults above. Both colours start at 0, so the paint stays transparent until one is
        // set.
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.updatePaint();
    }
}
