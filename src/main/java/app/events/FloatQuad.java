package app.events;

/**
 * Four values, read either as first to fourth or as the left, top, right and bottom of a
 * rectangle.
 */
public final class FloatQuad<T> {
    public final T first;
    public final T second;
    public final T third;
    public final T fourth;
    public final T left;
    public final T top;
    public final T right;
    public final T bottom;

    public FloatQuad(T first, T second, T third, T fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.left = first;
        this.top = second;
        this.right = third;
        this.bottom = fourth;
    }
}
