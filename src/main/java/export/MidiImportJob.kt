/*
 * Imports a MIDI file picked by URI into the current score, showing a loading dialog while the
 * parse runs off the main thread. The suspending invoke is the whole job; the two-argument invoke
 * only lets the object start itself as a coroutine from callers that hold a scope and a
 * continuation. The import result then chooses a status message, an analytics event or the premium
 * prompt.
 */
package export

import android.net.Uri
import analytics.EventParams as AnalyticsParams
import app.dialog.LoadingDialog
import app.dialog.showWithoutFlicker
import app.sydarix.ScoreView.ScoreViewSaver
import app.services2.AppServices
import midiimport.MidiImportSettings.ImportOptions as ImportConfig
import app.ui.handlers.PremiumPrompts
import appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import midi.MidiFileImporter
import app.export.ImportResult

/**
 * Implementing the function type lets an instance be passed where a compiled suspend block with a
 * CoroutineScope receiver is expected.
 */
class MidiImportJob(private val uri: Uri, private val config: ImportConfig) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** For Java callers, which launch the import as a coroutine block with the default options. */
    constructor(uri: Uri, completion: Continuation<*>?) : this(uri, ImportConfig())

    /**
     * Starts the suspending invoke directly on the calling thread, with no dispatcher, and returns
     * the suspension marker if it suspends, or its result otherwise.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { this@MidiImportJob.invoke() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    suspend operator fun invoke() = coroutineScope {
        val loadingDialog = LoadingDialog(AppContext.mainActivity)
        loadingDialog.showWithoutFlicker(AppContext.mainActivity)
        val importer = MidiFileImporter()
        // The parse runs on the Default pool while holding AppServices.lock, so it never overlaps
        // other code synchronized on that lock, such as the other import jobs.
        val deferred = async(Dispatchers.Default) {
            // This waits 1000 ms before locking; it sits outside the synchronized block because
            // Kotlin does not allow a suspension point inside one.
            delay(1000L)
            synchronized(AppServices.lock) {
                importer.importPiece(uri, config)
            }
        }
        val result = deferred.await()

        // If canceled, AppContext.mainActivity is no longer valid
        val canceled = AppContext.mainActivity.isFinishing || AppContext.mainActivity.isDestroyed
        // A finishing or destroyed activity ends the job here, before the dialog is dismissed or
        // any result is reported.
        if (canceled) {
            return@coroutineScope
        }
        loadingDialog.dismiss()
        when (result) {
            ImportResult.SUCCESS -> {
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "File imported successfully.")
                AppServices.analyticsWrapper.logEvent("import_midi_success", AnalyticsParams.create())
            }
            // An invalid extension gets the same message and event as a general failure.
            ImportResult.FAILURE_INVALID_FILE_EXTENSION -> {
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "Error importing file.")
                AppServices.analyticsWrapper.logEvent("import_midi_failure", AnalyticsParams.create())
            }
            ImportResult.FAILURE -> {
                ScoreViewSaver.saveWithDefaults(AppServices.uiController, "Error importing file.")
                AppServices.analyticsWrapper.logEvent("import_midi_failure", AnalyticsParams.create())
            }
            // For the premium case no message is saved; only the event is logged and the purchase
            // prompt is shown.
            ImportResult.PREMIUM_FEATURE -> {
                AppServices.analyticsWrapper.logEvent("import_midi_failure_premium_feature", AnalyticsParams.create())
                 PremiumPrompts.showPremiumImportDialog(AppContext.mainActivity)
            }
        }
    }
}
