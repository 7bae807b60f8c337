package app.clef;

/**
 * Declares no members, so there is nothing to call or construct here.
 */
public final class ClefSwitchMaps {
}
