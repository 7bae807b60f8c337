/*
 * Keeps the app's shared services in static fields of one class, so any code can reach them
 * without passing references. Most are set once when the class is first initialized. Nine others
 * start null, must be assigned from outside, and are read through getters that throw an
 * UninitializedPropertyAccessException while still unset. Many further fields and getters are
 * other names for these same objects, so a change made through one name is seen through all of
 * them. Nothing here synchronizes on the lock object; it is only offered for other code to use.
 */
package app.services2;

import kotlin.jvm.internal.Intrinsics;

public final class AppServices {

    /**
     * A plain monitor object. LOCK below is the same instance, so code synchronizing on either
     * name excludes the other.
     */
    public static final Object lock = new Object();

    /**
     * These nine fields are public, non-final and null until assigned from outside this class. The
     * matching get methods below throw if called before that. Reading a field directly gives null
     * instead, so reads should go through the getters.
     */
    public static screen.ScreenProvider screenProvider;
    public static analytics.AnalyticsWrapper analyticsWrapper;
    public static talvavik.playback.PlaybackEngine midiDriverWrapper;
    public static app.sydarix.ScoreView uiController;
    public static recorder.RecordManager recordManager;
    public static app.connect.ConnectTarget lyricsAdder;
    public static lyrics.PlaybackController chordSymbolAdder;
    /**
     * Holds a playback3.PlaybackController. getAgreementStore casts this same object to
     * app.media.AppStore.
     */
    public static playback3.PlaybackController sharedPreferencesHelper;
    public static intro.IntroController introController;

    /**
     * Created during class initialization in the order written. Each reference is final, but the
     * objects it points to may still change state.
     */
    public static final analytics.EventParams analyticsHelper = new analytics.EventParams();
    public static final app.score.layout2.ScoreViewFactory sessionHelper = new app.score.layout2.ScoreViewFactory();
    public static final app.edit.ScoreTapHandler uiHelper = new app.edit.ScoreTapHandler();
    public static final app.connect.CursorBlinkManager fileStore = new app.connect.CursorBlinkManager();
    public static final app.connect.ConnectionTool scoreStore = new app.connect.ConnectionTool();
    public static final app.connect.OctaveLineTool editorState = new app.connect.OctaveLineTool();
    public static final app.connect.CrescendoTool clipboard = new app.connect.CrescendoTool();
    public static final talvavik.playback.SheetPlayer playbackHelper = new talvavik.playback.SheetPlayer();
    public static final app.selection.SelectionManager scoreExporter = new app.selection.SelectionManager();
    public static final app.notes.NoteInputController midiPlayer = new app.notes.NoteInputController();
    public static final threads.ThreadPool threadPool = new threads.ThreadPool(1);
    public static final app.pieces.PieceRepository cacheManager = new app.pieces.PieceRepository(10);
    public static final app.core2.ChordHelper fileHelper = new app.core2.ChordHelper();
    public static final repository.PieceRepository undoManager = new repository.PieceRepository();
    public static final app.session.CurrentPiece colorPalette = new app.session.CurrentPiece();
    public static final app.sydarix.CameraController notePlayer = new app.sydarix.CameraController();
    public static final piano.PianoInput jsonParser = new piano.PianoInput();
    public static final bravora.NoteInputController preferencesStore = new bravora.NoteInputController();
    public static final playback2.PlaybackScheduler layoutCalculator = new playback2.PlaybackScheduler();
    public static final playback2.PlaybackController selectionController = new playback2.PlaybackController();
    public static final app.transport.TransportController measureTool = new app.transport.TransportController();
    public static final screen.EditorState documentLoader = new screen.EditorState();
    public static final app.sydarix.PageStyleUtil scoreRenderer = new app.sydarix.PageStyleUtil();
    public static final app.core2.IconCache iconCache = new app.core2.IconCache(6);
    public static final fonts.FontCache fontCache = new fonts.FontCache();
    /**
     * Not constructed here: this refers to the existing NoteRemover.INSTANCE, so it is the same
     * object as every other holder of that instance.
     */
    public static final app.connect.NoteRemover importHelper = app.connect.NoteRemover.INSTANCE;
    public static final app.connect.ChordBeamToggle exportHelper = new app.connect.ChordBeamToggle();
    public static final app.connect.ChordLineDirectionToggle recorder = new app.connect.ChordLineDirectionToggle();

    /**
     * The audio part being dragged along the sheet, and the touch position the drag last moved
     * from; both are set when a drag starts and cleared together when it ends.
     */
    public static final class AudioPartDrag {
        public com.prisadex.talvavik.model.AudioPartId_292_293_294 audioPartId;
        public app.score.viewmodel.Offset2D position;
    }

    /**
     * There is one shared drag record for the whole app, so only a single drag can be tracked at a
     * time. The reference is final, but its two fields are mutable.
     */
    public static final AudioPartDrag audioPartDrag = new AudioPartDrag();

