package app.core2;

/** The audio lane's hit-test helper; its work runs inline in HandlerAdapter.hitTest. */
public final class AudioPartsHelper {
}
