package app.svg;

/**
 * Walks an SVG path data string for {@link SvgPathParser}: position is the index of the next
 * unread character, pendingCommand the last command letter read.
 */
public final class PathDataReader {
    public final String pathData;
    public int position;
    public char pendingCommand;

    public PathDataReader(String pathData) {
        this.pathData = pathData;
    }

    /** Skips spaces, commas and other separators. */
    public void skipSeparators() {
        while (position < pathData.length()) {
            char c = pathData.charAt(position);
            if (c != ' ' && c != ',' && c != '\t' && c != '\n' && c != '\r') {
                return;
            }
            position++;
        }
    }

    /** Reads the command letter at the current position and steps past it. */
    public char readCommand() {
        skipSeparators();
        char command = pathData.charAt(position);
        position++;
        return command;
    }

    /**
     * Reads the number at the current position (sign, digits, one decimal point, exponent) and
     * steps past it and the separators after it. A second '.' or a '-' not after an exponent starts
     * the next number, as SVG allows ("1.5.5" is 1.5 and .5).
     */
    public float readFloat() {
        skipSeparators();
        int start = position;
        int length = pathData.length();
        boolean dot = false;
        boolean exponent = false;
        if (position < length && (pathData.charAt(position) == '-' || pathData.charAt(position) == '+')) {
            position++;
        }
        while (position < length) {
            char c = pathData.charAt(position);
            if (Character.isDigit(c)) {
                position++;
            } else if (c == '.' && !dot && !exponent) {
                dot = true;
                position++;
            } else if ((c == 'e' || c == 'E') && !exponent) {
                exponent = true;
                position++;
                if (position < length && (pathData.charAt(position) == '-' || pathData.charAt(position) == '+')) {
                    position++;
                }
            } else {
                break;
            }
        }
        float value = Float.parseFloat(pathData.substring(start, position));
        skipSeparators();
        return value;
    }
}
