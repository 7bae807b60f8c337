/*
 * Turns an SVG path data string into an Android Path by walking the string one command at a time.
 * Each pass picks a command letter, or repeats the previous command when the next character starts
 * a number. It reads that command's arguments through a PathDataReader over the same string and
 * appends the matching segment. It then updates the shared current point, the last control point
 * and the subpath start. The loop resumes at the reader's position after skipping separators, so
 * progress depends on the reader's reads. Arcs are converted from SVG's endpoint form to a centre,
 * radii and angles before being appended.
 */
package app.svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

/**
 * Parses an SVG {@code <path d="…">} attribute into an Android {@link Path}.
 *
 * <p>Supports the most common SVG path commands:
 * <table>
 *   <tr><th>Command</th><th>Meaning</th></tr>
 *   <tr><td>M/m</td><td>Move To (absolute/relative)</td></tr>
 *   <tr><td>L/l</td><td>Line-To (absolute/relative)</td></tr>
 *   <tr><td>H/h</td><td>Horizontal Line-To</td></tr>
 *   <tr><td>V/v</td><td>Vertical Line-To</td></tr>
 *   <tr><td>C/c</td><td>Cubic Bézier (absolute/relative)</td></tr>
 *   <tr><td>S/s</td><td>Smooth Cubic Bézier</td></tr>
 *   <tr><td>Q/q</td><td>Quadratic Bézier</td></tr>
 *   <tr><td>T/t</td><td>Smooth Quadratic Bézier</td></tr>
 *   <tr><td>A/a</td><td>Elliptical Arc</td></tr>
 *   <tr><td>Z/z</td><td>Close Path</td></tr>
 * </table>
 */
public final class SvgPathParser {

    /**
     * Log tag for the warning written when an unknown command letter is met.
     */
    private static final String TAG = "PATH_PARSER";

