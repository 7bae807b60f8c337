/*
 * Stores each animated value as the global toolbar scale in EditorState, then adjusts the piano
 * view's scroll and invalidates both the piano and guitar views so they redraw at that scale.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import editor.EditorState
import com.prisadex.talvavik.ui.activity.MainActivity

// Applies the animated toolbar scale and redraws the instrument views.
class MainActivityAnimationListener constructor(
    private val valueAnimator: ValueAnimator,
    private val activity: MainActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val valueAnimator = valueAnimator
        val activity = activity
        EditorState.toolbarScale = valueAnimator.animatedValue as Float
            // The scroll is adjusted before the redraw is requested, so the next draw uses a
            // scroll that fits the new scale.
            activity.pianoView.clampScroll()
            activity.pianoView.invalidate()
            activity.guitarView.invalidate()
    }
}
