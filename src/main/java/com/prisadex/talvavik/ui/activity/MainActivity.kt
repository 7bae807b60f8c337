/*
 * Hosts the score editor. onCreate binds every view by id and attaches the click listeners, then
 * either starts the services at once or shows the agreement dialog, whose acceptance leads back to
 * initializeServices. Other code reaches the activity through AppContext.mainActivity, set in
 * setupViews, and through the accessors and static companion functions, which forward to
 * AppServices controllers. Reads and edits of ProjectHistory and PieceRepository run inside
 * synchronized(AppServices.lock). The one dialog that must stay dismissable is held in
 * activeDialogFragment, and CameraFitTransitionListener moves the cursor onto a visible bar after
 * the piano panel is shown or hidden.
 */
package com.prisadex.talvavik.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import app.billing.BillingManager
import app.core2.ScoreUtils
import app.core2.SheetMusicHelper
import app.core2.CanvasShapes
import app.editor.EditorState2
import app.help.HelpDialog
import app.media.AppStore
import app.newfeatures.NewFeaturesFragment
import editor.EditorState
import app.project.state.ProjectHistory
import app.score.viewmodel.CursorState
import app.selection.SelectionManager
import app.settings.MidiInOutFragment
import app.score.viewmodel.Offset2D
import app.services2.AppServices
import app.startup.SplashFragment
import app.sydarix.ScoreView
import app.ui.dialog.PurchaseDialogFragment
import app.ui.handlers.ClefDialog
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.FullscreenActivity
import app.ui.listeners.ConfirmActionListener
import app.ui.listeners.ControlActionClickListener
import app.ui.listeners.ListUpdateListenerOne
import app.ui.listeners.ListUpdateListenerTwo
import app.ui.listeners.MainActivityAnimationListener
import app.ui.listeners.MidiImportResultListener
import app.ui.listeners.NavigationClickListener
import app.ui.listeners.ScrollDownClickListener
import app.ui.listeners.ScrollUpClickListener
import app.ui.listeners.SelectionActionListener
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.ShowFragmentAction
import app.ui.listeners.ToolbarActionClickListener
import app.ui.listeners.ViewActionListener
import app.ui.listeners.ViewClickHandler
import app.ui.listeners.ZoomAndSelectionClickListener
import appcontext.AppContext
import appsupport.CommonUtils
import address.BarAddress
import address.ChordAddress
import address.LayerAddress
import billing.SubscriptionPrice
import bravora.PitchAlteration
import com.prisadex.talvavik.R
import com.prisadex.talvavik.input.guitar.GuitarView
import com.prisadex.talvavik.input.piano.PianoView
import com.prisadex.talvavik.model.ValuesModel
import com.prisadex.talvavik.ui.text.SheetMusicEditText
import com.prisadex.talvavik.ui.view.sheetmusic.SheetMusicView
import com.prisadex.talvavik.ui.view.sheetmusic.SheetMusicZoomView
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomAudioToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomBarRepeatToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomBreakToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomConnectingExpressionToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomHearingToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomKeySignatureToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomPedalToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackLoopToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTextExpressionsToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView
import com.prisadex.talvavik.ui.view.toolbar.BottomTupletToolbarView
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView
import com.prisadex.talvavik.ui.view.toolbar.TextExpressionControlButtonsView
import export.ExportPieceToMidiUri
import export.ExportPieceToMusicXmlUri
import export.ExportPieceToMwdUri
import export.ExportPieceToPdfUri
import export.MusicXmlImportJob
import export.MwdImportJob
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import repository.PieceRepository
import app.ui.dialog.ToolbarActionListener as PianoHarmonizerClickListener
import app.ui.dialog.ToolbarClickListener as PianoGuitarClickListener
import app.ui.clicks.ToolbarClickListener as PianoZoomOutVerticalClickListener
import app.ui.listeners.ToolbarClickListener as LayersClickListener

/**
 * The editor's one screen (full screen, kept awake): the sheet with its toolbars, the piano and
 * guitar, the help bar, and the document pickers of import and export. On the first start the agreement dialog comes
 * first; the services start once it is accepted (or at once when it was accepted before).
 */
class MainActivity : FullscreenActivity() {
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failing import or export
     * job does not cancel the others; onDestroy cancels every job still running in it.
     */
    val scope = MainScope()

