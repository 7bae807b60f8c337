/*
 * Top of a vector tree, holding the outermost groups, shapes and clip paths and drawing them onto
 * a canvas with the same per-shape logic as PathGroup. updateGroups refreshes each top-level
 * group's local matrix, and that call recurses through the whole tree.
 */
package drawing.vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import conversion.DpConverter;

import java.util.ArrayList;

public final class PathRoot {
    public ArrayList<PathGroup> groups;
    public ArrayList<PathShape> shapes;
    public ArrayList<PathClip> clips;
    public float width;
    public float height;
    public float originX;
    public float originY;
    public float scale;
    public Path rootPath;

    public final void addGroup(PathGroup group) {
        this.groups.add(group);
    }

    public final void addPath(PathShape path) {
        this.shapes.add(path);
    }

    public final void addClip(PathClip clip) {
        this.clips.add(clip);
    }

    public final void updateGroups() {
        for (PathGroup group : this.groups) {
            group.updateLocalMatrix();
        }

    }

    public final void draw(float scaleX, float viewScaleForPaths, Canvas canvas) {
        // Unlike PathGroup.draw, there is no save or restore here, so these clips remain on the
        // canvas after draw returns.
        for (PathClip clip : this.clips) {
            canvas.clipPath(clip.getScaledPath(scaleX, viewScaleForPaths));
        }

        // Groups are drawn before root-level shapes, so those shapes appear on top.
        for (PathGroup group : this.groups) {
            group.draw(scaleX, viewScaleForPaths, canvas);
        }

        // No group passes a matrix to root-level shapes, so unless their matrix field is set
        // directly, applyTrim leaves them on the untransformed copy made by updatePath.
        for (PathShape shape : this.shapes) {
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

    }

    public PathRoot() {
        this.groups = new ArrayList<>();
        this.shapes = new ArrayList<>();
        this.clips = new ArrayList<>();
        this.scale = 1.0F;
        this.rootPath = new Path();
    }
}
