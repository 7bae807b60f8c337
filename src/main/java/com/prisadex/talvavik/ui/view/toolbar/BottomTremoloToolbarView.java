/*
 * Lets the user choose one of four tremolo tools. Each selection highlights its button, clears the
 * other three, and stores the matching TremoloType in EditorState.tremoloTool. Tremolo 0 and 1 are
 * selected by static methods here. SelectTremolo2Action and SelectTremolo3Action do the same for
 * tremolo 2 and 3 from outside the class, through the public highlightTremoloButton and
 * applyTremoloTool.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import app.editor.EditorState2;

import app.score.viewmodel.TremoloType;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ViewClickHandler;

import click.ButtonClickListener;

public final class BottomTremoloToolbarView extends ToolbarRelativeLayout {
    public final View tremolo0Button;
    public final View tremolo1Button;
    public final View tremolo2Button;
    public final View tremolo3Button;
    public final View tremolo2LockButton;
    public final View tremolo3LockButton;

    public BottomTremoloToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_bottom_tremolo_toolbar, this);

        View view = findViewById(R.id.button_toolbar_bottom_tremolo_0);
        tremolo0Button = view;

        View view2 = findViewById(R.id.button_toolbar_bottom_tremolo_1);
        tremolo1Button = view2;

        View view3 = findViewById(R.id.button_toolbar_bottom_tremolo_2);
        tremolo2Button = view3;

        View view4 = findViewById(R.id.button_toolbar_bottom_tremolo_3);
        tremolo3Button = view4;

        View view5 = findViewById(R.id.button_toolbar_bottom_tremolo_2_lock);
        tremolo2LockButton = view5;

        View view6 = findViewById(R.id.button_toolbar_bottom_tremolo_3_lock);
        tremolo3LockButton = view6;

        // Tremolo 1 starts highlighted. EditorState.tremoloTool is not written here, only when a
        // button is pressed.
        tremolo1Button.setSelected(true);
        tremolo0Button.setOnClickListener(new ButtonClickListener(10, this));
        tremolo1Button.setOnClickListener(new ViewClickHandler(11, this));
        tremolo2Button.setOnClickListener(new ControlActionClickListener(this, 7));
        tremolo3Button.setOnClickListener(new SettingsClickListener(this, 6));
    }

    /**
     * Clears all four tremolo buttons before selecting the given one, so only that button is
     * highlighted afterwards; the two lock buttons are not touched.
     */
    public final void highlightTremoloButton(View button) {
        tremolo0Button.setSelected(false);
        tremolo1Button.setSelected(false);
        tremolo2Button.setSelected(false);
        tremolo3Button.setSelected(false);
        button.setSelected(true);
    }

    /**
     * Static public route to the private setter, so the separate tremolo 2 and 3 action classes
     * can store the tool.
     */
    public static final void applyTremoloTool(BottomTremoloToolbarView self, TremoloType type) {
        self.setSelectedTremoloTool(type);
    }

    private final void setSelectedTremoloTool(TremoloType type) {
        EditorState.tremoloTool = type;
    }

    /**
     * Highlight and stored tool stay in step only because each selector in this package does both,
     * highlight first and then store.
     */
    public static void selectTremolo0(BottomTremoloToolbarView self) {
        self.highlightTremoloButton(self.tremolo0Button);
        self.setSelectedTremoloTool(TremoloType.TREMOLO_0);
    }

    public static void selectTremolo1(BottomTremoloToolbarView self) {
        self.highlightTremoloButton(self.tremolo1Button);
        self.setSelectedTremoloTool(TremoloType.TREMOLO_1);
    }
}
