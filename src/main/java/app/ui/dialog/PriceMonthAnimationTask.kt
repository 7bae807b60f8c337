/*
 * Waits 2500 ms, then slides the monthly price background to the right by twice its width over
 * 2000 ms with ease-in-out, and then launches the yearly task's run on the main dispatcher.
 * startAnimation does not block, so the yearly task's 2500 ms wait begins as this slide starts;
 * each slide therefore begins 2500 ms after the previous one.
 */
package app.ui.dialog

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceMonthAnimationTask(private val dialog: PurchaseDialogFragment) {

    suspend fun run() {
        // 750 + 750 + 1000 = 2500 ms, which is 500 ms longer than the 2000 ms slide, so one slide
        // ends before the other task's slide begins.
        val animDelayMs: Long = 750 + 750 + 1000
        delay(animDelayMs)
        val animDuration: Long = 2000
        val startOffset = 0f
        // The width is read after the delay; a width of 0 gives an end offset of 0, so the view
        // does not move.
        val endOffset = dialog.pricePerMonthBackground.width * 2f
        val startAnim: Float = 0f
        val endAnim: Float = 0f
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
        // Only X changes; Y stays at 0 from start to end.
        val slideAnim = TranslateAnimation(startOffset, endOffset, startAnim, endAnim)
        slideAnim.duration = animDuration
        // The view jumps back to its laid-out position when the slide ends, so every repeat starts
        // from the same spot.
        slideAnim.fillAfter = false
        slideAnim.interpolator = interpolator
        dialog.pricePerMonthBackground
            .startAnimation(slideAnim)
        // Hands over to the yearly price animation, which in turn starts this one again.
        CoroutineScope(Dispatchers.Main).launch {
            PriceYearAnimationTask(dialog).run()
        }
    }
}