    /**
     * Parses the given SVG path data string and returns an Android {@link Path} with
     * all segments appended.
     *
     * @param pathData the {@code d} attribute value of an SVG {@code <path>} element; must not be null
     * @return a new {@link Path} reconstructed from the SVG data
     */
    public static Path parsePath(String pathData) {
        // A null string throws a NullPointerException here, before anything is appended.
        int dataLength = pathData.length();

        PathDataReader reader = new PathDataReader(pathData);
        // Leading separators are skipped so the first character tested is a command letter or the
        // start of a number.
        reader.skipSeparators();

        Path resultPath = new Path();
        RectF pathBounds = new RectF();

        char previousCommand = 'x';   // last command executed
        char lastCommand     = 'm';   // command of the previous iteration, checked for dots after a move

        float currentX = 0f;
        float currentY = 0f;

        // controlPointX/Y hold the control point that S and T reflect. Commands without a control
        // point reset it to the current point, so a following S or T reflects to the current point
        // itself.
        float controlPointX      = 0f;
        float controlPointY      = 0f;
        float controlPointX1     = 0f;
        float controlPointY1     = 0f;

        // Start point of the current subpath, restored by Z/z.
        float subpathStartX = 0f;
        float subpathStartY = 0f;

        int i = reader.position;
        while (i < dataLength) {
            char nextChar = pathData.charAt(i);
            char command;
            // Only a digit, '.' or '-' counts as the start of a number; any other character is
            // dispatched as a command. A number before any command repeats the initial 'x' and
            // falls to the default branch.
            if (Character.isDigit(nextChar) || nextChar == '.' || nextChar == '-') {
                // Bare coordinates repeat the previous command; after a move they continue as lines.
                command = switch (previousCommand) {
                    case 'M' ->
                            'L';
                    case 'm' ->
                            'l';

                    default ->
                            previousCommand;
                };
            } else {
                // The switch dispatches on nextChar; the reader's readCommand result is only
                // stored in pendingCommand.
                reader.pendingCommand = reader.readCommand();
                command = nextChar;
            }

            resultPath.computeBounds(pathBounds, true);

            switch (command) {
                // Converts the endpoint form of an SVG arc to a centre, radii and start and sweep
                // angles for Path.arcTo.
                case 'A', 'a' -> {
                    float arcRadiusX         = reader.readFloat();
                    float arcRadiusY         = reader.readFloat();
                    float arcRotationDegrees = reader.readFloat();
                    // The flags are read as floats and truncated; only a value that truncates to
                    // exactly 1 counts as set, so 1.0 is set and 0.5 or 2 are not.
                    int   arcFlagArg         = (int) reader.readFloat();
                    int   arcSweepFlag       = (int) reader.readFloat();
                    float arcEndX            = reader.readFloat();
                    float arcEndY            = reader.readFloat();

                    // Only the end point is relative; radii and rotation are used as read.
                    if (command == 'a') {
                        arcEndX += currentX;
                        arcEndY += currentY;
                    }

                    double x1 = currentX;
                    double y1 = currentY;
                    double x2 = arcEndX;
                    double y2 = arcEndY;
                    double rx = arcRadiusX;
                    double ry = arcRadiusY;
                    double φ  = arcRotationDegrees;
                    boolean largeArcFlag = (arcFlagArg   == 1);
                    boolean sweepFlag    = (arcSweepFlag == 1);

                    // Step 1: compute (x′, y′)
                    double x1p = (x1 - x2) / 2.0;
                    double y1p = (y1 - y2) / 2.0;
                    // Java's % keeps the sign, so 390 becomes 30 and -30 stays -30 before
                    // conversion to radians.
                    double cosφ = Math.cos(Math.toRadians(φ % 360.0));
                    double sinφ = Math.sin(Math.toRadians(φ % 360.0));
                    double xp = cosφ * x1p + sinφ * y1p;
                    double yp = -sinφ * x1p + cosφ * y1p;
                    // Negative radii are used by magnitude; a zero radius is drawn as a straight
                    // line to the end point below.
                    rx = Math.abs(rx);
                    ry = Math.abs(ry);
                    double rx2 = rx * rx;
                    double ry2 = ry * ry;
                    double xp2 = xp * xp;
                    double yp2 = yp * yp;

                    // Step 2: compute (cx′, cy′)
                    double λ = xp2 / rx2 + yp2 / ry2;
                    double factor;
                    if (λ > 1.0) {
                        rx = rx * Math.sqrt(λ);
                        ry = ry * Math.sqrt(λ);
                        rx2 = rx * rx;
                        ry2 = ry * ry;
                    }
                    // When the large-arc and sweep flags are equal, the negative root is taken,
                    // which selects the other of the two possible centres.
                    double sign = (largeArcFlag == sweepFlag) ? -1.0 : 1.0;
                    double numerator = rx2 * ry2 - rx2 * yp2 - ry2 * xp2;
                    double denominator = rx2 * yp2 + ry2 * xp2;
                    // In the example above, numerator = 625 - 0 - 625 = 0, so the factor is 0 and
                    // the centre falls on the chord's midpoint (5,0).
                    double radicand = numerator / denominator;
                    if (radicand < 0) {
                        radicand = 0;          // compensate for floating point errors
                    }
                    factor = sign * Math.sqrt(radicand);
                    // Centre in the rotated frame, where the ellipse axes line up with x and y.
                    double cxp =  factor * ((rx * yp) / ry);
                    double cyp =  factor * (-(ry * xp) / rx);

                    // Step 3: compute (cx, cy)
                    double cx = cosφ * cxp - sinφ * cyp + (x1 + x2) / 2.0;
                    double cy = sinφ * cxp + cosφ * cyp + (y1 + y2) / 2.0;

                    // Step 4: compute angles θ and Δθ for arcTo
                    double ux = (xp - cxp) / rx;
                    double uy = (yp - cyp) / ry;
                    double vx = (-xp - cxp) / rx;
                    double vy = (-yp - cyp) / ry;

                    // θ = angle of u → +x axis, in degrees
                    double uLenSq = ux * ux + uy * uy;
                    double uLen = Math.sqrt(uLenSq);
                    double signUv = (uy < 0) ? -1.0 : 1.0;
                    // The acos angle is negated when uy is negative, giving a full signed range.
                    // In the example, u = (-1, 0), so θ = 180.
                    double θ = Math.toDegrees(Math.acos(ux / uLen) * signUv);

                    // Δθ = signed angle between u and v, in degrees
                    double lenProduct = Math.sqrt((vx * vx + vy * vy) * uLenSq);
                    double dot  = ux * vx + uy * vy;
                    double cross = ux * vy - uy * vx;
                    double signUvDelta = (cross < 0) ? -1.0 : 1.0;
                    // In the example, v = (1, 0), so dot = -1, cross = 0 and Δθ = 180.
                    double dθ = Math.toDegrees(Math.acos(dot / lenProduct) * signUvDelta);

                    // Adjust sweep direction to match SVG flags
                    if (!sweepFlag && dθ > 0) {
                        dθ -= 360.0;
                    } else if (sweepFlag && dθ < 0) {
                        dθ += 360.0;
                    }

                    // The remainder keeps its sign, so -180 stays -180.
                    double sweepDegrees = dθ % 360.0;
                    double startDegrees = θ % 360.0;

                    // The bounds use the possibly enlarged radii, so the arc passes through the
                    // end point even when the radii given were too small.
                    final float left   = (float) (cx - rx);
                    final float top    = (float) (cy - ry);
                    final float right  = (float) (cx + rx);
                    final float bottom = (float) (cy + ry);

                    final RectF arcBounds = new RectF(left, top, right, bottom);
                    if (arcRadiusX == 0f || arcRadiusY == 0f) {
                        resultPath.lineTo(arcEndX, arcEndY);
                    } else {
                        // The arc is appended in the ellipse's unrotated frame, then rotated about its centre.
                        Matrix rotation = new Matrix();
                        rotation.setRotate((float) φ, (float) cx, (float) cy);
                        Matrix inverse = new Matrix();
                        // The whole path is moved into the ellipse's unrotated frame so that the
                        // current point, where arcTo starts, sits in the same frame as arcBounds;
                        // transforming back restores the earlier segments.
                        rotation.invert(inverse);
                        resultPath.transform(inverse);
                        // Passing false makes arcTo join the arc to the current point with a line
                        // instead of starting a new contour.
                        resultPath.arcTo(arcBounds, (float) startDegrees, (float) sweepDegrees, false);
                        resultPath.transform(rotation);
                    }

                    previousCommand = command;
                    currentX = arcEndX;
                    currentY = arcEndY;
                    // After an arc there is no control point to reflect, so a following S or T
                    // reflects to the end point.
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                case 'C', 'c' -> {
                    controlPointX    = reader.readFloat();
                    controlPointY    = reader.readFloat();
                    controlPointX1   = reader.readFloat();
                    controlPointY1   = reader.readFloat();
                    float endX   = reader.readFloat();
                    float endY   = reader.readFloat();

                    // In relative form, both control points and the end point are offset from the
                    // same start point, not chained from one another.
                    if (command == 'c') {
                        controlPointX    = controlPointX  + currentX;
                        controlPointX1   = controlPointX1 + currentX;
                        endX   = endX  + currentX;
                        controlPointY    = controlPointY  + currentY;
                        controlPointY1   = controlPointY1 + currentY;
                        endY   = endY  + currentY;
                    }

                    resultPath.cubicTo(controlPointX, controlPointY, controlPointX1, controlPointY1, endX, endY);

                    previousCommand = command;
                    currentX = endX;
                    currentY = endY;
                    // The second control point is kept so a following S can reflect it about the
                    // new current point.
                    controlPointX = controlPointX1;
                    controlPointY = controlPointY1;
                }

                case 'H', 'h' -> {
                    float endX = reader.readFloat();
                    if (command == 'h') {
                        // Only x changes; the current y is kept, and for h the offset is added to
                        // the current x.
                        resultPath.rLineTo(endX, 0f);
                        currentX = currentX + endX;
                    } else {
                        resultPath.lineTo(endX, currentY);
                        currentX = endX;
                    }
                    previousCommand = command;
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                case 'L', 'l' -> {
                    // A zero-length line right after a move is drawn as a small dot.
                    float endX = reader.readFloat();
                    float endY = reader.readFloat();
                    if (command == 'l') {
                        // lastCommand is the previous pass's command. "M 5 5 l 0 0" draws a
                        // radius-1 circle at (5,5) and leaves the current point unchanged. Because
                        // lastCommand starts as 'm', a path that begins with "l 0 0" also draws a
                        // dot at the origin.
                        if ((lastCommand == 'M' || lastCommand == 'm') && endX == 0f && endY == 0f) {
                            resultPath.addCircle(currentX, currentY, 1f, Path.Direction.CW);
                        } else {
                            resultPath.rLineTo(endX, endY);
                            currentX = currentX + endX;
                            currentY = currentY + endY;
                        }
                    } else {
                        // In absolute form, the dot case is an end point equal to the current
                        // point. "M 5 5 0 0" draws a line to (0,0), because the repeated command
                        // becomes an absolute L.
                        if ((lastCommand == 'M' || lastCommand == 'm') && (endX == currentX && endY == currentY)) {
                            resultPath.addCircle(endX, endY, 1f, Path.Direction.CW);
                        } else {
                            resultPath.lineTo(endX, endY);
                            currentX = endX;
                            currentY = endY;
                        }
                    }

                    previousCommand = command;
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                case 'M', 'm' -> {
                    float moveToX = reader.readFloat();
                    float moveToY = reader.readFloat();
                    if (command == 'm') {
                        resultPath.rMoveTo(moveToX, moveToY);
                        currentX = currentX + moveToX;
                        currentY = currentY + moveToY;
                    } else {
                        resultPath.moveTo(moveToX, moveToY);
                        currentX = moveToX;
                        currentY = moveToY;
                    }
                    previousCommand = command;
                    // The subpath start recorded here is where Z/z sends the current point back
                    // to.
                    subpathStartX = currentX;
                    subpathStartY = currentY;
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                case 'Q', 'q' -> {
                    controlPointX  = reader.readFloat();
                    controlPointY  = reader.readFloat();
                    float endX = reader.readFloat();
                    float endY = reader.readFloat();
                    if (command == 'q') {
                        endX = endX + currentX;
                        endY = endY + currentY;
                        // The control point is also offset from the start point. It stays in
                        // controlPointX/Y so a following T can reflect it.
                        controlPointX  = controlPointX + currentX;
                        controlPointY  = controlPointY + currentY;
                    }
                    resultPath.quadTo(controlPointX, controlPointY, endX, endY);
                    previousCommand = command;
                    currentX = endX;
                    currentY = endY;
                }

                case 'S', 's' -> {
                    float controlPointX2Rel   = reader.readFloat();
                    float controlPointY2Rel   = reader.readFloat();
                    float endX   = reader.readFloat();
                    float endY   = reader.readFloat();

                    if (command == 's') {
                        controlPointX2Rel   = controlPointX2Rel   + currentX;
                        endX   = endX   + currentX;
                        controlPointY2Rel   = controlPointY2Rel   + currentY;
                        endY   = endY   + currentY;
                    }

                    // The reflection must be computed before controlPointX/Y are overwritten
                    // below. Example: current (10,10) with previous control (6,8) gives a first
                    // control of (14,12).
                    float reflectedControlX = 2 * currentX - controlPointX;
                    float reflectedControlY = 2 * currentY - controlPointY;
                    controlPointX  = controlPointX2Rel;
                    controlPointY  = controlPointY2Rel;

                    resultPath.cubicTo(reflectedControlX, reflectedControlY, controlPointX, controlPointY, endX, endY);

                    previousCommand = command;
                    currentX = endX;
                    currentY = endY;
                }

                case 'T', 't' -> {
                    float endX  = reader.readFloat();
                    float endY  = reader.readFloat();
                    if (command == 't') {
                        endX  = endX  + currentX;
                        endY  = endY  + currentY;
                    }
                    // The reflected point is stored back as the control point, so a chain of T
                    // commands keeps reflecting; after a Q control (5,0) ending at (10,10), a T
                    // uses (15,20).
                    controlPointX = 2 * currentX - controlPointX;
                    controlPointY = 2 * currentY - controlPointY;

                    resultPath.quadTo(controlPointX, controlPointY, endX, endY);

                    previousCommand = command;
                    currentX = endX;
                    currentY = endY;
                }

                case 'V', 'v' -> {
                    float endY = reader.readFloat();
                    if (command == 'v') {
                        // Only y changes; the current x is kept, and for v the offset is added to
                        // the current y.
                        resultPath.rLineTo(0f, endY);
                        currentY = currentY + endY;
                    } else {
                        resultPath.lineTo(currentX, endY);
                        currentY = endY;
                    }
                    previousCommand = command;
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                case 'Z', 'z' -> {
                    resultPath.close();
                    previousCommand = command;
                    // After "M 2 3 L 8 3 Z", the current point is back at (2,3), so a following
                    // relative command is offset from there.
                    currentX = subpathStartX;
                    currentY = subpathStartY;
                    controlPointX = currentX;
                    controlPointY = currentY;
                }

                default -> {
                    // An unknown letter becomes previousCommand, so bare numbers that follow it
                    // also land here and are logged again.
                    previousCommand = command;
                    Log.w(TAG, "Invalid path command: " + previousCommand);
                    reader.pendingCommand = reader.readCommand();
                    controlPointX = currentX;
                    controlPointY = currentY;
                }
            }

            // lastCommand is updated only after the switch, so the L/l branches see the command of
            // the previous pass, not their own.
            reader.skipSeparators();
            lastCommand = previousCommand;
            i = reader.position;
        }

        return resultPath;
    }
}
