package app.core2;

/**
 * Two values kept together: a range's low and high end, a width and a height, a point's x and y.
 * Callers that leave out the types read them back by casting.
 */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
