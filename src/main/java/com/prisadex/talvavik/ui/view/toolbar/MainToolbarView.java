/*
 * Builds the main editor toolbar from an inflated layout and gives each button a listener object
 * built from this view and an integer, so one listener class can serve two buttons (lyrics gets
 * index 0 and eraser gets index 1 of the same class). The click handlers below log an analytics
 * event and then pick the next ToolType from the current EditorState2.toolType, which they pass to
 * AppServices.documentLoader.setToolType. Move, eraser and hearing call
 * layoutCalculator.stop(null) before switching tools. onPlayClicked switches to a playback tool
 * and starts playback at a pending bar or from the solo timeline. onMeasure sizes both button
 * rows, and the activity's secondary toolbar and footer, from the screen width in dp.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.google.android.flexbox.FlexboxLayout;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.HashMap;

import appcontext.AppContext;
import click.LoopStartClickListener;
import click.NoteheadClickListener;
import common.IntegerBox;
import app.ui.dialog.DisplayMetricsHelper;
import app.editor.EditorState2;
import analytics.EventParams;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.AltoClickListener;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.ToolbarClickListener2;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;
import app.ui.handlers.ViewClickListener2;
import intro.ClickActionListener;
import intro.EditorClickListener;
import intro.EighthDottedClickListener;
import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ViewClickHandler;
import app.ui.listeners.ZoomAndSelectionClickListener;
import playback2.PlaybackController;
import app.project.state.ProjectHistory;
import app.selection.SelectionManager;
import app.services2.AppServices;
import timeline.model.SheetTimeline;
import app.toolbar.listeners.BarlineOrMainToolClickListener;
import app.toolbar.listeners.ClefOrExpressionsClickListener;
import app.toolbar.listeners.LyricsOrMainToolClickListener;
import app.toolbar.listeners.MainToolbarKeySignatureListener;
import app.toolbar.listeners.MainToolbarSettingsClickListener;
import app.toolbar.listeners.MainToolbarTimeSignatureListener;
import app.toolbar.listeners.RehearsalMarkOrComposerClickListener;
import app.toolbar.listeners.TextExpressionOrFloatingOpenClickListener;
import app.toolbar.listeners.ToolbarVisibilityRunnable;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;

/**
 * The button fields are public and final, so other code reads them directly and they are set
 * exactly once, in the constructor.
 */
public final class MainToolbarView extends RelativeLayout {
    /**
     * Each button view is looked up once, by its R.id, in the layout inflated into this view; the
     * field holds whatever findViewById returned at construction.
     */
    public final View editButton;
    public final View undoButton;
    public final View pointerButton;
    public final View eraserButton;
    public final View moveButton;
    public final View floatingToolbarButton;
    public final View composerButton;
    public final View expressionButton;
    public final View connectingExpressionButton;
    public final View moreButton;
    public final View lyricsButton;
    public final View barlineButton;
    public final View textExpressionButton;
    public final View rehearsalMarkButton;
    public final View clefButton;
    public final View timeSignatureButton;
    public final View keySignatureButton;
    public final View measureButton;
    public final View hearingButton;
    public final View playbackLoopButton;
    public final View audioButton;
    public final View beamConnectionButton;
    public final View lineDirectionButton;
    public final View noteheadButton;
    public final View tremoloButton;
    public final View fingerNumberButton;
    public final View chordSymbolButton;
    public final View sheetMusicLayoutButton;
    public final View barRepeatButton;
    public final View pedalButton;
    public final View breakButton;
    public final View volumeButton;
    public final View tempoButton;
    public final View tempoAdvancedButton;
    public final View playButton;
    public final View stopButton;
    public final View noAdButton;
    public final View helpButton;
    public final View settingsButton;
    /**
     * The cast needs the layout to declare a FlexboxLayout under this id. onMeasure counts this
     * row's visible ImageView children to derive buttonSize.
     */
    public final FlexboxLayout mainToolbarFirst;
    /**
     * onMeasure resizes every child of this row, whatever its type, to buttonSize-based width and
     * height.
     */
    public final FlexboxLayout mainToolbarSecond;
    public static final int defaultState = 0;
    /**
     * This value is in dp, not pixels. It starts at 44 and is recomputed on each onMeasure pass,
     * never above 44.
     */
    public float buttonSize = 44.0f;
    /**
     * Only the constructor reads this, to set the rotation of moreButton. It is false at that
     * point, so the rotation starts at 0.
     */
    public boolean moreExpanded;