    /**
     * Other names the callers use for the services above: each is the same object.
     */
    public static final AppServices INSTANCE = new AppServices();
    /**
     * Static fields are initialized in the order written, so each alias must stay below the field
     * it copies; moved above it, the alias would capture null. INSTANCE is an ordinary object of
     * this otherwise static class, made with the implicit constructor.
     */
    public static final AppServices instance = INSTANCE;
    public static final Object LOCK = lock;
    public static final analytics.EventParams analytics = analyticsHelper;
    public static final talvavik.playback.SheetPlayer sheetPlayer = playbackHelper;
    public static final app.pieces.PieceRepository pieceStorage = cacheManager;
    public static final app.pieces.PieceRepository pieceRepository = cacheManager;
    public static final app.session.CurrentPiece currentPiece = colorPalette;
    public static final app.session.CurrentPiece currentScore = colorPalette;
    public static final app.session.CurrentPiece exportNaming = colorPalette;
    public static final app.selection.SelectionManager selectionManager = scoreExporter;
    public static final app.transport.TransportController transportController = measureTool;
    public static final app.sydarix.PageStyleUtil pageStyleUtil = scoreRenderer;
    public static final app.sydarix.PageStyleUtil pageStyleProvider = scoreRenderer;
    public static final app.connect.CrescendoTool crescendoTool = clipboard;
    public static final playback2.PlaybackController playbackController = selectionController;
    public static final screen.EditorState toolSwitcher = documentLoader;
    public static final screen.EditorState toolController = documentLoader;
    public static final screen.EditorState modeController = documentLoader;

    /**
     * analytics(), getAnalytics() and GetAnalyticsWrapper() all delegate to getAnalyticsWrapper,
     * so they throw while analyticsWrapper is unset. The field named analytics is the EventParams
     * object, not this wrapper.
     */
    public static analytics.AnalyticsWrapper analytics() {
        return getAnalyticsWrapper();
    }

    public static analytics.AnalyticsWrapper getAnalytics() {
        return getAnalyticsWrapper();
    }

    public static analytics.AnalyticsWrapper GetAnalyticsWrapper() {
        return getAnalyticsWrapper();
    }

    // The agreement of the splash dialog is kept in the app's preferences.
    public static app.media.AppStore getAgreementStore() {
        // The cast succeeds only if the object assigned to sharedPreferencesHelper is also an
        // app.media.AppStore; otherwise it throws ClassCastException. If that field is still
        // unset, the getter throws first.
        return (app.media.AppStore) getSharedPreferencesHelper();
    }

    /**
     * This method and the four below all return uiController through its checked getter, so each
     * of them throws while uiController is unset.
     */
    public static app.sydarix.ScoreView getScoreView() {
        return getUiController();
    }

    public static app.sydarix.ScoreView getEditorView() {
        return getUiController();
    }

    public static app.sydarix.ScoreView getScoreController() {
        return getUiController();
    }

    public static app.sydarix.ScoreView sheetView() {
        return getUiController();
    }

    public static app.sydarix.ScoreView getTheme() {
        return getUiController();
    }

    /**
     * Returns the same object as the pieceStorage and pieceRepository fields. Unlike the checked
     * getters it cannot throw, since cacheManager is final and set at initialization.
     */
    public static app.pieces.PieceRepository pieceStorage() {
        return cacheManager;
    }

    /**
     * This method and getExportHelper return the same ChordBeamToggle; getChordLineDirectionToggle
     * and getRecorder likewise share one object.
     */
    public static app.connect.ChordBeamToggle getChordBeamToggle() {
        return exportHelper;
    }

    public static app.connect.ChordLineDirectionToggle getChordLineDirectionToggle() {
        return recorder;
    }

    public static analytics.AnalyticsWrapper getAnalyticsWrapper() {
        // The field is copied into a local first, so the null test and the returned value come
        // from one read even if another thread assigns the field in between.
        analytics.AnalyticsWrapper value = analyticsWrapper;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsWrapper");
            // Never reached, because the call above always throws; it only ends the branch so that
            // no return is needed here.
            throw null;
        }
        return value;
    }

    public static app.connect.ChordBeamToggle getExportHelper() {
        return exportHelper;
    }

    public static app.connect.ConnectionTool getScoreStore() {
        return scoreStore;
    }

    public static app.connect.ChordLineDirectionToggle getRecorder() {
        return recorder;
    }

    public static lyrics.PlaybackController getChordSymbolAdder() {
        lyrics.PlaybackController value = chordSymbolAdder;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chordSymbolAdder");
            throw null;
        }
        return value;
    }

    public static intro.IntroController getIntroController() {
        intro.IntroController value = introController;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("introController");
            throw null;
        }
        return value;
    }

    public static app.connect.ConnectTarget getLyricsAdder() {
        app.connect.ConnectTarget value = lyricsAdder;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lyricsAdder");
            throw null;
        }
        return value;
    }

    public static talvavik.playback.PlaybackEngine getMidiDriverWrapper() {
        talvavik.playback.PlaybackEngine value = midiDriverWrapper;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("midiDriverWrapper");
            throw null;
        }
        return value;
    }

    public static app.connect.NoteRemover getImportHelper() {
        return importHelper;
    }

    /**
     * Returns the OctaveLineTool held in the field editorState, not the screen.EditorState object
     * held in documentLoader.
     */
    public static app.connect.OctaveLineTool getEditorState() {
        return editorState;
    }

    /**
     * The same object is also exposed as the field playbackController.
     */
    public static playback2.PlaybackController getSelectionController() {
        return selectionController;
    }

    public static playback2.PlaybackScheduler getLayoutCalculator() {
        return layoutCalculator;
    }

    public static recorder.RecordManager getRecordManager() {
        recorder.RecordManager value = recordManager;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordManager");
            throw null;
        }
        return value;
    }

    public static screen.ScreenProvider getScreenProvider() {
        screen.ScreenProvider value = screenProvider;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenProvider");
            throw null;
        }
        return value;
    }

    /**
     * getAgreementStore reads its value through this getter too.
     */
    public static playback3.PlaybackController getSharedPreferencesHelper() {
        playback3.PlaybackController value = sharedPreferencesHelper;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHelper");
            throw null;
        }
        return value;
    }

    public static app.sydarix.ScoreView getUiController() {
        app.sydarix.ScoreView value = uiController;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiController");
            throw null;
        }
        return value;
    }
}
