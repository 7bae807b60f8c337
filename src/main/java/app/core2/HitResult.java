package app.core2;

/** A hit test's answer: the hits on the first page that had any (a HitList). */
public final class HitResult {
    public final Object value;

    public HitResult(Object value) {
        this.value = value;
    }
}
