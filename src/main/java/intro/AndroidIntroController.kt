/*
 * Drives an in-editor tutorial as a sequence of popup windows whose progress lives in the integer
 * step. The editor callbacks refresh, onNotesChanged, show, advance and update each act at one
 * step value only, and only while currentPopup is non-null. Some of them just enable the Next
 * button of the open popup, while others move step forward and build the next popup. The
 * step-advancing callbacks and the close buttons hand their work to next(). next() dismisses both
 * popups, clears their fields, waits 200 ms on a coroutine, then runs the step unless the activity
 * is finishing.
 */
package intro

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.i0_2
import appcontext.AppContext
import app.core2.TalvaVikHelpers
import app.dialog.MessageDialog
import app.media.AppStore
import app.project.state.ProjectHistory
import app.services2.AppServices
import com.prisadex.talvavik.R
import ui.actions.DropDownMenu

/**
 * Tutorial state machine driven by editor events and popup buttons; `step` decides which event
 * advances it. It starts at 8, which is also the only value for which isFinished() returns true.
 */
class AndroidIntroController : IntroController {
    /**
     * Written by start(), advance(), update(), showExitDialog(), EditModeStepStarter and
     * SamplePieceCancelListener; the event callbacks read it to decide whether to act.
     */
    @JvmField var step: Int = 8
    /**
     * The instruction popup. The step callbacks require it to be non-null, enableNextButton
     * searches it for the Next button, and next() dismisses and clears it.
     */
    @JvmField var currentPopup: PopupWindow? = null
    /**
     * The animated hand popup shown beside the instruction; only next() dismisses and clears it.
     */
    @JvmField var hintPopup: PopupWindow? = null

    // The first step asks for a note to be added; refresh() enables its Next once one is.
    override fun start() {
        step = 2
        // The first stage runs after next()'s 200 ms delay, and refresh() does nothing at step 2
        // until a popup is stored in currentPopup.
        next { MeasureTooltipStep(this).invoke() }
    }

    override fun refresh() {
        if (step == 2) {
            if (currentPopup != null) {
                enableNextButton()
            }
        }
    }

    /**
     * Step 4 comes from advance(). A notes change enables the Next button of the current popup and
     * leaves step as it is.
     */
    override fun onNotesChanged() {
        if (step == 4) {
            if (currentPopup != null) {
                enableNextButton()
            }
        }
    }

    override fun show() {
        // Step 6 comes from update(). Like refresh() and onNotesChanged(), this only enables Next.
        if (step == 6) {
            if (currentPopup != null) {
                enableNextButton()
            }
        }
    }

    fun showExitDialog() {
        // Cancel runs NoOpAction, so step is left unchanged.
        MessageDialog(
            AppContext.mainActivity, "Exit tutorial?", "Cancel",
            NoOpAction,
            "Exit",
            {
                // Step is set before next() runs, so editor events arriving during the 200 ms
                // delay no longer match any tutorial step.
                step = 7
                next { TutorialEndAction(this).invoke() }
            }
        ).let {
            AppStore.showWithoutFlicker(
                it,
                AppContext.mainActivity
            )
        }
    }