    /**
     * The lateinit views below are set by bindViews during onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: MainActivityLayout
    lateinit var topToolbar: View
    lateinit var secondaryToolbar: View
    lateinit var writingAreaView: View
    lateinit var mainToolbarView: MainToolbarView
    @JvmField
    var floatingToolbar: FloatingToolbarView? = null
    lateinit var bottomToolbarView: View
    lateinit var sheetMusicOverlay: View
    lateinit var sheetMusicView: SheetMusicView
    lateinit var sheetMusicZoomContainer: View
    lateinit var sheetMusicZoomView: SheetMusicZoomView
    lateinit var sheetMusicEditText: SheetMusicEditText
    lateinit var dropDownAnchorView: View
    lateinit var progressIndicatorView: View
    lateinit var messageBarView: View
    lateinit var messageBarMessageTextView: TextView

    lateinit var layersButton: TextView
    lateinit var scrollUpButton: View
    lateinit var scrollDownButton: View
    lateinit var adjustCameraButton: View
    lateinit var changePageOrientationButton: View
    lateinit var redoButton: View
    lateinit var pianoButton: View

    /**
     * pianoContainerView is the panel that setPianoVisibility shows or hides, and its visibility
     * is what onPianoButtonClicked tests.
     */
    lateinit var pianoContainerView: View
    lateinit var piano_control_buttons_group: View
    lateinit var pianoControlButtons: PianoControlButtonsView
    lateinit var pianoSettingsButton: View
    lateinit var pianoHarmonizerButton: View
    lateinit var pianoGuitarButton: View
    lateinit var pianoShowNoteLabelsButton: View
    lateinit var pianoShowFlatSharpLabelsButton: View
    lateinit var pianoZoomButtonsContainer: View
    lateinit var pianoZoomInVerticalButton: View
    lateinit var pianoZoomOutVerticalButton: View
    lateinit var pianoZoomInHorizontalButton: View
    lateinit var pianoZoomOutHorizontalButton: View
    lateinit var pianoView: PianoView
    lateinit var guitarView: GuitarView

    lateinit var bottomNotesToolbar: BottomNotesToolbarView
    lateinit var bottomRestsToolbar: BottomRestsToolbarView
    lateinit var bottomPianoToolbar: BottomPianoToolbarView
    lateinit var bottomTupletToolbar: BottomTupletToolbarView
    lateinit var bottomExpressionsToolbar: BottomArticulationExpressionsToolbarView
    lateinit var bottomTextExpressionsToolbar: BottomTextExpressionsToolbarView
    lateinit var textExpressionControlButtons: TextExpressionControlButtonsView
    lateinit var bottomOctaveLineToolbar: BottomOctaveLineToolbarView
    lateinit var bottomConnectingExpressionToolbar: BottomConnectingExpressionToolbarView
    lateinit var bottomBarlineToolbar: BottomBarlineToolbarView
    lateinit var bottomHearingToolbar: BottomHearingToolbarView
    lateinit var bottomNoteHeadToolbar: BottomNoteHeadToolbarView
    lateinit var bottomTremoloToolbar: BottomTremoloToolbarView
    lateinit var bottomFingerNumberToolbar: BottomFingerNumberToolbarView
    lateinit var bottomBarRepeatToolbar: BottomBarRepeatToolbarView
    lateinit var bottomPedalToolbar: BottomPedalToolbarView
    lateinit var bottomBreakToolbar: BottomBreakToolbarView
    lateinit var bottomClefToolbar: BottomClefToolbarView
    lateinit var bottomTimeSignatureToolbar: BottomTimeSignatureToolbarView
    lateinit var bottomKeySignatureToolbar: BottomKeySignatureToolbarView
    lateinit var bottomMeasureToolbar: BottomMeasureToolbarView
    lateinit var bottomPlaybackLoopToolbar: BottomPlaybackLoopToolbarView
    lateinit var bottomPlaybackToolbar: BottomPlaybackToolbarView
    lateinit var bottomAudioToolbar: BottomAudioToolbarView
    lateinit var bottomSelectionToolbar: BottomSelectionToolbarView
    lateinit var bottomSelectionNotesToolbarView: BottomSelectionNotesToolbarView

    // Dialogs the activity keeps so that it can dismiss them.
    @JvmField
    var activeDialogFragment: DialogFragment? = null
    @JvmField
    var pauseDialog: HelpDialog? = null
    @JvmField
    var sheetMusicState: AppCompatDialog? = null
    @JvmField
    var clefDialog: ClefDialog? = null
    // The bar to record from once RECORD_AUDIO is granted (request code 0): recording then starts
    // as the tap that asked for it would have (input, playback and recording).
    @JvmField
    var pendingRecordAudioAction: Int = 0

    // Document pickers: each hands the chosen document to the job that reads or writes it.
    lateinit var createDocumentLauncher: ActivityResultLauncher<Intent>
    /**
     * Unlike the launchers built by documentLauncher, this one and pickDirectoryLauncher hand the
     * whole ActivityResult, cancelled picks included, to their callback.
     */
    lateinit var exportFileLauncher: ActivityResultLauncher<Intent>
    lateinit var openFileLauncher: ActivityResultLauncher<Intent>
    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    lateinit var importScoreLauncher: ActivityResultLauncher<Intent>
    lateinit var pickDirectoryLauncher: ActivityResultLauncher<Intent>
    lateinit var openDocumentLauncher: ActivityResultLauncher<Intent>
    lateinit var pickMidiLauncher: ActivityResultLauncher<Intent>

