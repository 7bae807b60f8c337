/*
 * Exports the piece as MusicXML to a content Uri. A loading dialog shows while MusicXmlExporter
 * writes on Dispatchers.Default under AppServices.lock; then the dialog closes and the boolean
 * result picks the message.
 */
package export

import android.net.Uri
import app.dialog.LoadingDialog
import app.dialog.showWithoutFlicker
import app.export.MusicXmlExporter
import pdf.InitAction
import app.sydarix.ScoreView
import app.services2.AppServices
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ExportPieceToMusicXmlUri(private val mUri: Uri) {

	suspend fun CoroutineScope.run() {
		val activity = AppContext.getMainActivity()
		val dialog = LoadingDialog(activity)
		dialog.showWithoutFlicker(activity)
		val exporter = MusicXmlExporter()

		val result = async(Dispatchers.Default) {
			// Holding the shared lock stops this write from overlapping the other exports here
			// that take the same lock.
			synchronized(AppServices.lock) {
				// do export
				exporter.writeMusicXml(mUri)
			}
		}.await()
		dialog.dismiss()

		AppServices.uiController.apply {
			// The success message carries the review request; failure text goes to
			// saveWithDefaults.
			if (result) showMessage("File exported successfully.", InitAction.INSTANCE)
			else ScoreView.ScoreViewSaver.saveWithDefaults(this, "Error exporting file.")
		}
	}
}
