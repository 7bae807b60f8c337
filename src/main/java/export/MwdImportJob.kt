/*
 * Imports an MWD file from a URI into the score, showing a loading dialog while the background
 * import runs. The result then chooses a status message or the premium prompt, and no analytics
 * event is logged.
 */
package export

import android.net.Uri
import app.dialog.LoadingDialog
import app.dialog.showWithoutFlicker
import app.sydarix.ScoreView.ScoreViewSaver
import app.services2.AppServices
import app.ui.handlers.PremiumPrompts
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mwd.MwdImportResult
import mwd.MwdImporter

class MwdImportJob(private val uri: Uri) {
    suspend operator fun invoke() = coroutineScope {
        val loadingDialog = LoadingDialog(AppContext.mainActivity)
        loadingDialog.showWithoutFlicker(AppContext.mainActivity)
        val importer = MwdImporter()
        // The import runs on the Default pool while holding AppServices.lock, the same lock the
        // other import jobs take.
        val deferred = async(Dispatchers.Default) {
            synchronized(AppServices.lock) {
                importer.importFromUri(uri)
            }
        }
        val result = deferred.await()
        loadingDialog.dismiss()
        when (result) {
            MwdImportResult.Success -> ScoreViewSaver.saveWithDefaults(AppServices.uiController, "File imported successfully.")
            MwdImportResult.UnknownError -> ScoreViewSaver.saveWithDefaults(AppServices.uiController, "Error importing file.")
            // For a premium result no message is saved; only the purchase prompt is shown.
            MwdImportResult.PremiumFeature -> PremiumPrompts.showPremiumImportDialog(AppContext.mainActivity)
        }
    }
}
