/*
 * Builds the bottom toolbar that chooses what playback covers: a bar column, a whole bar or a
 * chord. The constructor inflates the layout, keeps the three buttons, highlights the bar column
 * button and gives each button a click listener. Each static select method sets all three
 * highlights explicitly so that exactly one is on. It then stores the matching PlayBarType in
 * EditorState2.playbackTarget and tells the UI controller that a tool was selected.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import click.ButtonClickListener;
import com.prisadex.talvavik.R;
import app.editor.EditorState2;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.ToolbarClickListener;
import app.services2.AppServices;
import app.toolbar.listeners.ToolbarRelativeLayout;
import app.score.viewmodel.PlayBarType;

public final class BottomHearingToolbarView extends ToolbarRelativeLayout {
    public final View playBarColumnButton;
    public final View playBarButton;
    public final View playChordButton;

    public BottomHearingToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_hearing_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_bottom_hearing_play_bar_column);
        this.playBarColumnButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_bottom_hearing_play_bar);
        this.playBarButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_bottom_hearing_play_chord);
        this.playChordButton = findViewById3;
        // Only the highlight is set here; EditorState2.playbackTarget is not written until a
        // select method runs.
        findViewById.setSelected(true);
        findViewById.setOnClickListener(new ToolbarClickListener(6, this));
        findViewById2.setOnClickListener(new ToolbarClickHandler(7, this));
        findViewById3.setOnClickListener(new ButtonClickListener(7, this));
    }

    /**
     * For example, selectPlayBar(toolbar) leaves only playBarButton selected, then stores PLAY_BAR
     * and notifies the controller.
     */
    public static void selectPlayBar(BottomHearingToolbarView bottomHearingToolbarView) {
        bottomHearingToolbarView.playBarColumnButton.setSelected(false);
        bottomHearingToolbarView.playBarButton.setSelected(true);
        bottomHearingToolbarView.playChordButton.setSelected(false);
        bottomHearingToolbarView.setSelectedBottomHearingTool(PlayBarType.PLAY_BAR);
    }

    public static void selectPlayBarColumn(BottomHearingToolbarView bottomHearingToolbarView) {
        bottomHearingToolbarView.playBarColumnButton.setSelected(true);
        bottomHearingToolbarView.playBarButton.setSelected(false);
        bottomHearingToolbarView.playChordButton.setSelected(false);
        bottomHearingToolbarView.setSelectedBottomHearingTool(PlayBarType.PLAY_BAR_COLUMN);
    }

    public static void selectPlayChord(BottomHearingToolbarView bottomHearingToolbarView) {
        bottomHearingToolbarView.playBarColumnButton.setSelected(false);
        bottomHearingToolbarView.playBarButton.setSelected(false);
        bottomHearingToolbarView.playChordButton.setSelected(true);
        bottomHearingToolbarView.setSelectedBottomHearingTool(PlayBarType.PLAY_CHORD);
    }

    private final void setSelectedBottomHearingTool(PlayBarType playBarType) {
        // The target is stored before the notification, so anything the controller reads from
        // EditorState2 during onToolSelected already holds it. The tool type passed is the current
        // EditorState2.toolType, which this toolbar never changes.
        EditorState2.playbackTarget = playBarType;
        AppServices.getUiController().onToolSelected(EditorState2.toolType);
    }
}
