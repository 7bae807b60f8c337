/*
 * Applies each animation frame's value as the height of the toolbar's mainToolbarSecond view.
 */
package app.toolbar.listeners

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView

class ToolbarHeightAnimatorListener(
    val animator: ValueAnimator,
    val toolbar: MainToolbarView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Reassigning the params, not just mutating them, makes the view lay out again.
        toolbar.mainToolbarSecond.layoutParams =
            toolbar.mainToolbarSecond.layoutParams.apply {
                height = animator.animatedValue as Int
            }
    }
}