    /**
     * inflate has to run first: every findViewById below searches the children it attaches to this
     * view, and would find nothing before it.
     */
    public MainToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_main_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_main_edit);
        this.editButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_main_undo);
        this.undoButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_main_pointer);
        this.pointerButton = findViewById3;
        View findViewById4 = findViewById(R.id.button_toolbar_main_eraser);
        this.eraserButton = findViewById4;
        View findViewById5 = findViewById(R.id.button_toolbar_main_move);
        this.moveButton = findViewById5;
        View findViewById6 = findViewById(R.id.button_toolbar_main_floating_toolbar);
        this.floatingToolbarButton = findViewById6;
        View findViewById7 = findViewById(R.id.button_toolbar_main_composer);
        this.composerButton = findViewById7;
        View findViewById8 = findViewById(R.id.button_toolbar_main_expression);
        this.expressionButton = findViewById8;
        View findViewById9 = findViewById(R.id.button_toolbar_main_connecting_expression);
        this.connectingExpressionButton = findViewById9;
        View findViewById10 = findViewById(R.id.button_toolbar_main_more);
        this.moreButton = findViewById10;
        View findViewById11 = findViewById(R.id.button_toolbar_main_lyrics);
        this.lyricsButton = findViewById11;
        View findViewById12 = findViewById(R.id.button_toolbar_main_barline);
        this.barlineButton = findViewById12;
        View findViewById13 = findViewById(R.id.button_toolbar_main_text_expression);
        this.textExpressionButton = findViewById13;
        View findViewById14 = findViewById(R.id.button_toolbar_main_rehearsal_mark);
        this.rehearsalMarkButton = findViewById14;
        View findViewById15 = findViewById(R.id.button_toolbar_main_clef);
        this.clefButton = findViewById15;
        View findViewById16 = findViewById(R.id.button_toolbar_main_time_signature);
        this.timeSignatureButton = findViewById16;
        View findViewById17 = findViewById(R.id.button_toolbar_main_key_signature);
        this.keySignatureButton = findViewById17;
        View findViewById18 = findViewById(R.id.button_toolbar_main_measure);
        this.measureButton = findViewById18;
        View findViewById19 = findViewById(R.id.button_toolbar_main_hearing);
        this.hearingButton = findViewById19;
        View findViewById20 = findViewById(R.id.button_toolbar_main_playback_loop);
        this.playbackLoopButton = findViewById20;
        View findViewById21 = findViewById(R.id.button_toolbar_main_audio);
        this.audioButton = findViewById21;
        View findViewById22 = findViewById(R.id.button_toolbar_main_beam_connection);
        this.beamConnectionButton = findViewById22;
        View findViewById23 = findViewById(R.id.button_toolbar_main_line_direction);
        this.lineDirectionButton = findViewById23;
        View findViewById24 = findViewById(R.id.button_toolbar_main_notehead);
        this.noteheadButton = findViewById24;
        View findViewById25 = findViewById(R.id.button_toolbar_main_tremolo);
        this.tremoloButton = findViewById25;
        View findViewById26 = findViewById(R.id.button_toolbar_main_finger_number);
        this.fingerNumberButton = findViewById26;
        View findViewById27 = findViewById(R.id.button_toolbar_main_chord_symbol);
        this.chordSymbolButton = findViewById27;
        View findViewById28 = findViewById(R.id.button_toolbar_main_sheet_music_layout);
        this.sheetMusicLayoutButton = findViewById28;
        View findViewById29 = findViewById(R.id.button_toolbar_main_bar_repeat);
        this.barRepeatButton = findViewById29;
        View findViewById30 = findViewById(R.id.button_toolbar_main_pedal);
        this.pedalButton = findViewById30;
        View findViewById31 = findViewById(R.id.button_toolbar_main_break);
        this.breakButton = findViewById31;
        View findViewById32 = findViewById(R.id.button_toolbar_main_volume);
        this.volumeButton = findViewById32;
        View findViewById33 = findViewById(R.id.button_toolbar_main_tempo);
        this.tempoButton = findViewById33;
        View findViewById34 = findViewById(R.id.button_toolbar_main_tempo_advanced);
        this.tempoAdvancedButton = findViewById34;
        View findViewById35 = findViewById(R.id.button_toolbar_main_play);
        this.playButton = findViewById35;
        View findViewById36 = findViewById(R.id.button_toolbar_main_stop);
        this.stopButton = findViewById36;
        View findViewById37 = findViewById(R.id.no_ad_button);
        this.noAdButton = findViewById37;
        View findViewById38 = findViewById(R.id.help_button);
        this.helpButton = findViewById38;
        View findViewById39 = findViewById(R.id.settings_button);
        this.settingsButton = findViewById39;
        View findViewById40 = findViewById(R.id.main_toolbar_first);
        this.mainToolbarFirst = (FlexboxLayout) findViewById40;
        View findViewById41 = findViewById(R.id.main_toolbar_second);
        this.mainToolbarSecond = (FlexboxLayout) findViewById41;
        // Undo and settings share MainToolbarSettingsClickListener, with 0 and 1 as the selector.
        // The same 0/1 pattern repeats below for lyrics/eraser, barline/move, text
        // expression/floating toolbar, rehearsal mark/composer, clef/expression, time
        // signature/connecting expression and key signature/more.
        undoButton.setOnClickListener(new MainToolbarSettingsClickListener(this, 0));
        pointerButton.setOnClickListener(new EighthDottedClickListener(12, this));
        editButton.setOnClickListener(new ToolbarClickListener(10, this));
        eraserButton.setOnClickListener(new LyricsOrMainToolClickListener(this, 1));
        moveButton.setOnClickListener(new BarlineOrMainToolClickListener(this, 1));
        floatingToolbarButton.setOnClickListener(new TextExpressionOrFloatingOpenClickListener(this, 1));
        composerButton.setOnClickListener(new RehearsalMarkOrComposerClickListener(this, 1));
        expressionButton.setOnClickListener(new ClefOrExpressionsClickListener(this, 1));
        connectingExpressionButton.setOnClickListener(new MainToolbarTimeSignatureListener(this, 1));
        moreButton.setOnClickListener(new MainToolbarKeySignatureListener(this, 1));
        lyricsButton.setOnClickListener(new LyricsOrMainToolClickListener(this, 0));
        barlineButton.setOnClickListener(new BarlineOrMainToolClickListener(this, 0));
        textExpressionButton.setOnClickListener(new TextExpressionOrFloatingOpenClickListener(this, 0));
        rehearsalMarkButton.setOnClickListener(new RehearsalMarkOrComposerClickListener(this, 0));
        clefButton.setOnClickListener(new ClefOrExpressionsClickListener(this, 0));
        timeSignatureButton.setOnClickListener(new MainToolbarTimeSignatureListener(this, 0));
        keySignatureButton.setOnClickListener(new MainToolbarKeySignatureListener(this, 0));
        // From here on, each listener class gets a number and this view, but the argument order
        // differs between classes. Any edit must follow each listener's own constructor signature.
        measureButton.setOnClickListener(new ViewClickListener2(10, this));
        hearingButton.setOnClickListener(new ClickActionListener(13, this));
        playbackLoopButton.setOnClickListener(new intro.ViewClickListener(13, this));
        audioButton.setOnClickListener(new ToolbarClickListener2(11, this));
        beamConnectionButton.setOnClickListener(new LoopStartClickListener(10, this));
        lineDirectionButton.setOnClickListener(new EditorClickListener(9, this));
        noteheadButton.setOnClickListener(new NoteheadClickListener(10, this));
        tremoloButton.setOnClickListener(new ClickDispatcher(10, this));
        fingerNumberButton.setOnClickListener(new app.ui.listeners.ButtonClickListener(10, this));
        chordSymbolButton.setOnClickListener(new ViewClickDispatcher(10, this));
        sheetMusicLayoutButton.setOnClickListener(new ViewClickListener(9, this));
        barRepeatButton.setOnClickListener(new app.ui.listeners.ToolbarClickListener(11, this));
        pedalButton.setOnClickListener(new AltoClickListener(8, this));
        breakButton.setOnClickListener(new ToolbarClickHandler(11, this));
        volumeButton.setOnClickListener(new click.ButtonClickListener(11, this));
        tempoButton.setOnClickListener(new ViewClickHandler(12, this));
        tempoAdvancedButton.setOnClickListener(new ControlActionClickListener(this, 8));
        playButton.setOnClickListener(new SettingsClickListener(this, 7));
        stopButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 11));
        noAdButton.setOnClickListener(new app.ui.clicks.ToolbarClickListener(this, 11));
        helpButton.setOnClickListener(new ButtonClickListener(9, this));
        settingsButton.setOnClickListener(new MainToolbarSettingsClickListener(this, 1));
        // Edit is the only button marked selected when the toolbar is built.
        editButton.setSelected(true);
        // With moreExpanded false, this sets a rotation of 0. A true value would give 180 degrees.
        moreButton.setRotation(moreExpanded ? 180.0f : 0.0f);
    }

    /**
     * View.getX is the left edge in the parent's coordinates, translation included, not a screen
     * position.
     */
    public final float getFloatingToolbarButtonX() {
        return floatingToolbarButton.getX();
    }

    public final View getEraserButton() {
        return eraserButton;
    }

    /**
     * The current tool decides the result. If it is already EDIT or EDIT_PIANO, nothing changes
     * after the event is logged. If it is one of the four listed piano tools, it becomes
     * EDIT_PIANO. Any other tool becomes EDIT. For example, MOVE_EDIT_PIANO gives EDIT_PIANO and
     * HEARING gives EDIT.
     */
    public static void onEditClicked() {
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("notes_main_tool_clicked", map);
        ToolType currentTool = EditorState2.toolType;
        ToolType editTool = ToolType.EDIT;
        if (currentTool != editTool) {
            ToolType pianoEditTool = ToolType.EDIT_PIANO;
            if (currentTool != pianoEditTool) {
                ToolType[] toolTypeArray = new ToolType[]{ToolType.PLAYBACK_PIANO, ToolType.MOVE_EDIT_PIANO, ToolType.ERASER_EDIT_PIANO, ToolType.HEARING_PIANO};
                if (kotlin.collections.ArraysKt.contains(toolTypeArray, currentTool)) {
                    AppServices.documentLoader.setToolType(pianoEditTool, false);
                    return;
                } else {
                    AppServices.documentLoader.setToolType(editTool, false);
                    return;
                }
            }
        }
    }

    /**
     * The steps run in this order: log the events, post a ToolbarVisibilityRunnable(false), switch
     * to a playback tool, then start playback while holding AppServices.lock.
     */
    public final void onPlayClicked() {
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("play_piece_button_clicked", map);
        // For a sample project, a second event is logged on top of the general play event.
        if (ProjectHistory.getCurrentProject().isSample()) {
            HashMap sampleMap = EventParams.create();
            AppServices.getAnalyticsWrapper().logEvent("play_sample_piece_button_clicked", sampleMap);
        }
        // Activity.runOnUiThread runs the runnable at once on the UI thread, or posts it from any
        // other thread.
        AppContext.getMainActivity().runOnUiThread(new ToolbarVisibilityRunnable(this, false));
        // This switch keys on enum ordinals, so it depends on the declaration order of ToolType.
        // Ordinals 2, 4, 6 and 35 pick PLAYBACK_PIANO, 30 picks PLAYBACK_TEMPO_ADVANCED, and 32
        // keeps the current tool. Every other ordinal picks PLAYBACK.
        switch (EditorState2.toolType.ordinal()) {
            case 2:
            case 4:
            case 6:
                AppServices.documentLoader.setToolType(ToolType.PLAYBACK_PIANO, false);
                break;

            case 30:
                AppServices.documentLoader.setToolType(ToolType.PLAYBACK_TEMPO_ADVANCED, false);
                break;

            case 32:
                break;

            case 35:
                AppServices.documentLoader.setToolType(ToolType.PLAYBACK_PIANO, false);
                break;

            default:
                AppServices.documentLoader.setToolType(ToolType.PLAYBACK, false);
                break;
        }

        PlaybackController playbackController = AppServices.selectionController;
        IntegerBox pendingBar = EditorState.pendingBar;
        // A pending bar is used only when it is below the number of bar columns. With 10 columns,
        // a pending bar of 3 jumps to bar 3 and returns. A pending bar of 12 is cleared, and play
        // falls through to a normal start.
        if ((Integer) pendingBar.value != null) {
            SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
            Integer pendingBarIndex = (Integer) pendingBar.value;
            if (pendingBarIndex < sheetMusic.getBarColumns().size()) {
                int barNumber = (Integer) pendingBar.value;
                // The jump builds the solo playback and moves to the bar while holding the lock.
                // Returning from inside the synchronized block releases it.
                synchronized (AppServices.lock) {
                    playbackController.jumpToBarInState(barNumber, playbackController.buildPlaybackForSolo());
                    return;
                }
            }

            // Clearing the out-of-range index means the next play does not test it again.
            pendingBar.value = null;
        }

        // This is the path with no usable pending bar: build the solo timeline and start it, using
        // the controller's listener, under the same lock.
        synchronized (AppServices.lock) {
            SheetTimeline timeline = playbackController.buildPlaybackForSolo();
            AppServices.layoutCalculator.start(timeline, true, false, playbackController.listener);
        }
    }

    /**
     * The only effect beyond the analytics event is a refresh of the UI controller; this method
     * makes no playback call itself.
     */
    public static void onStopClicked() {
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("stop_piece_button_clicked", map);
        AppServices.getUiController().refresh();
    }

    /**
     * Converts dp to pixels as densityDpi / 160 * dp, cut down to an int. At 480 dpi the factor is
     * 3, so 44 dp becomes 132 px. The view must already have layout params for their height to be
     * replaced.
     */
    public static void setViewHeightDp(View view, float heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int)((float)DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160 * heightDp);
        view.setLayoutParams(params);
    }

    /**
     * Runs on every measure pass. It rewrites layout params for both rows, the secondary toolbar
     * and the footer before RelativeLayout measures.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Screen width in dp is pixels divided by densityDpi / 160. For example, 1080 px at 480
        // dpi is 360 dp.
        float screenWidthDp = (float)this.getResources().getDisplayMetrics().widthPixels / ((float)DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160);
        float defaultButtonMarginDp = 6;
        // Only ImageView children whose visibility is 0 (View.VISIBLE) count. Other view types,
        // and hidden or gone icons, do not shrink the buttons.
        int shrinkableButtonCount = 0;
        int count = mainToolbarFirst.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = mainToolbarFirst.getChildAt(i);
            if (child instanceof ImageView && ((ImageView)child).getVisibility() == 0) {
                ++shrinkableButtonCount;
            }
        }

        // Shrink the buttons so the visible first-row icons fit the screen width, at most 44dp
        buttonSize = Math.min(44.0f, (screenWidthDp - 5.0f) / shrinkableButtonCount + defaultButtonMarginDp);
        // At 360 dp with 10 visible icons, (360 - 5) / 10 + 6 = 41.5 dp. With 8 visible icons,
        // 44.375 + 6 goes over the cap and stays 44. With none visible, the float division gives
        // Infinity when the width is over 5 dp, and the min keeps 44.
        setViewHeightDp(mainToolbarFirst, buttonSize);
        int secondCount = mainToolbarSecond.getChildCount();

        for (int j = 0; j < secondCount; ++j) {
            View child = mainToolbarSecond.getChildAt(j);
            // Each second-row child gets buttonSize plus the 6 dp margin as its width, and one row's
            // height, as the row wraps. At 35.6 dp and a factor of 3, that is 41.6 * 3 ≈ 124.7, truncated to 124 px.
            float targetButtonWidthDp = buttonSize + defaultButtonMarginDp;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The width adds the 6 dp margin to buttonSize, while the height below is buttonSize
            // alone.
            params.width = (int)((float)DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160 * targetButtonWidthDp);
            params.height = (int)((float)DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160 * buttonSize);
            child.setLayoutParams(params);
        }

        // The secondary toolbar is capped at 40 dp, while the footer follows buttonSize exactly. The
        // top toolbar wraps this view: the first row and the second row as far as it is open.
        setViewHeightDp(AppContext.getMainActivity().getSecondaryToolbar(), Math.min(buttonSize, 40.0f));
        // The footer gets the uncapped buttonSize, so it can reach 44 dp where the secondary
        // toolbar stops at 40.
        setViewHeightDp(AppContext.getMainActivity().getFooter(), buttonSize);
        // The parent measure runs last, so it sees the layout params set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void onMoveClicked() {
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("move_main_tool_clicked", map);
        // Playback is stopped on every click, before the tool changes, whichever tool
        // results.
        AppServices.layoutCalculator.stop(null);
        ToolType nextTool;
        // This switch is also keyed on ToolType ordinals. Ordinals 2, 4, 32 and 35 give
        // MOVE_EDIT_PIANO, 5 gives EDIT and 6 gives EDIT_PIANO. Anything else gives MOVE_EDIT.
        switch (EditorState2.toolType.ordinal()) {
            case 2:
            case 32:
            case 35:
            case 4:
                nextTool = ToolType.MOVE_EDIT_PIANO;
                break;

            case 5:
                nextTool = ToolType.EDIT;
                break;

            case 6:
                nextTool = ToolType.EDIT_PIANO;
                break;

            default:
                nextTool = ToolType.MOVE_EDIT;
        }

        AppServices.documentLoader.setToolType(nextTool, false);
    }

    public static void onEraserClicked() {
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("eraser_main_tool_clicked", map);
        AppServices.layoutCalculator.stop(null);
        ToolType nextTool;
        // The mapping by ordinal is: 2, 6, 32 and 35 give ERASER_EDIT_PIANO; 3 gives EDIT; 4 gives
        // EDIT_PIANO; and every other ordinal gives ERASER_EDIT.
        switch (EditorState2.toolType.ordinal()) {
            case 2:
                nextTool = ToolType.ERASER_EDIT_PIANO;
                break;

            case 3:
                nextTool = ToolType.EDIT;
                break;

            case 4:
                nextTool = ToolType.EDIT_PIANO;
                break;

            case 6:
            case 32:
            case 35:
                nextTool = ToolType.ERASER_EDIT_PIANO;
                break;

            default:
                nextTool = ToolType.ERASER_EDIT;
        }

        AppServices.documentLoader.setToolType(nextTool, false);
        // Of the tool handlers here, only the eraser advances the intro controller, and it does so
        // after the tool is set.
        AppServices.getIntroController().advance();
    }

    /**
     * The whole body, analytics included, runs under AppServices.lock. If the UI controller has an
     * active operation, the click cancels it rather than stepping back in history. In both
     * branches it then shows the cursor and clears the selection.
     */
    public static void onUndoClicked() {
        synchronized (AppServices.lock) {
            // The refresh happens before the active check and before any history change.
            AppServices.getUiController().refresh();
            Object servicesLock = AppServices.lock;
            HashMap map = EventParams.create();
            AppServices.getAnalyticsWrapper().logEvent("undo_button_clicked", map);
            if (AppServices.getUiController().isActive()) {
                AppServices.getUiController().cancelActive();
            } else {
                // The index never drops below 0: at 0 it stays 0, yet the undo/redo state update
                // and fileStore.restart still run.
                if (ProjectHistory.getCurrentIndex() > 0) {
                    ProjectHistory.currentIndex--;
                }
                ProjectHistory.updateUndoRedoState();
                AppServices.fileStore.restart();
            }

            // This runs after either branch, so a cancel and a real undo both end with a visible
            // cursor and nothing selected.
            AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
            // The exporter's selection state is reset on top of SelectionManager.clearSelection,
            // so both record no selection.
            AppServices.scoreExporter.selectionState = SelectionManager.SelectionState.NONE;
            SelectionManager.clearSelection();
        }
    }

    public static void onHearingClicked() {
        ToolType hearingPianoTool = ToolType.HEARING_PIANO;
        Object servicesLock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("hearing_main_tool_clicked", map);
        AppServices.layoutCalculator.stop(null);
        ToolType nextTool;
        // Ordinals 2, 4, 6, 32 and 35 switch to HEARING_PIANO, and every other ordinal switches to
        // HEARING. As with move and eraser, layoutCalculator.stop(null) has already run.
        switch (EditorState2.toolType.ordinal()) {
            case 2:
            case 4:
            case 6:
            case 32:
            case 35:
                nextTool = hearingPianoTool;
                break;

            default:
                nextTool = ToolType.HEARING;
        }

        AppServices.documentLoader.setToolType(nextTool, false);
    }
}
