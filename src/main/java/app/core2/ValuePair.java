package app.core2;

/** Two values kept together, read back by casting: a range's low and high end, a width and a height. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
