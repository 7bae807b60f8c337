/*
 * Wraps one packed ARGB int as an immutable Color2 value.
 */
package app.notation;

import app.events.Color2;

public final class ArgbColor implements Color2 {

    public final int argb;

    public ArgbColor(int argb) { this.argb = argb; }
}
