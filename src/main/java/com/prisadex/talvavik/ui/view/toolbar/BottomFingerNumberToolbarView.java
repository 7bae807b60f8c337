/*
 * Builds the bottom toolbar for choosing a finger number. The constructor inflates the layout into
 * this view, keeps references to its eight buttons and gives each one a click listener. Seven of
 * the buttons (none and 0 to 5) form one exclusive group. The multiple button is a separate toggle
 * whose highlight is copied from EditorState.multipleFingerNumbers. Each static select method
 * first moves the group's highlight through updateSelection and then writes the matching
 * FingerNumber into the shared EditorState.selectedFingerNumberTool, so the toolbar highlight and
 * the editor state change together.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import click.SopranoClickListener;
import com.prisadex.talvavik.R;
import app.editor.EditorState2;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.AltoClickListener;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;
import intro.EditorClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ToolbarClickListener;
import app.toolbar.listeners.ToolbarRelativeLayout;
import app.score.viewmodel.FingerNumber;

public final class BottomFingerNumberToolbarView extends ToolbarRelativeLayout {
    public static final int DEFAULT_INDEX = 0;
    public final View multipleButton;
    public final View noneButton;
    public final View finger0Button;
    public final View finger1Button;
    public final View finger2Button;
    public final View finger3Button;
    public final View finger4Button;
    public final View finger5Button;

    public BottomFingerNumberToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root has to come first, because every findViewById below
        // searches the views it adds. An id missing from the layout leaves a null field, which
        // fails at the first call made on it.
        View.inflate(context, R.layout.layout_bottom_finger_number_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_bottom_finger_number_multiple);
        this.multipleButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_bottom_finger_number_none);
        this.noneButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_bottom_finger_number_0);
        this.finger0Button = findViewById3;
        View findViewById4 = findViewById(R.id.button_toolbar_bottom_finger_number_1);
        this.finger1Button = findViewById4;
        View findViewById5 = findViewById(R.id.button_toolbar_bottom_finger_number_2);
        this.finger2Button = findViewById5;
        View findViewById6 = findViewById(R.id.button_toolbar_bottom_finger_number_3);
        this.finger3Button = findViewById6;
        View findViewById7 = findViewById(R.id.button_toolbar_bottom_finger_number_4);
        this.finger4Button = findViewById7;
        View findViewById8 = findViewById(R.id.button_toolbar_bottom_finger_number_5);
        this.finger5Button = findViewById8;
        // findViewById4 is the finger 1 button, so the toolbar opens with finger 1 highlighted.
        // This sets only the visual state; EditorState.selectedFingerNumberTool is written only
        // when a select method runs.
        findViewById4.setSelected(true);
        // The multiple toggle is outside the exclusive group, so its highlight is read from shared
        // editor state here, and updateSelection never clears it.
        multipleButton.setSelected(EditorState.multipleFingerNumbers);
        // Each of the eight buttons gets its own listener instance, built from a number and this
        // view.
        multipleButton.setOnClickListener(new EditorClickListener(6, this));
        findViewById2.setOnClickListener(new SopranoClickListener(8, this));
        findViewById3.setOnClickListener(new ClickDispatcher(7, this));
        findViewById4.setOnClickListener(new ButtonClickListener(8, this));
        findViewById5.setOnClickListener(new ViewClickDispatcher(7, this));
        findViewById6.setOnClickListener(new ViewClickListener(6, this));
        findViewById7.setOnClickListener(new ToolbarClickListener(8, this));
        findViewById8.setOnClickListener(new AltoClickListener(5, this));
    }

    /**
     * For example, selectFinger1(toolbar) clears the group, highlights finger1Button and stores
     * FingerNumber.FINGER_1. The other select methods take the same two steps with their own
     * button and value.
     */
    public static void selectFinger1(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger1Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_1);
    }

    public static void selectFinger4(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger4Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_4);
    }

    public static void selectFinger2(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger2Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_2);
    }

    public static void selectFinger5(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger5Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_5);
    }

    public static void selectFinger0(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger0Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_0);
    }

    public static void selectFinger3(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.finger3Button);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.FINGER_3);
    }

    /**
     * NONE is an ordinary member of the group: choosing it highlights noneButton and stores
     * FingerNumber.NONE rather than a null.
     */
    public static void selectNone(BottomFingerNumberToolbarView bottomFingerNumberToolbarView) {
        bottomFingerNumberToolbarView.updateSelection(bottomFingerNumberToolbarView.noneButton);
        bottomFingerNumberToolbarView.setSelectedFingerNumberTool(FingerNumber.NONE);
    }

    /**
     * This is the only place in this class that writes EditorState.selectedFingerNumberTool. The
     * field is static, so one value is shared by every toolbar instance and any other reader.
     */
    private final void setSelectedFingerNumberTool(FingerNumber fingerNumber) {
        EditorState.selectedFingerNumberTool = fingerNumber;
    }

    // Deselects every finger button except the multiple toggle, then selects the given one.
    public final void updateSelection(View view) {
        // Clearing before setting means that choosing an already selected button still leaves it
        // selected. After the call, view is the only highlighted button among these seven.
        this.noneButton.setSelected(false);
        this.finger0Button.setSelected(false);
        this.finger1Button.setSelected(false);
        this.finger2Button.setSelected(false);
        this.finger3Button.setSelected(false);
        this.finger4Button.setSelected(false);
        this.finger5Button.setSelected(false);
        view.setSelected(true);
    }
}
