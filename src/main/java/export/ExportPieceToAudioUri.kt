/*
 * Exports the piece as audio to a content Uri behind a progress dialog, then reports success or
 * failure through the UI controller. The class is also a function of scope and continuation, so a
 * coroutine launcher can start it, and invoke just runs run.
 */
package export

import android.net.Uri
import app.dialog.LoadingProgressDialog
import app.dialog.showWithoutFlicker
import app.sydarix.ScoreView
import app.services2.AppServices
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import export2.AudioExporter
import pdf.InitAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ExportPieceToAudioUri(val mUri: Uri) : (CoroutineScope, Continuation<Unit>) -> Any? {

	/** For Java callers, which launch the export as a coroutine block. */
	constructor(mUri: Uri, completion: Continuation<*>?) : this(mUri)

	override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
		val block: suspend CoroutineScope.() -> Unit = { run() }
		// Runs run on the caller's thread until it first suspends, then returns either its result
		// or the suspended marker for the launcher to pass on.
		return block.startCoroutineUninterceptedOrReturn(scope, continuation)
	}

	suspend fun CoroutineScope.run() {
		val activity = AppContext.getMainActivity()

		val dialog = LoadingProgressDialog(activity)
		dialog.showWithoutFlicker(activity)
		val exporter = AudioExporter()

		val result = async(Dispatchers.Default) {
			delay(1000L)
			// The lock is taken on a Default worker after the one-second wait, so the caller's
			// thread never blocks on it.
			synchronized(AppServices.lock) {
				exporter.exportAudio(mUri, dialog)
			}
		}.await()
		dialog.dismiss()

		AppServices.uiController.apply {
			if (result) showMessage("File exported successfully.", InitAction.INSTANCE)
			else ScoreView.ScoreViewSaver.saveWithDefaults(this, "Error exporting file.")
		}
	}

}
