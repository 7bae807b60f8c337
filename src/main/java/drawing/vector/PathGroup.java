/*
 * Represents one node in a tree of vector groups, shapes and clip paths, and computes the
 * transforms that place them. updateLocalMatrix builds, top-down, a matrix holding this group's
 * scale, rotation and translation followed by every ancestor's. updateCombinedMatrix then appends
 * an outer matrix, hands the result to the group's shapes and re-transforms its clips, recursing
 * through the subtree. The rotation, scale and translate setters rebuild the subtree only after
 * updateCombinedMatrix has run once.
 */
package drawing.vector;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import conversion.DpConverter;

import java.util.ArrayList;

public final class PathGroup {
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public PathGroup parentGroup;
    public ArrayList<PathGroup> groups;
    public ArrayList<PathShape> paths;
    public ArrayList<PathClip> clips;
    /**
     * Holds the local matrix followed by the outer matrix, and is shared by reference with every
     * shape in paths.
     */
    public Matrix matrix;
    public Matrix localMatrix;
    /**
     * The outer matrix last passed to updateCombinedMatrix; it is null until then, which makes
     * onTransformChanged do nothing.
     */
    public Matrix baseMatrix;

    public final void addGroup(PathGroup group) {
        this.groups.add(group);
    }

    public final void addPath(PathShape path) {
        this.paths.add(path);
    }

    public final void addClip(PathClip clip) {
        this.clips.add(clip);
    }

    public final void updateLocalMatrix() {
        this.localMatrix = new Matrix();
        // The order is scale, then rotate, then translate. For example, scale 2 about pivot
        // (10,10) sends (20,10) to (30,10); rotation 90 about the same pivot then gives (10,30);
        // translate (5,0) then gives (15,30).
        this.localMatrix.postScale(this.scaleX, this.scaleY, this.pivotX, this.pivotY);
        this.localMatrix.postRotate(this.rotation, this.pivotX, this.pivotY);
        this.localMatrix.postTranslate(this.translateX, this.translateY);
        PathGroup parent = this.parentGroup;
        if (parent != null) {
            // The parent's localMatrix must already be current, which the top-down recursion below
            // guarantees for children.
            this.localMatrix.postConcat(parent.localMatrix);
        }

        for (PathGroup group : this.groups) {
            group.updateLocalMatrix();
        }

    }

    /**
     * The canvas is saved before these clips and restored afterwards, so they apply only to this
     * group's children and shapes.
     */
    public final void draw(float scaleX, float viewScaleForPaths, Canvas canvas) {
        canvas.save();
        for (PathClip clip : this.clips) {
            canvas.clipPath(clip.getScaledPath(scaleX, viewScaleForPaths));
        }

        // Child groups are drawn before this group's own shapes, so the shapes end up on top.
        for (PathGroup group : this.groups) {
            group.draw(scaleX, viewScaleForPaths, canvas);
        }

        for (PathShape shape : this.paths) {
            if (shape.hasFillAndStroke) {
                // Fill and stroke share one paint, so they are drawn in two passes
                shape.paint.setColor(shape.fillColor);
                shape.paint.setAlpha(DpConverter.toAlpha(shape.fillAlpha));
                shape.paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(shape.getScaledPath(scaleX, viewScaleForPaths), shape.paint);
                shape.paint.setColor(shape.strokeColor);
                shape.paint.setAlpha(DpConverter.toAlpha(shape.strokeAlpha));
                shape.paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(shape.getScaledPath(scaleX, viewScaleForPaths), shape.paint);
            } else {
                canvas.drawPath(shape.getScaledPath(scaleX, viewScaleForPaths), shape.paint);
            }
        }

        canvas.restore();
    }

    public final void setRotation(float value) {
        this.rotation = value;
        this.onTransformChanged();
    }

    public final void setScaleX(float value) {
        this.scaleX = value;
        this.onTransformChanged();
    }

    public final void setScaleY(float value) {
        this.scaleY = value;
        this.onTransformChanged();
    }

    public final void setTranslateX(float value) {
        this.translateX = value;
        this.onTransformChanged();
    }

    public final void setTranslateY(float value) {
        this.translateY = value;
        this.onTransformChanged();
    }

    public final void updateCombinedMatrix(Matrix parentMatrix) {
        this.baseMatrix = parentMatrix;
        this.matrix = new Matrix(this.localMatrix);
        this.matrix.postConcat(parentMatrix);

        for (PathGroup group : this.groups) {
            // Children receive the same outer matrix, not this.matrix, because their localMatrix
            // already contains this group's transform; passing this.matrix would apply it twice.
            group.updateCombinedMatrix(parentMatrix);
        }

        for (PathShape shape : this.paths) {
            shape.matrix = this.matrix;
            shape.applyTrim();
        }

        for (PathClip clip : this.clips) {
            Matrix combined = this.matrix;
            clip.getClass();
            // Starts from the untransformed clipPath each time so transforms do not pile up;
            // clipPath must already be set.
            clip.transformedPath = new Path(clip.clipPath);
            clip.transformedPath.transform(combined);
        }

    }

    public final void setStrokeScale(float scale) {
        for (PathGroup group : this.groups) {
            group.setStrokeScale(scale);
        }

        for (PathShape shape : this.paths) {
            shape.strokeScale = scale;
            // updatePaint recomputes the stroke width as strokeWidth times scale, so width 2 with
            // scale 1.5 gives 3.
            shape.updatePaint();
        }

    }

    public final void onTransformChanged() {
        if (this.baseMatrix != null) {
            // Local matrices are rebuilt first because the combined matrix is built from them.
            this.updateLocalMatrix();
            this.updateCombinedMatrix(this.baseMatrix);
        }

    }

    public PathGroup() {
        this.rotation = 0.0F;
        this.pivotX = 0.0F;
        this.pivotY = 0.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        this.groups = new ArrayList<>();
        this.paths = new ArrayList<>();
        this.clips = new ArrayList<>();
    }
}
