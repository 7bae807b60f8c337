package tuples;

/** Three values kept together, read back by casting. */
public final class ItemTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
