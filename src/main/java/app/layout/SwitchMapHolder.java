package app.layout;

/**
 * Declares no fields or methods.
 */
public final class SwitchMapHolder {
}