    /**
     * Builds a transparent 70 dp square popup that plays the tap-hand animation. Its size is
     * densityDpi / 160 * 70 pixels, so 480 dpi gives 3 * 70 = 210 px. With touch disabled, touches
     * go to the window behind, and the hint does not block the editor.
     */
    fun createHandHintPopup(): PopupWindow {
        val imageView = ImageView(AppContext.mainActivity)
        imageView.setBackgroundResource(R.drawable.animation_tutorial_hand_tap)
        (imageView.background as AnimationDrawable).start()
        val popupWindow = PopupWindow(AppContext.mainActivity)
        popupWindow.setContentView(imageView)
        popupWindow.setWidth(
            (AppContext.application.resources.displayMetrics.densityDpi / 160f * 70.0f).toInt()
        )
        popupWindow.setHeight(
            (AppContext.application.resources.displayMetrics.densityDpi / 160f * 70.0f).toInt()
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.setTouchable(false)
        return popupWindow
    }

    override fun advance() {
        // Only at step 3 with a popup open does this move to step 4; any other step ignores the
        // call.
        if (step == 3) {
            if (currentPopup != null) {
                step = 4
                next {
                    // first() throws NoSuchElementException if the page layout has no measure,
                    // score line, staff line, bar, column or, further down, chord.
                    val measureObj = ProjectHistory.getCurrentPageLayout().measureLayouts.first()
                    val scoreLine = measureObj.scoreLines.first()
                    val barGroup = scoreLine.staffLines.first()
                    val bar = barGroup.bars.first()
                    val barColumn = scoreLine.barColumns.first()
                    val popup = createOneButtonPopup(
                        "Tap on the note to delete it. You can long-press to delete more precisely.",
                        { intro.PianoButtonStepStarter(this).invoke() }
                    )
                    // Screen positions are built by adding nested offsets: measure, then score
                    // line, then column x. The message popup uses the column's right edge (x +
                    // width) and the bar top.
                    popup.showAsDropDown(
                        AppContext.mainActivity.rootView(),
                        DropDownMenu.computeXOffset(
                            10,
                            measureObj.offset.x + scoreLine.offset.x + barColumn.x + barColumn.width
                        ),
                        DropDownMenu.computeYOffset(
                            measureObj.offset.y + scoreLine.offset.y + bar.top,
                            -5,
                            AppContext.mainActivity.rootView()
                        )
                    )
                    currentPopup = popup
                    // The hand uses the same vertical base with a different offset, and is placed
                    // at the first chord of layer1 in that bar.
                    createHandHintPopup().let {popupWindow ->
                        popupWindow.showAsDropDown(
                            AppContext.mainActivity.rootView(),
                            DropDownMenu.computeXOffset(-10, measureObj.offset.x + scoreLine.offset.x + barColumn.x + bar.barLayout.getObjects().layer1.chords.first().x),
                            DropDownMenu.computeYOffset(
                                measureObj.offset.y + scoreLine.offset.y + bar.top,
                                10,
                                AppContext.mainActivity.rootView()
                            )
                        )
                        hintPopup = popupWindow
                    }
                }
            }
        }
    }

    override fun update() {
        // At step 5 with a popup open, this moves to step 6 and centres the piano prompt, whose
        // Next runs EditModeStepStarter.
        if (step == 5) {
            if (currentPopup != null) {
                step = 6
                next {
                    val popup = createOneButtonPopup(
                        "Play the piano to add notes.",
                        EditModeStepStarter(this)
                    )
                    showCentered(popup)
                    currentPopup = popup
                    val popupWindow = createHandHintPopup()
                    run {
                        val view = AppContext.mainActivity.anchorView()
                        // showAsDropDown places the popup below the anchor's lower-left corner, so
                        // offsets of width / 2 and -(height / 2) move it to the anchor's centre. A
                        // 400 by 200 view gives 200 and -100.
                        popupWindow.showAsDropDown(
                            view,
                            view.width / 2,
                            -(view.height / 2)
                        )
                    }
                    hintPopup = popupWindow
                }
            }
        }
    }

    override fun isFinished(): Boolean {
        return step == 8
    }

    /**
     * Next calls the given listener directly, not through next(), so closing the current popups is
     * left to that listener. The close button goes through next() to the exit dialog.
     */
    fun createOneButtonPopup(text: String, listener: () -> Unit): PopupWindow {
        DropDownMenu.inflateLayout(
            R.layout.layout_tutorial_dialog_with_one_button
        ).also {
            (it.findViewById<View>(R.id.tutorial_dialog_with_one_button_message) as TextView).setText(
                text
            )
            (it.findViewById<View>(R.id.tutorial_dialog_with_one_button_button) as TextView).setText(
                "Next"
            )
            DropDownMenu.createPopupWindow(
                it, 300.0f
            ).also { popupWindow ->
                popupWindow.contentView!!.findViewById<View>(R.id.tutorial_dialog_with_one_button_button)!!.setOnClickListener(
                    ClickActionListener(listener)
                )
                popupWindow.contentView!!.findViewById<View>(R.id.tutorial_dialog_close_button)!!.setOnClickListener(
                    ViewClickListener(this)
                )
                return popupWindow
            }
        }
    }

    /**
     * Builds the same kind of popup without the Next wiring; only the close button gets a
     * listener.
     */
    fun createTextOnlyPopup(text: String): PopupWindow {
        DropDownMenu.inflateLayout(
            R.layout.layout_tutorial_dialog_without_button
        ).also {
            (it.findViewById<View>(R.id.tutorial_dialog_without_button_text) as TextView).setText(
                text
            )
            DropDownMenu.createPopupWindow(
                it, 300.0f
            ).also { popupWindow ->
                popupWindow.contentView!!.findViewById<View>(R.id.tutorial_dialog_close_button)!!.setOnClickListener(
                    EditorClickListener(this)
                )
                return popupWindow
            }
        }
    }

    /**
     * Stateless do-nothing action, passed as the dismiss choice of both message dialogs.
     */
    object NoOpAction : () -> Unit {
        override operator fun invoke() {}
    }

    /**
     * Cancel of the last dialog dismisses its window directly rather than through next(), so
     * currentPopup still refers to that dismissed window.
     */
    class SamplePieceCancelListener(
        val dialogInterface: AndroidIntroController,
        val popupWindow: PopupWindow
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            popupWindow.dismiss()
            // Cancelling the last dialog leaves step at 13, which none of the event callbacks
            // react to.
            dialogInterface.step = 13
        }
    }

    // ---- Inner classes for lambda conversions ----

    class SamplePieceOkListener(
        val controller: AndroidIntroController,
        val popupWindow: PopupWindow
    ) : View.OnClickListener {
        /**
         * Closes the last popup and shows the completion dialog, where Close does nothing further
         * and Forever runs TutorialRestartAction; step is not changed.
         */
        override fun onClick(v: View) {
            popupWindow.dismiss()
            MessageDialog(
                AppContext.mainActivity, "Tutorial completed", "Close", NoOpAction,
                "Forever",
                { TutorialRestartAction(controller).invoke() }
            ).let {
                AppStore.showWithoutFlicker(
                    it,
                    AppContext.mainActivity
                )
            }
        }
    }

