/*
 * Builds the bottom playback toolbar: it inflates its layout, binds six buttons and two text views
 * to public final fields, and attaches a click listener to each button. Only the metronome
 * listener receives this view; the others are built from an int argument alone. The time and bar
 * text views get no listener and no text here and are exposed as fields for other code to reach.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.settings.MidiMoveClickListener;
import app.settings.PdfPlaybackClickListener;
import app.toolbar.listeners.FloatingToolbarClickListener;
import app.toolbar.listeners.PlaybackRestClickListener;
import app.toolbar.listeners.ToolbarRelativeLayout;
import app.ui.handlers.ClickDispatcher;
import app.ui.listeners.NavigationClickListener;

import com.prisadex.talvavik.R;

public final class BottomPlaybackToolbarView extends ToolbarRelativeLayout {
    /**
     * Zero, the int argument shared by the stop and backward listeners.
     */
    public final static int DEFAULT_VALUE = 0;

    public final View metronomeButton;
    public final View backwardButton;
    public final View stopButton;
    public final View forwardButton;
    public final View backwardAllButton;
    public final View forwardAllButton;
    public final TextView timeText;
    public final TextView barText;


    public BottomPlaybackToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before the lookups below, which search the views it adds.
        View.inflate(context, R.layout.layout_bottom_playback_toolbar, this);

        View metronomeView = findViewById(R.id.button_toolbar_playback_metronome);
        metronomeButton = metronomeView;
        View backwardView = findViewById(R.id.button_toolbar_playback_backward);
        backwardButton = backwardView;
        View stopView = findViewById(R.id.button_toolbar_playback_stop);
        stopButton = stopView;
        View forwardView = findViewById(R.id.button_toolbar_playback_forward);
        forwardButton = forwardView;
        View backwardAllView = findViewById(R.id.button_toolbar_playback_backward_all);
        backwardAllButton = backwardAllView;
        View forwardAllView = findViewById(R.id.button_toolbar_playback_forward_all);
        forwardAllButton = forwardAllView;
        View timeView = findViewById(R.id.bottom_toolbar_playback_time);
        // This cast throws ClassCastException if the view with this id in the layout is not a
        // TextView, and the same holds for the bar text below.
        timeText = (TextView) timeView;
        View barView = findViewById(R.id.bottom_toolbar_playback_bar);
        barText = (TextView) barView;

        // Each button gets a different listener class, and the int arguments 9, 0, 0, 1, 1 and 2
        // are passed through as given.
        metronomeButton.setOnClickListener(new ClickDispatcher(9, BottomPlaybackToolbarView.this));
        stopButton.setOnClickListener(new FloatingToolbarClickListener(DEFAULT_VALUE));
        backwardButton.setOnClickListener(new PlaybackRestClickListener(DEFAULT_VALUE));
        forwardButton.setOnClickListener(new PdfPlaybackClickListener(1));
        backwardAllButton.setOnClickListener(new MidiMoveClickListener(1));
        forwardAllButton.setOnClickListener(new NavigationClickListener(2));
    }

}
