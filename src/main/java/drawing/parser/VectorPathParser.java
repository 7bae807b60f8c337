/*
 * Walks the resource's XML events once, turning each vector, group, path and clip-path start tag
 * into fields or nodes of a PathRoot, with a stack of open groups deciding whether a node goes
 * under a group or the root. After the document ends, parse updates groups and shapes, gathers
 * every non-null transformedPath into rootPath and scales it from viewport to size. The
 * constructor closes the resource parser however parsing ends.
 */
package drawing.parser;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

import drawing.vector.PathClip;
import drawing.vector.PathGroup;
import drawing.vector.PathRoot;
import drawing.vector.PathShape;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a vector drawable resource into a {@link PathRoot}: its groups, paths and clip paths as
 * the file gives them, and rootPath, every path of the drawable in one Path, transformed by its
 * groups and scaled from the viewport to the drawable's size in dp. root stays null when the
 * resource cannot be read.
 */
public final class VectorPathParser {
    /**
     * Every attribute lookup uses this namespace, so an attribute outside it reads as absent and
     * takes the default given.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public PathRoot root;

    public VectorPathParser(Context context, int resId) {
        // try-with-resources closes the parser even when parse throws; any exception leaves root
        // null rather than half-built.
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            this.root = parse(context, parser);
        } catch (Exception e) {
            this.root = null;
        }
    }

    /**
     * Parses the pathData of one path (the same syntax as SVG path data, as the platform reads it)
     * through AndroidX's PathParser.
     */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    private static PathRoot parse(Context context, XmlResourceParser parser) throws Exception {
        PathRoot root = new PathRoot();
        // The open groups, innermost on top: pushed at a group's start tag and popped at its end
        // tag.
        ArrayDeque<PathGroup> groups = new ArrayDeque<>();
        float viewportWidth = 0.0F;
        float viewportHeight = 0.0F;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Read before the switch, so a new group's parent is the group open before it is
                // pushed; null at the top level.
                PathGroup parent = groups.peek();
                switch (parser.getName()) {
                    case "vector":
                        root.width = dimension(parser.getAttributeValue(ANDROID, "width"));
                        root.height = dimension(parser.getAttributeValue(ANDROID, "height"));
                        // Without viewportWidth or viewportHeight the viewport equals the size, so
                        // the later scale is 1; width 24dip over viewportWidth 48 gives 0.5.
                        viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", root.width);
                        viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", root.height);
                        break;
                    case "group": {
                        PathGroup group = new PathGroup();
                        group.rotation = parser.getAttributeFloatValue(ANDROID, "rotation", 0.0F);
                        group.pivotX = parser.getAttributeFloatValue(ANDROID, "pivotX", 0.0F);
                        group.pivotY = parser.getAttributeFloatValue(ANDROID, "pivotY", 0.0F);
                        group.scaleX = parser.getAttributeFloatValue(ANDROID, "scaleX", 1.0F);
                        group.scaleY = parser.getAttributeFloatValue(ANDROID, "scaleY", 1.0F);
                        group.translateX = parser.getAttributeFloatValue(ANDROID, "translateX", 0.0F);
                        group.translateY = parser.getAttributeFloatValue(ANDROID, "translateY", 0.0F);
                        group.parentGroup = parent;
                        if (parent != null) {
                            parent.addGroup(group);
                        } else {
                            root.addGroup(group);
                        }
                        groups.push(group);
                        break;
                    }
                    case "path": {
                        PathShape shape = new PathShape();
                        shape.pathData = parser.getAttributeValue(ANDROID, "pathData");
                        shape.fillColor = color(context, parser, "fillColor");
                        shape.strokeColor = color(context, parser, "strokeColor");
                        shape.fillAlpha = parser.getAttributeFloatValue(ANDROID, "fillAlpha", 1.0F);
                        shape.strokeAlpha = parser.getAttributeFloatValue(ANDROID, "strokeAlpha", 1.0F);
                        shape.strokeWidth = parser.getAttributeFloatValue(ANDROID, "strokeWidth", 0.0F);
                        shape.strokeMiter = parser.getAttributeFloatValue(ANDROID, "strokeMiterLimit", 4.0F);
                        shape.trimStart = parser.getAttributeFloatValue(ANDROID, "trimPathStart", 0.0F);
                        shape.trimEnd = parser.getAttributeFloatValue(ANDROID, "trimPathEnd", 1.0F);
                        shape.trimOffset = parser.getAttributeFloatValue(ANDROID, "trimPathOffset", 0.0F);
                        // fillType 0 is nonZero, 1 evenOdd.
                        if (parser.getAttributeIntValue(ANDROID, "fillType", 0) == 1) {
                            shape.fillType = Path.FillType.EVEN_ODD;
                        }
                        int cap = parser.getAttributeIntValue(ANDROID, "strokeLineCap", 0);
                        // 1 maps to ROUND and 2 to SQUARE; 0 or any other value falls back to
                        // BUTT, and the join below works alike with BEVEL and MITER.
                        shape.strokeCap = cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                        int join = parser.getAttributeIntValue(ANDROID, "strokeLineJoin", 0);
                        shape.strokeJoin = join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                        shape.updatePath(true);
                        shape.updatePaint();
                        if (parent != null) {
                            parent.addPath(shape);
                        } else {
                            root.addPath(shape);
                        }
                        break;
                    }
                    case "clip-path": {
                        PathClip clip = new PathClip();
                        clip.pathData = parser.getAttributeValue(ANDROID, "pathData");
                        clip.updatePath(true);
                        if (parent != null) {
                            parent.addClip(clip);
                        } else {
                            root.addClip(clip);
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                groups.pop();
            }
        }

        // Paths straight under the vector take the identity; grouped ones their group's matrices.
        Matrix identity = new Matrix();
        // Groups get their combined matrices and shapes their trim before any path is collected,
        // since collecting reads each shape's transformedPath.
        root.updateGroups();
        for (PathGroup group : root.groups) {
            group.updateCombinedMatrix(identity);
        }
        for (PathShape shape : root.shapes) {
            shape.matrix = identity;
            shape.applyTrim();
        }
        for (PathGroup group : root.groups) {
            // Grouped paths enter rootPath before the top-level ones, whatever their order in the
            // file.
            addPaths(group, root.rootPath);
        }
        for (PathShape shape : root.shapes) {
            if (shape.transformedPath != null) {
                root.rootPath.addPath(shape.transformedPath);
            }
        }
        // Guards the divisions below; with no vector tag or a zero viewport, rootPath stays in
        // viewport units and root.scale keeps its prior value.
        if (viewportWidth > 0.0F && viewportHeight > 0.0F) {
            // scale takes the width ratio only, while the path is scaled per axis: a 24x12 size
            // over a 48x48 viewport gives 0.5 by 0.25.
            root.scale = root.width / viewportWidth;
            Matrix toSize = new Matrix();
            toSize.setScale(root.width / viewportWidth, root.height / viewportHeight);
            root.rootPath.transform(toSize);
        }
        return root;
    }

    /**
     * Depth first: nested groups' paths are added before the group's own, and shapes with no
     * transformedPath are skipped.
     */
    private static void addPaths(PathGroup group, Path into) {
        for (PathGroup child : group.groups) {
            addPaths(child, into);
        }
        for (PathShape shape : group.paths) {
            if (shape.transformedPath != null) {
                into.addPath(shape.transformedPath);
            }
        }
    }

    /** A compiled dimension such as "24.0dip": its number. */
    private static float dimension(String value) {
        if (value == null) {
            return 0.0F;
        }
        // Takes the leading run of digits, dots and minus signs: "-3dp" gives -3.0, and "dip"
        // gives 0.
        int end = 0;
        while (end < value.length() && (Character.isDigit(value.charAt(end)) || value.charAt(end) == '.'
                || value.charAt(end) == '-')) {
            end++;
        }
        return end == 0 ? 0.0F : Float.parseFloat(value.substring(0, end));
    }

    /** A colour given inline or as a colour resource; 0 (none) when absent. */
    private static int color(Context context, XmlResourceParser parser, String name) {
        // A colour resource reference is checked first and resolved through the context; otherwise
        // the inline colour is read as an int, defaulting to 0.
        int resId = parser.getAttributeResourceValue(ANDROID, name, 0);
        if (resId != 0) {
            return context.getColor(resId);
        }
        return parser.getAttributeIntValue(ANDROID, name, 0);
    }
}
