package app.core2;

/** The two bar indexes that mark a range (start and end), each null while unset. */
public final class SelectionMarks {
    public Object first;
    public Object second;
}
