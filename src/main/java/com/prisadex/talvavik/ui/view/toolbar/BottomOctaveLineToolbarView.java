/*
 * Inflates a toolbar with two groups of octave-line buttons, three for the line's size (8, 15, 22)
 * and two for its direction (alta, bassa), and keeps exactly one button in each group selected.
 * The static handlers each take the toolbar and set the selected flag of every button in one
 * group, so that only the clicked one stays on. They then pass the chosen value to a private
 * setter. Both setters notify the score controller from AppServices and then store the value in a
 * shared static EditorState2 field, octaveSize or placement.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import app.ui.clicks.ToolbarClickListener;

import app.editor.EditorState2;

import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ViewClickHandler;
import app.ui.listeners.ZoomAndSelectionClickListener;

import app.services2.AppServices;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.score.viewmodel.OctaveShift;
import app.score.viewmodel.VoiceRange;

public final class BottomOctaveLineToolbarView extends ToolbarRelativeLayout {
    public final View octave8Button;

    public final View octave15Button;

    public final View octave22Button;

    public final View altaButton;

    public final View bassaButton;

    public BottomOctaveLineToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before the findViewById calls below, because
        // those look only among its children; a missing id would yield null and fail at the first
        // setSelected.
        View.inflate(context, R.layout.layout_bottom_octave_line_toolbar, this);
        octave8Button = findViewById(R.id.button_toolbar_bottom_octave_line_8);
        octave15Button = findViewById(R.id.button_toolbar_bottom_octave_line_15);
        octave22Button = findViewById(R.id.button_toolbar_bottom_octave_line_22);
        altaButton = findViewById(R.id.button_toolbar_bottom_octave_line_alta);
        bassaButton = findViewById(R.id.button_toolbar_bottom_octave_line_bassa);

        // Starts with the 8 size and the alta direction selected; these calls only mark the views
        // and write nothing to EditorState2.
        octave8Button.setSelected(true);
        octave15Button.setSelected(false);
        octave22Button.setSelected(false);
        altaButton.setSelected(true);
        bassaButton.setSelected(false);

        // Each button gets its own listener object built with this toolbar; the integer arguments
        // are passed as given.
        octave8Button.setOnClickListener(new ViewClickHandler(9, this));
        octave15Button.setOnClickListener(new ControlActionClickListener(this, 5));
        octave22Button.setOnClickListener(new SettingsClickListener(this, 4));
        altaButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 7));
        bassaButton.setOnClickListener(new ToolbarClickListener(this, 8));
    }

    // Click handlers invoked by the button listeners.
    public static void onOctave15Click(BottomOctaveLineToolbarView toolbar) {
        // Selects only the 15 button of the size group; the direction buttons are left as they
        // are.
        toolbar.octave8Button.setSelected(false);
        toolbar.octave15Button.setSelected(true);
        toolbar.octave22Button.setSelected(false);
        toolbar.setSelectedOctaveLineTool(OctaveShift.OCTAVE_15);
    }

    public static void onBassaClick(BottomOctaveLineToolbarView toolbar) {
        // The direction group has two buttons, so clearing alta and setting bassa is enough to
        // keep exactly one selected.
        toolbar.altaButton.setSelected(false);
        toolbar.bassaButton.setSelected(true);
        toolbar.setSelectedOctaveLineDirectionTool(VoiceRange.BASSA);
    }

    public static void onOctave8Click(BottomOctaveLineToolbarView toolbar) {
        toolbar.octave8Button.setSelected(true);
        toolbar.octave15Button.setSelected(false);
        toolbar.octave22Button.setSelected(false);
        toolbar.setSelectedOctaveLineTool(OctaveShift.OCTAVE_8);
    }

    public static void onOctave22Click(BottomOctaveLineToolbarView toolbar) {
        toolbar.octave8Button.setSelected(false);
        toolbar.octave15Button.setSelected(false);
        toolbar.octave22Button.setSelected(true);
        toolbar.setSelectedOctaveLineTool(OctaveShift.OCTAVE_22);
    }

    public static void onAltaClick(BottomOctaveLineToolbarView toolbar) {
        toolbar.altaButton.setSelected(true);
        toolbar.bassaButton.setSelected(false);
        toolbar.setSelectedOctaveLineDirectionTool(VoiceRange.ALTA);
    }

    private final void setSelectedOctaveLineDirectionTool(VoiceRange direction) {
        // The controller is notified before the field is written, so during onToolChanged
        // EditorState2.placement still holds the previous direction.
        AppServices.getScoreController().onToolChanged();
        EditorState2.placement = direction;
    }

    private final void setSelectedOctaveLineTool(OctaveShift type) {
        // Same order as the direction setter: while onToolChanged runs, EditorState2.octaveSize
        // still holds the previous size.
        AppServices.getScoreController().onToolChanged();
        EditorState2.octaveSize = type;
    }
}
