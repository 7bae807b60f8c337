package app.core2;

/** The tempo lane's hit-test helper; its work runs inline in HandlerAdapter.hitTest. */
public final class ChordHitHelper {
}
