/*
 * Lets the user build a time signature from a top number, a bottom number and two preset toggles,
 * with the two TextViews holding the numbers. Each static handler reads a displayed number and
 * changes it within its range. When a number is actually written, both presets are cleared. The
 * handler then rebuilds the signature from the text fields and the two selection flags. The
 * presets write both numbers, 4 over 4 for common time and 2 over 2 for cut time, and each clears
 * the other, so at most one of the two buttons is selected after any handler.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.TimeSignature_17;

import app.editor.EditorState2;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.AltoClickListener;

/**
 * Time signature toolbar. Every handler ends with updateTimeSignature, so
 * EditorState.timeSignature is rewritten after each press, even when nothing changed.
 */
public final class BottomTimeSignatureToolbarView extends ToolbarRelativeLayout {
    /**
     * The two preset buttons' selected state is the only place the common and cut flags are kept;
     * updateTimeSignature reads it back from the views.
     */
    public final View commonTimeButton;
    public final View cutTimeButton;
    public final View topNumberPlusButton;
    public final View topNumberMinusButton;
    public final View bottomNumberPlusButton;
    public final View bottomNumberMinusButton;
    /**
     * The displayed digits are the state itself: handlers parse them back with
     * ModelUtils.readIntText rather than keeping separate int fields.
     */
    public final TextView topNumber;
    public final TextView bottomNumber;

    public BottomTimeSignatureToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come first, because the findViewById lookups below only find children
        // once the layout is attached to this view.
        inflate(context, R.layout.layout_bottom_time_signature_toolbar, this);

        View view = findViewById(R.id.button_toolbar_bottom_time_signature_common_time);
        commonTimeButton = view;

        View view2 = findViewById(R.id.button_toolbar_bottom_time_signature_cut_time);
        cutTimeButton = view2;

        View view3 = findViewById(R.id.top_number_plus_button);
        topNumberPlusButton = view3;

        View view4 = findViewById(R.id.top_number_minus_button);
        topNumberMinusButton = view4;

        View view5 = findViewById(R.id.bottom_number_plus_button);
        bottomNumberPlusButton = view5;

        View view6 = findViewById(R.id.bottom_number_minus_button);
        bottomNumberMinusButton = view6;

        View view7 = findViewById(R.id.top_number);
        topNumber = (TextView) view7;

        View view8 = findViewById(R.id.bottom_number);
        bottomNumber = (TextView) view8;

        // Both presets start unselected, and nothing writes EditorState.timeSignature until the
        // first press.
        commonTimeButton.setSelected(false);
        cutTimeButton.setSelected(false);

        commonTimeButton.setOnClickListener(new ViewClickDispatcher(9, this));
        cutTimeButton.setOnClickListener(new ViewClickListener(8, this));

        topNumberPlusButton.setOnClickListener(new app.ui.listeners.ToolbarClickListener(10, this));
        topNumberMinusButton.setOnClickListener(new AltoClickListener(7, this));
        bottomNumberPlusButton.setOnClickListener(new ToolbarClickListener(9, this));
        bottomNumberMinusButton.setOnClickListener(new ToolbarClickHandler(10, this));
    }

    /**
     * Lowers the top number by one with 1 as the floor: 3 becomes 2 and clears both presets, while
     * 1 stays 1 and leaves the presets as they were.
     */
    public static void decrementTopNumber(BottomTimeSignatureToolbarView self) {
        int number = ModelUtils.readIntText(self.topNumber);
        if (number > 1) {
            self.commonTimeButton.setSelected(false);
            self.cutTimeButton.setSelected(false);
            self.setTopNumber(number - 1);
        }
        self.updateTimeSignature();
    }

    // Steps the bottom number up through 2, 4, 8, 16 and 32
    public static void increaseBottomNumber(BottomTimeSignatureToolbarView self) {
        // Any value missing from the switch maps to null and leaves the text as it is; for example
        // 8 becomes 16, but 32 (or an odd number such as 6) stays unchanged.
        int number = ModelUtils.readIntText(self.bottomNumber);
        Integer next;
        switch (number) {
            case 2:
                next = 4;
                break;
            case 4:
                next = 8;
                break;
            case 8:
                next = 16;
                break;
            case 16:
                next = 32;
                break;
            default:
                next = null;
                break;
        }
        // Presets are cleared only when a new value is written, so a press that cannot move the
        // number keeps the current preset flags.
        if (next != null) {
            self.commonTimeButton.setSelected(false);
            self.cutTimeButton.setSelected(false);
            self.setBottomNumber(next);
        }
        self.updateTimeSignature();
    }

    /**
     * Turning common time on writes 4 over 4. Turning it off leaves the numbers in place and only
     * drops the flag. Cut time is cleared in both cases.
     */
    public static void toggleCommonTime(BottomTimeSignatureToolbarView self) {
        View button = self.commonTimeButton;
        button.setSelected(!button.isSelected());
        self.cutTimeButton.setSelected(false);
        if (self.commonTimeButton.isSelected()) {
            self.setTopNumber(4);
            self.setBottomNumber(4);
        }
        self.updateTimeSignature();
    }

    public static void incrementTopNumber(BottomTimeSignatureToolbarView self) {
        int number = ModelUtils.readIntText(self.topNumber);
        // Raises the top number by one with 64 as the ceiling: 63 becomes 64 and clears both
        // presets, while 64 stays 64.
        if (number < 64) {
            self.commonTimeButton.setSelected(false);
            self.cutTimeButton.setSelected(false);
            self.setTopNumber(number + 1);
        }
        self.updateTimeSignature();
    }

    // Steps the bottom number down through 32, 16, 8, 4 and 2
    public static void decreaseBottomNumber(BottomTimeSignatureToolbarView self) {
        // Mirrors increaseBottomNumber: 2 and any unlisted value give null, so 2 stays 2 while 8
        // becomes 4.
        int number = ModelUtils.readIntText(self.bottomNumber);
        Integer next;
        switch (number) {
            case 4:
                next = 2;
                break;
            case 8:
                next = 4;
                break;
            case 16:
                next = 8;
                break;
            case 32:
                next = 16;
                break;
            default:
                next = null;
                break;
        }
        if (next != null) {
            self.commonTimeButton.setSelected(false);
            self.cutTimeButton.setSelected(false);
            self.setBottomNumber(next);
        }
        self.updateTimeSignature();
    }

    /**
     * Clears common time before flipping cut time, so the two presets never end up selected
     * together; turning it on writes 2 over 2.
     */
    public static void toggleCutTime(BottomTimeSignatureToolbarView self) {
        self.commonTimeButton.setSelected(false);
        View button = self.cutTimeButton;
        button.setSelected(!button.isSelected());
        if (self.cutTimeButton.isSelected()) {
            self.setTopNumber(2);
            self.setBottomNumber(2);
        }
        self.updateTimeSignature();
    }

    /**
     * Only changes the text; the change reaches the editor state when updateTimeSignature runs,
     * which every handler does last.
     */
    private final void setTopNumber(int number) {
        topNumber.setText(String.valueOf(number));
    }

    private final void setBottomNumber(int number) {
        bottomNumber.setText(String.valueOf(number));
    }

    /**
     * Arguments go in the order top, bottom, common flag, cut flag.
     */
    public final void updateTimeSignature() {
        EditorState.timeSignature = new TimeSignature_17(ModelUtils.readIntText(topNumber), ModelUtils.readIntText(bottomNumber), commonTimeButton.isSelected(), cutTimeButton.isSelected());
    }
}