    // Runs before the layout is set (FullscreenActivity.onCreate): the activity becomes the main
    // one and its document pickers are registered.
    override fun setupViews() {
        // Other code reaches this activity through AppContext, for example getMainActivity() in
        // the companion's onPianoButtonClicked and showSampleDocumentNotice.
        AppContext.mainActivity = this
        // registerForActivityResult must run before the activity reaches STARTED, or AndroidX
        // throws IllegalStateException; registering here, before the layout is even set, keeps
        // well ahead of that.
        registerLaunchers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set by super.onCreate, so views can be bound only after it, and listeners
        // only after the views they attach to are bound.
        bindViews()
        bindListeners()
        // In tablet mode the floating toolbar is placed at the first redraw after the tutorial.
        EditorState.floatingToolbarPending = true

        // The agreement dialog comes first on the first start; accepting it runs StartupTask,
        // which calls initializeServices and then shows the tutorial. The store's isPlaying()
        // reads the agreement flag that its stop() sets.
        if (AppServices.getAgreementStore().isPlaying()) {
            initializeServices()
        } else {
            val splash = SplashFragment()
            // Held so that dismissActiveDialog, called at the end of initializeServices, closes
            // the agreement dialog once it is accepted.
            activeDialogFragment = splash
            splash.show(supportFragmentManager, "splash")
        }
    }

    // The open piece is saved when the editor leaves the screen, so its edits are kept across a
    // restart (otherwise they are saved only every ten minutes of editing or when another opens).
    override fun onStop() {
        super.onStop()
        // A null openFileName means no piece is open, so savePieces is skipped.
        if (PieceRepository.openFileName != null) {
            PieceRepository.savePieces()
        }
    }

