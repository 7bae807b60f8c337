package common;

/** Two optional integers handed on together; each is null when unset. */
public final class IntegerPair {
    public final Object first;
    public final Object second;

    public IntegerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
