/*
 * Provides a vertical scroll thumb for the sheet. With B the second value findNoteBounds returns
 * for the last bar column, dragging the button moves the camera's y between 500 at the top and 500
 * - B at the bottom. syncRatioToCamera maps the camera back to the button's place. The button
 * appears on touch and slides in from the side; HideScrollButtonTask is posted one second after
 * the finger lifts, and showScrollButton cancels that task and any hide animation.
 */
package com.prisadex.talvavik.ui.view.scroll

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.core2.MathUtils
import app.core2.ScoreUtils
import app.project.state.ProjectHistory
import app.services2.AppServices
import app.score.viewmodel.CursorState
import app.score.viewmodel.Offset
import tasks.HideScrollButtonTask
import com.prisadex.talvavik.R
import com.prisadex.talvavik.model.ValuesModel

class SheetMusicScrollView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val scrollButton: View
    val scrollIcon: View
    var hideAnimator: ObjectAnimator? = null
    var touchStartRatio: Float = 0f
    var touchStartPosition: Offset = Offset(0f, 0f)
    private val hideTask = HideScrollButtonTask(this)

    init {
        // Lets the button be drawn outside this view's bounds while it slides in.
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.layout_sheet_music_scroll_view, this)
        scrollButton = findViewById<View>(R.id.scroll_button)!!
        scrollIcon = findViewById<View>(R.id.scroll_icon)!!
    }

    private fun setYRatio(ratio: Float) {
        // For example, a height of 1000 and a button height of 100 give a maxY of 900: ratio 0.5
        // puts the button at 450, and ratio 1.2 clamps to 900.
        val maxY = (height - scrollButton.height).toFloat()
        scrollButton.y = MathUtils.clamp(ratio * maxY, 0f, maxY)
    }

    fun showScrollButton() {
        hideAnimator?.cancel()
        handler.removeCallbacks(hideTask)
        if (scrollButton.visibility == View.INVISIBLE) {
            scrollButton.visibility = View.VISIBLE
            // The slide runs from the icon's width to a third of it over 50 ms, and only when the
            // button was INVISIBLE.
            val originalX = scrollIcon.width.toFloat()
            val targetX = originalX / 3f
            ObjectAnimator.ofFloat(scrollButton, "x", originalX, targetX).apply {
                duration = 50L
                start()
            }
        }
    }

    fun syncRatioToCamera() {
        val noteBounds = ScoreUtils.findNoteBounds(
            ProjectHistory.getCurrentProject().sheetMusic.barColumns.size - 1,
            ProjectHistory.getCurrentPageLayout()
        )
        // This is the inverse of the default drag mapping: camera y -1500 with B 4000 gives (1500
        // + 500) / 4000 = 0.5.
        val y = -ValuesModel.cameraSheetMusicPosition().y + 500f
        setYRatio(y / (noteBounds.second as Number).toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A down event outside the button's vertical span returns false, leaving the gesture
            // to other views.
            if (event.y < scrollButton.y || event.y > scrollButton.y + scrollButton.height) {
                return false
            }
        }
        if (scrollButton.visibility == View.INVISIBLE) {
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartPosition = ValuesModel.cameraSheetMusicPosition()
            touchStartRatio = event.y / height
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                val ratio = event.y / height
                setYRatio(ratio)
                showScrollButton()

                val clampedRatio = MathUtils.clamp(ratio, 0f, 1f)
                val noteBounds = ScoreUtils.findNoteBounds(
                    ProjectHistory.getCurrentProject().sheetMusic.barColumns.size - 1,
                    ProjectHistory.getCurrentPageLayout()
                )
                var scale = -(noteBounds.second as Number).toFloat()
                var offset = 500f
                // Map the ratio piecewise so that the touch start ratio keeps the camera's start position
                if (touchStartRatio != 0f && touchStartRatio != 1f) {
                    if (ratio < touchStartRatio) {
                        scale = (touchStartPosition.y - 500f) / touchStartRatio
                    } else {
                        scale = (scale + 500f - touchStartPosition.y) / (1 - touchStartRatio)
                        offset = touchStartPosition.y - touchStartRatio * scale
                    }
                }

                // The branch above uses the raw ratio, but y uses the clamped one, so dragging
                // past either end stops the camera at that end.
                val y = clampedRatio * scale + offset
                ValuesModel.setCameraSheetMusicPosition(Offset(ValuesModel.cameraSheetMusicPosition().x, y))
                // Passes CursorHidden to the UI controller on every drag step.
                AppServices.uiController.setMeasure(CursorState.CursorHidden, false)
                return true
            }

            MotionEvent.ACTION_UP -> {
                // showScrollButton removes this task again if a new touch comes within the second.
                handler.postDelayed(hideTask, 1000L)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
