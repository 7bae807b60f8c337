package common;

/** A mutable holder for one optional bar index, shared so a later step can read or clear it. */
public final class IntegerBox {
    public Object value;
}
