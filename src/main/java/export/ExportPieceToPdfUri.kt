/*
 * Exports the piece to PDF at a content Uri. PdfExporter writes on Dispatchers.Default under
 * AppServices.lock while a loading dialog is shown, and the returned boolean selects the success
 * message or the error text.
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
import pdf.InitAction
import pdf.PdfExporter

class ExportPieceToPdfUri(private val mUri: Uri) {

	suspend fun CoroutineScope.run() {
		val activity = AppContext.getMainActivity()
		val dialog = LoadingDialog(activity)
		dialog.showWithoutFlicker(activity)
		val exporter = PdfExporter()

		// await suspends the caller instead of blocking it, so the caller's thread stays free
		// while the export runs.
		val result = async(Dispatchers.Default) {
			synchronized(AppServices.lock) {
				// do export
				exporter.exportTo(mUri)
			}
		}.await()
		dialog.dismiss()

		AppServices.uiController.apply {
			if (result) showMessage("File exported successfully.", InitAction.INSTANCE)
			else ScoreView.ScoreViewSaver.saveWithDefaults(this, "Error exporting file.")
		}
	}
}
