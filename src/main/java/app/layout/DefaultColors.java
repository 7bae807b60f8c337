/*
 * Exposes one ScoreRenderer, built when the class loads, as a shared static field.
 */
package app.layout;

public final class DefaultColors {

	public static final ScoreRenderer defaults = new ScoreRenderer();
}
