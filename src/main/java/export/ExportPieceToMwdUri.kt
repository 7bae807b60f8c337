/*
 * Saves the project to a content Uri through CommonUtils.writeProjectToUri on a background thread
 * under AppServices.lock, with a loading dialog shown meanwhile.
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
import utils.CommonUtils

class ExportPieceToMwdUri(private val mUri: Uri) {

	suspend fun CoroutineScope.run() {
		val activity = AppContext.getMainActivity()
		val dialog = LoadingDialog(activity)
		dialog.showWithoutFlicker(activity)
		val exporter = CommonUtils()

		// do export
		val result = async(Dispatchers.Default) {
			synchronized(AppServices.lock) { CommonUtils.writeProjectToUri(mUri) }
		}.await()
		// Dismissal waits for await, so the dialog stays up for the whole write.
		dialog.dismiss()

		val successMessage = "File exported successfully."
		val errorMessage = "Error exporting file."
		// Unlike the other exports, both outcomes go through saveWithDefaults; only the text
		// differs.
		ScoreView.ScoreViewSaver.saveWithDefaults(
			AppServices.uiController,
			if (result) successMessage else errorMessage
		)
	}
}
