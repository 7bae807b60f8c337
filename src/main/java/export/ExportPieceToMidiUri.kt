/*
 * Writes the piece as MIDI bytes to a content Uri on a background thread under AppServices.lock. A
 * loading dialog shows while it runs, and a success or error message follows.
 */
package export

import android.net.Uri
import app.dialog.LoadingDialog
import app.dialog.showWithoutFlicker
import app.sydarix.ScoreView
import app.services2.AppServices
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import midi.DataStoreHolder
import pdf.InitAction

class ExportPieceToMidiUri(private val mUri: Uri) {

	suspend fun CoroutineScope.run() {
		val activity = AppContext.getMainActivity()
		val dialog = LoadingDialog(activity)
		dialog.showWithoutFlicker(activity)
		val dataStoreHolder = DataStoreHolder()

		val result = try {
			async(Dispatchers.Default) {
			synchronized(AppServices.lock) {
				// do export
				dataStoreHolder.dataStore.toMidiBytes().let { data ->
					val outputStream =
						AppContext.application.contentResolver.openOutputStream(mUri)
					// If the content resolver gives a null stream, the export counts as failed
					// instead of throwing.
					if (outputStream == null) false
					else {
						// use closes the stream even if write or flush throws.
						outputStream.use {
							it.write(data)
							it.flush()
						}
						true
					}
				}
			}
			}.await()
		} finally {
			// The finally block closes the dialog even when the export throws. The exception still
			// propagates, and no message is shown.
			dialog.dismiss()
		}

		AppServices.uiController.apply {
			if (result) showMessage("File exported successfully.", InitAction.INSTANCE)
			else ScoreView.ScoreViewSaver.saveWithDefaults(this, "Error exporting file.")
		}
	}
}
