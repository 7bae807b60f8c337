/*
 * Builds the bottom loop toolbar from its layout and keeps its start and end buttons in step with
 * the static EditorState2.rangeMode. The constructor inflates the layout, binds three buttons and
 * attaches click listeners; the start and end listeners are handed this view. The static
 * selectLoopStart and selectLoopEnd clear both buttons, select one of them and write the matching
 * marker through setSelectedPlaybackLoopTool.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.score.viewmodel.PlaybackLoopMarker;
import app.toolbar.listeners.BottomToolbarActionListener;
import app.toolbar.listeners.ToolbarRelativeLayout;
import intro.EditorClickListener;
import app.editor.EditorState2;
import click.LoopStartClickListener;

import com.prisadex.talvavik.R;

/**
 * Bottom toolbar for placing playback loop markers. The start and end buttons act as a pair with
 * exactly one shown selected, and the choice is stored in EditorState2.rangeMode.
 */
public final class BottomPlaybackLoopToolbarView extends ToolbarRelativeLayout {
    /**
     * Zero, passed as the only argument to the delete button's listener, which unlike the other
     * two listeners gets no reference to this view.
     */
    public final static int DEFAULT_VALUE = 0;

    public final View startButton;
    public final View endButton;
    public final View deleteButton;

    public BottomPlaybackLoopToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come first, because the findViewById lookups below search the views it
        // adds and would find nothing before it.
        View.inflate(context, R.layout.layout_bottom_playback_loop_toolbar, this);

        View startView = findViewById(R.id.button_toolbar_bottom_playback_loop_start);
        startButton = startView;
        View endView = findViewById(R.id.button_toolbar_bottom_playback_loop_end);
        endButton = endView;
        View deleteView = findViewById(R.id.button_toolbar_bottom_playback_loop_delete);
        deleteButton = deleteView;

        // Start begins selected and rangeMode begins as PLAYBACK_LOOP_START, so the buttons and
        // the shared static agree from construction; building another toolbar resets rangeMode to
        // start.
        startButton.setSelected(Boolean.parseBoolean("true"));
        setSelectedPlaybackLoopTool(PlaybackLoopMarker.PLAYBACK_LOOP_START);
        startButton.setOnClickListener(new LoopStartClickListener(9, BottomPlaybackLoopToolbarView.this));

        endButton.setOnClickListener(new EditorClickListener(8, BottomPlaybackLoopToolbarView.this));

        deleteButton.setOnClickListener(new BottomToolbarActionListener(DEFAULT_VALUE));
    }


    /**
     * Both buttons are cleared before start is selected, so start ends up the only one selected
     * whatever the prior state; for example, with end selected, end ends false and start true. The
     * method is static, so the caller passes the toolbar instance.
     */
    public static void selectLoopStart(BottomPlaybackLoopToolbarView this$0) {
        this$0.startButton.setSelected(Boolean.parseBoolean("false"));
        this$0.endButton.setSelected(Boolean.parseBoolean("false"));
        this$0.startButton.setSelected(Boolean.parseBoolean("true"));
        this$0.setSelectedPlaybackLoopTool(PlaybackLoopMarker.PLAYBACK_LOOP_START);
    }

    /**
     * Mirrors selectLoopStart: both buttons are cleared, then end is selected and rangeMode
     * becomes PLAYBACK_LOOP_END.
     */
    public static void selectLoopEnd(BottomPlaybackLoopToolbarView this$0) {
        this$0.startButton.setSelected(Boolean.parseBoolean("false"));
        this$0.endButton.setSelected(Boolean.parseBoolean("false"));
        this$0.endButton.setSelected(Boolean.parseBoolean("true"));
        this$0.setSelectedPlaybackLoopTool(PlaybackLoopMarker.PLAYBACK_LOOP_END);
    }

    /**
     * Writes a static field, so the choice is shared by every instance and any reader of rangeMode
     * rather than held by this view.
     */
    private final void setSelectedPlaybackLoopTool(PlaybackLoopMarker playbackLoopMarker) {
        EditorState2.rangeMode = playbackLoopMarker;
    }

}
