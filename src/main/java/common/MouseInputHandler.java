package common;

/**
 * The sheet view's mouse input. Hover, buttons and the wheel are handled by the view itself
 * (onGenericMotionEvent); the view keeps this handler beside its touch gestures.
 */
public final class MouseInputHandler {
}
