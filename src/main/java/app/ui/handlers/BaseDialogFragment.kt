package app.ui.handlers

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.i0_2
import app.core2.TalvaVikHelpers
import app.media.AppStore
import app.ui.dialog.DisplayMetricsHelper

/**
 * Base class for dialogs.
 *
 * Subclasses implement [createContentView] and [setupContent] instead of the standard
 * [onCreateView] / [onViewCreated].
 *
 * Contract:
 * - System-UI flags are mirrored from the parent activity to the dialog window.
 * - [android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE] is set on the dialog window
 *   once its view is created.
 */
abstract class BaseDialogFragment : DialogFragment() {

    // -------------------------------------------------------------------------
    // Subclass contract
    // -------------------------------------------------------------------------

    /**
     * Inflate and return the dialog's root content view.
     * Called from [onCreateView] after the system-UI flags are mirrored.
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Perform one-time setup of the dialog content.
     * Called from [onViewCreated].
     */
    abstract fun setupContent()

    /**
     * Resize the dialog window to 700×500 dp, capped to 85% of the screen width and 90% of the
     * screen height. Override for a different size.
     */
    open fun applyWindowSize() {
        // A detached fragment has no context, so the window is left at its current size.
        val ctx = context ?: return
        val screenWidth = ctx.resources.displayMetrics.widthPixels
        val screenHeight = ctx.resources.displayMetrics.heightPixels

        // densityDpi / 160 converts dp to pixels. At 320 dpi, 700 dp is 1400 px, and on a 1080 px
        // wide screen 0.85 × 1080 = 918 caps it, giving 918.
        val windowWidth =
            minOf(screenWidth * 0.85f, 700f * (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160f)).toInt()
        val windowHeight =
            minOf(screenHeight * 0.9f, 500f * (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160f)).toInt()

        dialog?.window?.setLayout(windowWidth, windowHeight)
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Mirror the activity's system-UI flags onto the dialog window.
        val activity = activity
        if (activity != null) {
            dialog?.window?.decorView?.systemUiVisibility =
                activity.window.decorView.systemUiVisibility
            // onStart runs after onViewCreated, so its copy of this clear removes the
            // FLAG_NOT_FOCUSABLE that onViewCreated sets.
            dialog?.window?.clearFlags(FLAG_NOT_FOCUSABLE)
        }

        // A transparent window background leaves only the content view's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return createContentView(inflater, container)
    }

    /**
     * onStart is final, so subclasses change sizing through applyWindowSize instead.
     */
    final override fun onStart() {
        super.onStart()
        // Mirror the activity's system-UI flags onto the dialog window.
        val activity = activity
        if (activity != null) {
            dialog?.window?.decorView?.systemUiVisibility =
                activity.window.decorView.systemUiVisibility
            dialog?.window?.clearFlags(FLAG_NOT_FOCUSABLE)
        }
        applyWindowSize()

        // Apply the size again after a short delay.
        TalvaVikHelpers.createDefaultContext().launch {
            // The delay is 300 milliseconds, the same unit PlayChordCoroutine passes to
            // delay.
            delay(300)
            applyWindowSize()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before setupContent runs, so setup code already sees a non-focusable window.
        dialog?.window?.setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE)
        setupContent()
    }
}
