/*
 * Moves the floating toolbar on each animation frame along a straight path from the main toolbar's
 * floating-toolbar button to the position stored in EditorState. The animated value is divided by
 * 1000, so 0 puts the toolbar at the button's x with y 0, and 1000 puts it at the stored position.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.prisadex.talvavik.ui.activity.MainActivity
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView
import editor.EditorState

// Moves the floating toolbar from the toolbar button towards its stored position.
class FloatingToolbarPositionListener constructor(
    private val valueAnimator: ValueAnimator,
    private val toolbarView: FloatingToolbarView,
    private val mainActivity: MainActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val valueAnimator = valueAnimator
        val toolbarView = toolbarView
        val mainActivity = mainActivity
        // For example, a value of 500 gives k 0.5, which puts the toolbar halfway between the
        // button x and the stored x, at half the stored y.
        val k = (valueAnimator.animatedValue as Float) / 1000F
          toolbarView.y = EditorState.floatingToolbarPosition.y * k
          val x = mainActivity.mainToolbarView.floatingToolbarButtonX
          toolbarView.x = (EditorState.floatingToolbarPosition.x - mainActivity.mainToolbarView.floatingToolbarButtonX) * k + x
    }
}
