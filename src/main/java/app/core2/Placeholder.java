/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.core2;

public final class Placeholder {
}
