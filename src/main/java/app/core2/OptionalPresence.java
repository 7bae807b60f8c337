/*
 * Keeps only whether a zf1 was given. b() passes vb1.a to fu1.r when one was and null otherwise,
 * and a() returns the fixed number 36.
 */
package app.core2;

public final class OptionalPresence implements ac1 {
    public final boolean hasValue;

    public OptionalPresence(zf1 value) {
        this.hasValue = value != null;
    }

    @Override
    public final int a() {
        return 36;
    }

    @Override
    public final hw1 b() {
        return fu1.r(this.hasValue ? vb1.a : null);
    }
}
