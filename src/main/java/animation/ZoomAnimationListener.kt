/*
 * Moves the camera a small step along the current page style's scroll axis on each animation
 * frame, then clamps it and passes the hidden cursor state to the UI controller. The fixed offset
 * is divided by the animated value times 100, so the step shrinks as the animation advances.
 */
package animation

import android.animation.ValueAnimator
import appsupport.CommonUtils
import app.score.viewmodel.CursorState
import app.score.viewmodel.Offset2D
import app.sydarix.CameraController
import app.sydarix.PageStyleUtil
import app.services2.AppServices
import com.prisadex.talvavik.model.PageStyle_92
import com.prisadex.talvavik.model.ValuesModel

class ZoomAnimationListener(
    private val verticalOffset: Float,
    private val horizontalOffset: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Example: an animated value of 0.5 gives 50, so a vertical offset of 200 shifts the
        // camera by 4 on the y axis.
        val value = (valueAnimator.animatedValue as Float) * 100.0f
        val offsetDivisor = when (PageStyleUtil.getCurrentPageStyle()) {
            PageStyle_92.VERTICAL_WITH_PAGE_BREAK, PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK ->
                Offset2D(0f, verticalOffset / value)
            PageStyle_92.HORIZONTAL ->
                Offset2D(horizontalOffset / value, 0f)
        }
        val shifted = CommonUtils.addIntPoint(ValuesModel.cameraPosition, offsetDivisor)
        ValuesModel.cameraPosition = Offset2D(shifted.x, shifted.y)
        CameraController.clampCameraPosition()
        AppServices.uiController.setMeasure(CursorState.CursorHidden, true)
    }
}
