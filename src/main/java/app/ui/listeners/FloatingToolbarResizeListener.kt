/*
 * Animates the floating toolbar's size and position together, using the animated value divided by
 * 1000 as the fraction. At 1000 the toolbar sits at startX and startY with its full width and
 * height. As the value falls toward 0, the toolbar shrinks toward zero size, its x moves toward
 * the main toolbar button and its y moves toward 0.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import com.prisadex.talvavik.ui.activity.MainActivity
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView

// Scales and moves the floating toolbar; hides it once the animation value drops below 1.
class FloatingToolbarResizeListener constructor(
    private val valueAnimator: ValueAnimator,
    private val toolbarView: FloatingToolbarView,
    private val startY: Float,
    private val startX: Float,
    private val activity: MainActivity,
    private val width: Int,
    private val height: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val valueAnimator = valueAnimator
        val toolbarView = toolbarView
        val startY = startY
        val startX = startX
        val activity = activity
        val width = width
        val height = height
        // The raw value k decides when to hide the toolbar, and the fraction j drives the
        // geometry.
        val k = (valueAnimator.animatedValue as Float)
        val j = k / 1000F
        toolbarView.y = startY * j
        // This is a linear interpolation of x: with startX 400, button x 100 and j 0.25, x = 400 -
        // 0.75 * 300 = 175.
        toolbarView.x = startX - (1 - j) * (startX - activity.mainToolbarView.floatingToolbarButtonX)
        // The layout params are assigned back to the view so that the new width and height take
        // effect; only mutating them would not trigger a new layout.
        toolbarView.layoutParams = toolbarView.layoutParams.apply {
          this.width = (width * j).toInt()
          this.height = (height * j).toInt()
        }
        // The check uses the raw value, not j, so the toolbar hides only when j is below 0.001, at
        // the very end of a collapse.
        if (k < 1F) {
          toolbarView.visibility = View.GONE
        }
    }
}