    override fun onDestroy() {
        // Cancels the pickers' import and export jobs. Cancellation is cooperative, so a running
        // job ends only at its next suspension point.
        scope.cancel()
        AppContext.storage.closeAll()
        super.onDestroy()
    }

    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout without
     * any of these ids fails here in onCreate rather than later. Its type argument acts as a cast,
     * so a view of another class throws ClassCastException.
     */
    private fun bindViews() {
        rootLayout = ActivityCompat.requireViewById<MainActivityLayout>(this, R.id.main_activity_layout)
        topToolbar = ActivityCompat.requireViewById<View>(this, R.id.main_top_toolbar)
        secondaryToolbar = ActivityCompat.requireViewById<View>(this, R.id.main_secondary_toolbar)
        writingAreaView = ActivityCompat.requireViewById<View>(this, R.id.main_writing_area)
        mainToolbarView = ActivityCompat.requireViewById<MainToolbarView>(this, R.id.main_toolbar_view)
        bottomToolbarView = ActivityCompat.requireViewById<View>(this, R.id.main_footer)
        sheetMusicOverlay = ActivityCompat.requireViewById<View>(this, R.id.sheet_music_overlay)
        sheetMusicView = ActivityCompat.requireViewById<SheetMusicView>(this, R.id.sheet_music_view)
        sheetMusicZoomContainer = ActivityCompat.requireViewById<View>(this, R.id.sheet_music_zoom_container)
        sheetMusicZoomView = ActivityCompat.requireViewById<SheetMusicZoomView>(this, R.id.sheet_music_zoom_view)
        sheetMusicEditText = ActivityCompat.requireViewById<SheetMusicEditText>(this, R.id.sheet_music_edit_text)
        dropDownAnchorView = ActivityCompat.requireViewById<View>(this, R.id.drop_down_anchor)
        progressIndicatorView = ActivityCompat.requireViewById<View>(this, R.id.main_progress_indicator)
        messageBarView = ActivityCompat.requireViewById<View>(this, R.id.message_bar)
        messageBarMessageTextView = ActivityCompat.requireViewById<TextView>(this, R.id.message_bar_message)

        layersButton = ActivityCompat.requireViewById<TextView>(this, R.id.layers_button)
        scrollUpButton = ActivityCompat.requireViewById<View>(this, R.id.scroll_up_button)
        scrollDownButton = ActivityCompat.requireViewById<View>(this, R.id.scroll_down_button)
        adjustCameraButton = ActivityCompat.requireViewById<View>(this, R.id.adjust_camera_button)
        changePageOrientationButton = ActivityCompat.requireViewById<View>(this, R.id.change_page_orientation_button)
        redoButton = ActivityCompat.requireViewById<View>(this, R.id.redo_button)
        pianoButton = ActivityCompat.requireViewById<View>(this, R.id.piano_button)

        pianoContainerView = ActivityCompat.requireViewById<View>(this, R.id.piano_container)
        piano_control_buttons_group = ActivityCompat.requireViewById<View>(this, R.id.piano_control_buttons_group)
        pianoControlButtons = ActivityCompat.requireViewById<PianoControlButtonsView>(this, R.id.piano_control_buttons)
        pianoSettingsButton = ActivityCompat.requireViewById<View>(this, R.id.piano_settings_button)
        pianoHarmonizerButton = ActivityCompat.requireViewById<View>(this, R.id.piano_harmonizer_button)
        pianoGuitarButton = ActivityCompat.requireViewById<View>(this, R.id.piano_guitar_button)
        pianoShowNoteLabelsButton = ActivityCompat.requireViewById<View>(this, R.id.piano_show_note_labels_button)
        pianoShowFlatSharpLabelsButton = ActivityCompat.requireViewById<View>(this, R.id.piano_show_flat_sharp_labels_button)
        pianoZoomButtonsContainer = ActivityCompat.requireViewById<View>(this, R.id.piano_zoom_buttons_container)
        pianoZoomInVerticalButton = ActivityCompat.requireViewById<View>(this, R.id.piano_zoom_in_vertical_button)
        pianoZoomOutVerticalButton = ActivityCompat.requireViewById<View>(this, R.id.piano_zoom_out_vertical_button)
        pianoZoomInHorizontalButton = ActivityCompat.requireViewById<View>(this, R.id.piano_zoom_in_horizontal_button)
        pianoZoomOutHorizontalButton = ActivityCompat.requireViewById<View>(this, R.id.piano_zoom_out_horizontal_button)
        pianoView = ActivityCompat.requireViewById<PianoView>(this, R.id.piano_view)
        guitarView = ActivityCompat.requireViewById<GuitarView>(this, R.id.guitar_view)

        bottomNotesToolbar = ActivityCompat.requireViewById<BottomNotesToolbarView>(this, R.id.bottom_notes_toolbar)
        bottomRestsToolbar = ActivityCompat.requireViewById<BottomRestsToolbarView>(this, R.id.bottom_rests_toolbar)
        bottomPianoToolbar = ActivityCompat.requireViewById<BottomPianoToolbarView>(this, R.id.bottom_piano_toolbar)
        bottomTupletToolbar = ActivityCompat.requireViewById<BottomTupletToolbarView>(this, R.id.bottom_tuplet_toolbar)
        bottomExpressionsToolbar = ActivityCompat.requireViewById<BottomArticulationExpressionsToolbarView>(this, R.id.bottom_expressions_toolbar)
        bottomTextExpressionsToolbar = ActivityCompat.requireViewById<BottomTextExpressionsToolbarView>(this, R.id.bottom_text_expressions_toolbar)
        textExpressionControlButtons = ActivityCompat.requireViewById<TextExpressionControlButtonsView>(this, R.id.text_expression_control_buttons)
        bottomOctaveLineToolbar = ActivityCompat.requireViewById<BottomOctaveLineToolbarView>(this, R.id.bottom_octave_line_toolbar)
        bottomConnectingExpressionToolbar = ActivityCompat.requireViewById<BottomConnectingExpressionToolbarView>(this, R.id.bottom_connecting_expression_toolbar)
        bottomBarlineToolbar = ActivityCompat.requireViewById<BottomBarlineToolbarView>(this, R.id.bottom_barline_toolbar)
        bottomHearingToolbar = ActivityCompat.requireViewById<BottomHearingToolbarView>(this, R.id.bottom_hearing_toolbar)
        bottomNoteHeadToolbar = ActivityCompat.requireViewById<BottomNoteHeadToolbarView>(this, R.id.bottom_note_head_toolbar)
        bottomTremoloToolbar = ActivityCompat.requireViewById<BottomTremoloToolbarView>(this, R.id.bottom_tremolo_toolbar)
        bottomFingerNumberToolbar = ActivityCompat.requireViewById<BottomFingerNumberToolbarView>(this, R.id.bottom_finger_number_toolbar)
        bottomBarRepeatToolbar = ActivityCompat.requireViewById<BottomBarRepeatToolbarView>(this, R.id.bottom_bar_repeat_toolbar)
        bottomPedalToolbar = ActivityCompat.requireViewById<BottomPedalToolbarView>(this, R.id.bottom_pedal_toolbar)
        bottomBreakToolbar = ActivityCompat.requireViewById<BottomBreakToolbarView>(this, R.id.bottom_break_toolbar)
        bottomClefToolbar = ActivityCompat.requireViewById<BottomClefToolbarView>(this, R.id.bottom_clef_toolbar)
        bottomTimeSignatureToolbar = ActivityCompat.requireViewById<BottomTimeSignatureToolbarView>(this, R.id.bottom_time_signature_toolbar)
        bottomKeySignatureToolbar = ActivityCompat.requireViewById<BottomKeySignatureToolbarView>(this, R.id.bottom_key_signature_toolbar)
        bottomMeasureToolbar = ActivityCompat.requireViewById<BottomMeasureToolbarView>(this, R.id.bottom_measure_toolbar)
        bottomPlaybackLoopToolbar = ActivityCompat.requireViewById<BottomPlaybackLoopToolbarView>(this, R.id.bottom_playback_loop_toolbar)
        bottomPlaybackToolbar = ActivityCompat.requireViewById<BottomPlaybackToolbarView>(this, R.id.bottom_playback_toolbar)
        bottomAudioToolbar = ActivityCompat.requireViewById<BottomAudioToolbarView>(this, R.id.bottom_audio_toolbar)
        bottomSelectionToolbar = ActivityCompat.requireViewById<BottomSelectionToolbarView>(this, R.id.bottom_selection_toolbar)
        bottomSelectionNotesToolbarView = ActivityCompat.requireViewById<BottomSelectionNotesToolbarView>(this, R.id.bottom_selection_notes_toolbar)
    }