    /**
     * Next action of the delete-note popup: it replaces currentPopup with a text-only prompt
     * anchored under the piano keyboard container.
     */
    class PianoButtonStepStarter(
        val controller: AndroidIntroController
    ) : () -> Unit {
        override operator fun invoke() {
            controller.currentPopup = null
            controller.currentPopup = controller.createTextOnlyPopup("Now play the piano to add some notes.")
            // If the container view is missing, the method returns with the popup already stored
            // in currentPopup but not shown.
            val targetView = AppContext.mainActivity.findViewById<View>(R.id.piano_keyboard_container) ?: return
            controller.currentPopup?.showAsDropDown(targetView)
        }
    }

    fun enableNextButton() {
        // Safe calls make this a no-op when no popup is open or its content has no view with the
        // Next button id.
        currentPopup?.contentView?.findViewById<View>(R.id.tutorial_dialog_with_one_button_button)?.setEnabled(
            true
        )
    }

    class EditModeStepStarter(
        val controller: AndroidIntroController
    ) : () -> Unit {
        override operator fun invoke() {
            // Step 7 matches none of the event callbacks, so editor events no longer advance the
            // tutorial.
            controller.step = 7
            // The slide-down button is clicked while still visible, and only afterwards hidden
            // along with the slide-up button and the snackbar container.
            AppServices.layoutCalculator.stop(null)
            val piano = AppContext.mainActivity.piano_control_buttons_group.findViewById<View>(R.id.button_piano_slide_down)
            piano!!.performClick()
            // This popup's Next runs a fresh EditModeStepStarter, which repeats these steps.
            controller.currentPopup = controller.createOneButtonPopup(
                "Tap on the note area to change pitch.",
                { intro.EditModeStepStarter(controller).invoke() }
            )
            val targetView = AppContext.mainActivity.findViewById<View>(R.id.piano_keyboard_container)
            controller.currentPopup?.showAsDropDown(targetView)
            AppContext.mainActivity.findViewById<View>(R.id.editor_view)!!.findViewById<FrameLayout>(R.id.snackbar_container)!!.setVisibility(View.INVISIBLE)
            // piano already is the slide-down button, so findViewById on it returns the view
            // itself.
            piano.findViewById<View>(R.id.button_piano_slide_down)!!.setVisibility(View.GONE)
            AppContext.mainActivity.piano_control_buttons_group.findViewById<View>(R.id.button_piano_slide_up)!!.setVisibility(View.GONE)
        }
    }

    class ClickActionListener(
        val listener: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            listener.invoke()
        }
    }

    /**
     * Close button of the text-only popup. It routes through next(), so both popups close before
     * the exit dialog appears.
     */
    class EditorClickListener(
        val controller: AndroidIntroController
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            controller.next { controller.showExitDialog() }
        }
    }

    /**
     * Close button of the one-button popups; it behaves the same as EditorClickListener.
     */
    class ViewClickListener(
        val controller: AndroidIntroController
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            controller.next { controller.showExitDialog() }
        }
    }

    /**
     * Companion object containing static utility methods.
     */
    companion object {

        /**
         * Builds and centres the final dialog and wires its cancel and ok buttons, leaving step
         * unchanged. Storing the popup in currentPopup lets a later next() dismiss it.
         */
        @JvmStatic fun showLastDialog(controller: AndroidIntroController) {
            DropDownMenu.inflateLayout(
                R.layout.layout_tutorial_last_dialog
            ).also { view ->
                DropDownMenu.createPopupWindow(view, 300f).also { popupWindow ->
                    popupWindow.contentView!!.findViewById<View>(R.id.tutorial_last_dialog_cancel_button)!!.setOnClickListener(
                        intro.SamplePieceCancelListener(controller, popupWindow)
                    )
                    popupWindow.contentView!!.findViewById<View>(R.id.tutorial_last_dialog_ok_button)!!.setOnClickListener(
                        intro.SamplePieceOkListener(controller, popupWindow)
                    )
                    showCentered(popupWindow)
                    controller.currentPopup = popupWindow
                }
            }
        }

        fun showCentered(popupWindow: PopupWindow) {
            // Centred over the activity's root view with no offset.
            popupWindow.showAtLocation(AppContext.mainActivity.rootView(), Gravity.CENTER, 0, 0)
        }
    }

    // Closes the open popups and runs the given step after a short delay
    fun next(onFinished: () -> Unit) {
        // Both popups are dismissed and cleared before the coroutine starts, so any step callback
        // during the 200 ms wait finds currentPopup null and does nothing.
        currentPopup?.dismiss()
        hintPopup?.dismiss()
        currentPopup = null
        hintPopup = null
        TalvaVikHelpers.createDefaultContext().launch(
            block = {
                delay(200L)
                if (!AppContext.mainActivity.isFinishing) {
                    onFinished.invoke()
                }
            }
        )
    }
}
