/*
 * Imports a MusicXML file from a URI into the score. A loading dialog covers a background parse,
 * and the dialog is dismissed once the result arrives. The result then selects a status message,
 * an analytics event or the premium prompt.
 */
package export

import android.net.Uri
import analytics.EventParams as AnalyticsParams
import app.dialog.LoadingDialog
import app.dialog.showWithoutFlicker
import app.export.ImportResult
import app.export.PieceImporter
import app.sydarix.ScoreView.ScoreViewSaver
import app.services2.AppServices
import app.ui.handlers.PremiumPrompts
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MusicXmlImportJob(private val uri: Uri) {
    suspend operator fun invoke() = coroutineScope {
        val loadingDialog = LoadingDialog(AppContext.mainActivity)
        loadingDialog.showWithoutFlicker(AppContext.mainActivity)
        val importer = PieceImporter()
        // The parse runs on the Default pool and holds AppServices.lock for its whole duration.
        // Other imports that synchronize on the same lock therefore cannot run at the same time.
        val deferred = async(Dispatchers.Default) {
            synchronized(AppServices.lock) {
                importer.importFromUri(uri)
            }
        }
        val result = deferred.await()
        // The dialog is dismissed as soon as the result arrives, whatever that result is.
        loadingDialog.dismiss()
        when (result) {
            ImportResult.SUCCESS -> {
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "File imported successfully.")
                AppServices.analyticsWrapper.logEvent("import_mscxml_success", AnalyticsParams.create())
            }
            ImportResult.FAILURE -> {
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "Error importing file.")
                AppServices.analyticsWrapper.logEvent("import_mscxml_failure", AnalyticsParams.create())
            }
            // Logged under the same failure event as FAILURE; only the message differs.
            ImportResult.FAILURE_INVALID_FILE_EXTENSION -> {
                // Unlike the generic failure, this message names the accepted extensions,
                // .musicxml and .mxl.
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "Invalid MusicXML file extension. Supported extensions are .musicxml and .mxl")
                AppServices.analyticsWrapper.logEvent("import_mscxml_failure", AnalyticsParams.create())
            }
            // A premium result is logged under the same failure event name as the real failures.
            // It then opens the purchase prompt instead of saving a message.
            ImportResult.PREMIUM_FEATURE -> {
                AppServices.analyticsWrapper.logEvent("import_mscxml_failure", AnalyticsParams.create())
                 PremiumPrompts.showPremiumImportDialog(AppContext.mainActivity)
            }
        }
    }
}