    private fun bindListeners() {
        redoButton.setOnClickListener(ButtonClickListener(0, this))
        // LayersClickListener, PianoHarmonizerClickListener, PianoGuitarClickListener and
        // PianoZoomOutVerticalClickListener are import aliases of classes named
        // ToolbarClickListener or ToolbarActionListener in three different packages. Trace these
        // clicks through the imported names, not the aliases.
        layersButton.setOnClickListener(LayersClickListener(0, this))
        scrollUpButton.setOnClickListener(ScrollUpClickListener(0))
        scrollDownButton.setOnClickListener(ScrollDownClickListener(0))
        adjustCameraButton.setOnClickListener(NavigationClickListener(0))
        changePageOrientationButton.setOnClickListener(ToolbarActionClickListener(0))
        pianoButton.setOnClickListener(ViewClickHandler(0, this))
        // Argument order differs by listener class: some take the number first and the activity
        // second, others the reverse, so keep each call matched to its class.
        pianoSettingsButton.setOnClickListener(SettingsClickListener(this, 0))
        pianoHarmonizerButton.setOnClickListener(PianoHarmonizerClickListener(2, this))
        pianoGuitarButton.setOnClickListener(PianoGuitarClickListener(1, this))
        pianoShowNoteLabelsButton.setOnClickListener(SelectionActionListener(0, this))
        pianoShowFlatSharpLabelsButton.setOnClickListener(ControlActionClickListener(this, 0))
        pianoZoomInVerticalButton.setOnClickListener(ZoomAndSelectionClickListener(this, 0))
        pianoZoomOutVerticalButton.setOnClickListener(PianoZoomOutVerticalClickListener(this, 1))
        pianoZoomInHorizontalButton.setOnClickListener(ViewActionListener(0, this))
        pianoZoomOutHorizontalButton.setOnClickListener(ConfirmActionListener(0, this))
        // Notes played on the piano and the guitar are entered at the cursor.
        pianoView.setInputListener(ListUpdateListenerOne(this))
        guitarView.setInputListener(ListUpdateListenerTwo(this))
    }

    private fun registerLaunchers() {
        // Each picker runs a different job: createDocumentLauncher an ExportPieceToPdfUri,
        // openFileLauncher an ExportPieceToMidiUri, pickImageLauncher an ExportPieceToMusicXmlUri,
        // importScoreLauncher an ExportPieceToMwdUri, openDocumentLauncher a MusicXmlImportJob and
        // pickMidiLauncher an MwdImportJob. Inside with, run() is the job's own member, because
        // the standard run needs a block; the import jobs are called through their invoke
        // operator. Every job starts on the main dispatcher in scope.
        createDocumentLauncher = documentLauncher { uri -> scope.launch { with(ExportPieceToPdfUri(uri)) { run() } } }
        exportFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MidiImportResultListener() as ActivityResultCallback<ActivityResult>)
        openFileLauncher = documentLauncher { uri -> scope.launch { with(ExportPieceToMidiUri(uri)) { run() } } }
        pickImageLauncher = documentLauncher { uri -> scope.launch { with(ExportPieceToMusicXmlUri(uri)) { run() } } }
        importScoreLauncher = documentLauncher { uri -> scope.launch { with(ExportPieceToMwdUri(uri)) { run() } } }
        pickDirectoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.prisadex.talvavik.model.DocumentPickResultHandler() as ActivityResultCallback<ActivityResult>)
        openDocumentLauncher = documentLauncher { uri -> scope.launch { MusicXmlImportJob(uri)() } }
        pickMidiLauncher = documentLauncher { uri -> scope.launch { MwdImportJob(uri)() } }
    }

    // A cancelled pick, or a result without a document, does nothing.
    private fun documentLauncher(onDocument: (Uri) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == RESULT_OK && uri != null) {
                onDocument(uri)
            }
        }

    /**
     * Starts what the editor needs once the agreement is accepted: consent (ads start once the
     * consent check allows them), billing and MIDI devices (the billing client is built here and
     * connects), then opens the current piece on the sheet and closes the agreement dialog.
     */
    fun initializeServices() {
        AppContext.selection.requestConsentUpdate()
        (AppContext.counter.manager as BillingManager).init(this)
        AppContext.storage.registerDeviceCallbacks()
        reload()
        refreshHelpBar()
        // When the agreement was accepted earlier, activeDialogFragment is still null here and
        // this call does nothing; otherwise it closes the agreement dialog.
        dismissActiveDialog()
        // Runs last and is not affected by the dismissal above, because the new-features fragment
        // is attached through AppStore and never held in activeDialogFragment.
        showNewFeatures()
    }

    // After an update (a last run recorded below this version) the new features show once; the
    // store's getTempo() reads the last run's version code (-1 on a first start), release() records this one.
    private fun showNewFeatures() {
        val store = AppServices.getAgreementStore()
        val lastRun = store.getTempo()
        // For example, -1 (a first start) and any value of 505 or higher show nothing, while 504
        // shows the fragment.
        if (lastRun != -1 && lastRun < 505) {
            AppStore.attachToActivity(NewFeaturesFragment(), this)
        }
        // Runs on every start, not only after an update, so the next start compares against this
        // version.
        store.release()
    }

    // Opens the current piece of My scores on the sheet (the piece repository opens the one the
    // saved workspace names, the first saved one, or a new one).
    fun reload() {
        // The lock keeps the other blocks synchronized on AppServices.lock, such as redo, the
        // camera fit after a transition and PdfPreviewView.onDraw, from running while the piece is
        // loaded and its page layout refreshed. The redraw is requested only after the lock is
        // released.
        synchronized(AppServices.lock) {
            PieceRepository.ensureLoaded()
            ProjectHistory.refreshPageLayout()
        }
        AppServices.getUiController().redraw()
    }

    // The new piece is already added and saved as the current one; the sheet opens it.
    fun createNewPiece() {
        reload()
    }

    fun selectMoveTool() {
        // performClick runs the move button's click listener just as a tap would, so selecting the
        // tool goes through the toolbar's own handling.
        mainToolbarView.moveButton.performClick()
    }

    fun onFloatingNotesToolClicked() {
        floatingToolbar?.visibility = View.GONE
    }

    // The UI controller's undo() hands on to this: one step back in the history.
    fun undo() {
        MainToolbarView.onUndoClicked()
    }

    /**
     * getScoreView and getToolbarController return the same UI controller, typed as ScoreView.
     */
    fun getScoreView(): ScoreView = AppServices.getUiController()

    fun getToolbarController(): ScoreView = AppServices.getUiController()

    fun getEditText(): SheetMusicEditText = sheetMusicEditText

    fun getFooter(): View = bottomToolbarView

    fun rootView(): View = rootLayout

    fun anchorView(): View = pianoButton

    fun dropDownAnchor(): View = dropDownAnchorView

    fun progressIndicator(): View = progressIndicatorView

    fun pianoContainer(): View = pianoContainerView

    fun mainToolbarView(): MainToolbarView = mainToolbarView

    fun bottomNotesToolbar(): BottomNotesToolbarView = bottomNotesToolbar

    fun bottomPianoToolbar(): BottomPianoToolbarView = bottomPianoToolbar

    fun bottomAudioToolbar(): BottomAudioToolbarView = bottomAudioToolbar

    /**
     * bottomNoteOptionsToolbar and getNoteInput both return the rests toolbar, while getNotePanel,
     * getStaffPanel and bottomNotesToolbar() all return the notes toolbar.
     */
    fun bottomNoteOptionsToolbar(): BottomRestsToolbarView = bottomRestsToolbar

    fun bottomSelectionNotesToolbar(): BottomSelectionNotesToolbarView = bottomSelectionNotesToolbarView

    fun getNoteInput(): BottomRestsToolbarView = bottomRestsToolbar

    fun getNotePanel(): BottomNotesToolbarView = bottomNotesToolbar

    fun getStaffPanel(): BottomNotesToolbarView = bottomNotesToolbar

    fun getPianoPanel(): BottomPianoToolbarView = bottomPianoToolbar

    fun obtainPianoView(): PianoView = pianoView

    fun obtainGuitarView(): GuitarView = guitarView

    // The sheet shrinks or grows as a transition, after which the cursor is kept in view.
    fun setPianoVisibility(visibility: Int) {
        // beginDelayedTransition records the current layout, and the visibility change made right
        // after it is animated from there; CameraFitTransitionListener runs when that animation
        // ends. Changing visibility first would leave the transition nothing to animate.
        TransitionManager.beginDelayedTransition(rootLayout, AutoTransition().addListener(CameraFitTransitionListener()))
        pianoContainerView.visibility = visibility
    }

    fun rotatePianoButton(fromDegrees: Float, toDegrees: Float) {
        // Animates View.ROTATION over 250 ms; the end angle stays applied after the animation
        // finishes.
        val animator = ObjectAnimator.ofFloat(pianoButton, View.ROTATION, fromDegrees, toDegrees)
        animator.duration = 250L
        animator.start()
    }

    // Scales the piano keys horizontally by factor, animated.
    fun animatePianoZoom(factor: Float) {
        // The new zoom is stored before the animation starts, so readers of EditorState2.zoomLevel
        // see the final value at once while MainActivityAnimationListener receives the in-between
        // values. For example, 1.0 with factor 1.25 stores 1.25 and animates from 1.0 to 1.25; a
        // following factor of 0.8 brings it back to 1.0.
        val target = EditorState2.zoomLevel * factor
        val animator = ValueAnimator.ofFloat(EditorState2.zoomLevel, target)
        EditorState2.zoomLevel = target
        animator.addUpdateListener(MainActivityAnimationListener(animator, this))
        animator.duration = 250L
        animator.start()
    }

    fun updatePianoNoteLabelsStyle() {
        // The button shows as selected exactly when note labels are on.
        pianoShowNoteLabelsButton.isSelected = EditorState2.showNoteLabels
    }

    fun updatePianoNoteLabels() {
        // Both instruments are invalidated, so each redraws on the next frame with the current
        // label setting.
        PianoView.refresh(pianoView)
        pianoView.invalidate()
        guitarView.invalidate()
    }

    // The help bar shows when the setting asks for it.
    fun showMessageBar() {
        // The setting is read from the saved pieces on each call, so a changed showHelpBar takes
        // effect the next time this runs.
        val show = AppServices.cacheManager.loadSavedPieces().settings.showHelpBar
        // GONE rather than INVISIBLE, so the hidden bar frees its space in the layout.
        messageBarView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only calls showMessageBar; initializeServices uses it to apply the setting at start.
     */
    fun refreshHelpBar() {
        showMessageBar()
    }

    // Settings open at the given page.
    fun showFirstTimeSetup(page: Int) {
        ShowFragmentAction(this, page).invoke()
    }

    /**
     * showPanel and showFirstTimeSetup open the same settings page.
     */
    fun showPanel(page: Int) {
        showFirstTimeSetup(page)
    }

    // Closes the settings (or agreement) dialog; the help dialog kept in pauseDialog stays open.
    fun dismissActiveDialog() {
        activeDialogFragment?.dismiss()
        // Cleared so that a second call, or onMidiDevicesChanged, finds no dialog.
        activeDialogFragment = null
    }

    // The MIDI page of the settings, when it is open, lists the devices again.
    fun onMidiDevicesChanged() {
        // Nothing happens unless a dialog is held and still attached (isAdded); only its child
        // fragments that are MidiInOutFragment pages are refreshed.
        val settings = activeDialogFragment?.takeIf { it.isAdded } ?: return
        for (fragment in settings.childFragmentManager.fragments) {
            val page = fragment.view
            // A MidiInOutFragment whose view is not created yet (page is null) is skipped.
            if (fragment is MidiInOutFragment && page != null) {
                // The input radio group is emptied before populateDeviceList fills the page again;
                // the !! throws NullPointerException if the page has no such group.
                page.findViewById<RadioGroup>(R.id.settings_midi_in_out_midi_input_radio_group)!!.removeAllViews()
                fragment.populateDeviceList(page)
            }
        }
    }

    // The failure is already reported; the device list shows the device unconnected again.
    fun onMidiConnectionFailed() {
        onMidiDevicesChanged()
    }

    /**
     * Opens the Premium purchase dialog; flow names where the purchase started and title, when
     * given, tells which feature needs Premium. The prices are those the billing service reported.
     */
    fun showPremiumPurchaseDialog(flow: String, title: String?) {
        val manager = AppContext.counter.manager as BillingManager
        val monthly = manager.monthlySku
        val annual = manager.annualSku
        // When either subscription's details are null, only a warning is logged and no dialog
        // opens.
        if (monthly == null || annual == null) {
            Log.w("MainActivity", "no subscription details from billing")
            return
        }
        // Each SubscriptionPrice pairs a plan's price with its free-trial period.
        val dialog = PurchaseDialogFragment(flow, title, SubscriptionPrice(monthly.price, monthly.freeTrialPeriod),
            SubscriptionPrice(annual.price, annual.freeTrialPeriod))
        // Held so that dismissActiveDialog can close it; any dialog held before is replaced here
        // without being dismissed.
        activeDialogFragment = dialog
        dialog.show(supportFragmentManager, "premium")
    }

    /**
     * showPremiumMessage, showMessage, launchFlow and openFlow all open the purchase dialog,
     * passing their text as its title.
     */
    fun showPremiumMessage(flow: String, message: String) {
        showPremiumPurchaseDialog(flow, message)
    }

    fun showMessage(flow: String, message: String) {
        showPremiumPurchaseDialog(flow, message)
    }

    fun launchFlow(flow: String, title: String?) {
        showPremiumPurchaseDialog(flow, title)
    }

    fun openFlow(flow: String, title: String?) {
        showPremiumPurchaseDialog(flow, title)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled. Empty grant results (an interrupted request) or a denial
        // start nothing and leave pendingRecordAudioAction unused.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppServices.getSelectionController().playOrPause(pendingRecordAudioAction)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showTutorialPopup() {
            AppServices.getIntroController().start()
        }

        @JvmStatic
        fun onPianoButtonClicked() {
            // Passes true while the piano container is GONE, and false while it is VISIBLE or
            // INVISIBLE.
            AppServices.getUiController().setEditMode(AppContext.getMainActivity().pianoContainer().visibility == View.GONE)
        }

        // One step forward in the history, as undo steps back (MainToolbarView.onUndoClicked): the
        // index never passes the last state, and the cursor and selection are reset.
        @JvmStatic
        fun redo() {
            // Under AppServices.lock, so the index change and the resets happen together relative
            // to the other locked blocks such as reload.
            synchronized(AppServices.lock) {
                // For example, with 3 states and index 1 the index becomes 2. At index 2 it stays,
                // but the history refresh and the cursor and selection resets below still run.
                if (ProjectHistory.getCurrentIndex() < ProjectHistory.projectContainers.size - 1) {
                    ProjectHistory.currentIndex++
                }
                ProjectHistory.updateUndoRedoState()
                AppServices.fileStore.restart()
                AppServices.getUiController().setCursorState(CursorState.CursorVisible, true)
                AppServices.scoreExporter.selectionState = SelectionManager.SelectionState.NONE
                SelectionManager.clearSelection()
            }
        }

        @JvmStatic
        fun performRedo() {
            redo()
        }

        // Notes from the piano (source 1) or the guitar (source 2) go in at the cursor.
        @JvmStatic
        fun playInputNotes(notes: List<PitchAlteration>, inputLocked: Boolean, source: Int) {
            AppServices.preferencesStore.addNotes(notes, inputLocked, source)
        }

        // The sample pieces are read-only: they are not exported, a notice says so.
        @JvmStatic
        fun showSampleDocumentNotice() {
            val activity = AppContext.getMainActivity()
            // Shown as a message through the UI controller, not as a dialog; exportSampleFile does
            // only this.
            AppServices.getUiController().showMessage(activity.getString(R.string.sample_document_notice))
        }

        @JvmStatic
        fun exportSampleFile() {
            showSampleDocumentNotice()
        }
    }

    /**
     * Attached in setPianoVisibility. Only onTransitionEnd acts, so the cursor check runs once the
     * panel's layout change has finished animating.
     */
    class CameraFitTransitionListener : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {
            // Runs under AppServices.lock because it reads the current project, page layout and
            // cursor, and may move the cursor.
            synchronized(AppServices.lock) {
                SheetMusicHelper.selectCurrentChord()
                val currentCursor = ProjectHistory.getCurrentCursor()
                // If findChordBounds returns null, the method returns after the selection step,
                // leaving the cursor as it was.
                val noteBounds =
                    ScoreUtils.findChordBounds(
                        ProjectHistory.getCurrentPageLayout(),
                        currentCursor
                    )
                        ?: return

                val s = AppServices.getScreenProvider().getScale()
                // Scale factor passed to every scalePoint call below; for example, zoom 2 and
                // screen scale 3 give 2 * 3 / 4 = 1.5.
                val notesCurrentLine = EditorState.zoom * s / 4f

                // Only the top-left and bottom-right corners are tested: if either lies in the
                // camera rectangle, the chord counts as visible and the cursor stays. Each bound
                // part is cast to Number, so a part of any other type throws ClassCastException.
                val chordTopLeft =
                    CommonUtils.scalePoint(
                        Offset2D((noteBounds.first as Number).toFloat(), (noteBounds.second as Number).toFloat()),
                        notesCurrentLine
                    )
                val chordBottomRight =
                    CommonUtils.scalePoint(
                        Offset2D((noteBounds.third as Number).toFloat(), (noteBounds.fourth as Number).toFloat()),
                        notesCurrentLine
                    )

                // When the cursor's chord is off screen, move the cursor to the first bar fully in view
                if (!CanvasShapes.isPointInCamera(
                        chordBottomRight,
                        ValuesModel.cameraPosition,
                        EditorState.viewportWidth.toFloat(),
                        EditorState.viewportHeight.toFloat()
                    )
                    && !CanvasShapes.isPointInCamera(
                        chordTopLeft,
                        ValuesModel.cameraPosition,
                        EditorState.viewportWidth.toFloat(),
                        EditorState.viewportHeight.toFloat()
                    )
                ) {
                    // Bars are tried column by column and, within a column, in increasing staff
                    // index, skipping hidden staffs; the first bar with both corners in view gets
                    // the cursor.
                    for (column in 0 until ProjectHistory.getCurrentProject().sheetMusic.barColumns.size) {
                        for (staffIndex in 0 until SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().sheetMusic)) {
                            if (ProjectHistory.getCurrentProject().sheetMusic.staffs[staffIndex].show
                            ) {
                                // BarAddress takes the staff index first, then the column.
                                val barAddress = BarAddress(staffIndex, column)
                                val barBounds =
                                    ScoreUtils.findBarBounds(
                                        ProjectHistory.getCurrentPageLayout(),
                                        barAddress
                                    )
                                        ?: return
                                val barTopLeft =
                                    CommonUtils.scalePoint(
                                        Offset2D((barBounds.first as Number).toFloat(), (barBounds.second as Number).toFloat()),
                                        notesCurrentLine
                                    )
                                val barBottomRight =
                                    CommonUtils.scalePoint(
                                        Offset2D((barBounds.third as Number).toFloat(), (barBounds.fourth as Number).toFloat()),
                                        notesCurrentLine
                                    )
                                // Unlike the chord test, both corners must be in view here, so a
                                // bar partly off screen is passed over.
                                if (CanvasShapes.isPointInCamera(
                                        barTopLeft,
                                        ValuesModel.cameraPosition,
                                        EditorState.viewportWidth.toFloat(),
                                        EditorState.viewportHeight.toFloat()
                                    )
                                    && CanvasShapes.isPointInCamera(
                                        barBottomRight,
                                        ValuesModel.cameraPosition,
                                        EditorState.viewportWidth.toFloat(),
                                        EditorState.viewportHeight.toFloat()
                                    )
                                ) {
                                    // The cursor goes to chord 0 of the current layer in that bar.
                                    // If no bar qualifies, the loops finish without moving it.
                                    ProjectHistory.setCurrentCursor(
                                        ChordAddress(
                                            LayerAddress(
                                                barAddress,
                                                EditorState.currentLayer
                                            ), 0
                                        )
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
