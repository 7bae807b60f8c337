/*
 * Builds the bottom measure toolbar, whose five buttons are named for adding a measure in the
 * middle, before or after, adding a pickup measure and deleting a measure. The constructor
 * inflates the layout, keeps the five buttons and gives each its own listener instance. Nothing in
 * this class changes a highlight after construction.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.clicks.ToolbarClickListener;
import com.prisadex.talvavik.R;
import app.ui.handlers.ButtonClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ViewActionListener;
import app.ui.listeners.ZoomAndSelectionClickListener;
import app.toolbar.listeners.ToolbarRelativeLayout;

public final class BottomMeasureToolbarView extends ToolbarRelativeLayout {
    public static final int DEFAULT_INDEX = 0;
    public final View addMiddleButton;
    public final View deleteButton;
    public final View addBeforeButton;
    public final View addAfterButton;
    public final View addPickupMeasureButton;

    public BottomMeasureToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_measure_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_bottom_measure_add_middle);
        this.addMiddleButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_bottom_measure_delete);
        this.deleteButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_bottom_measure_add_before);
        this.addBeforeButton = findViewById3;
        View findViewById4 = findViewById(R.id.button_toolbar_bottom_measure_add_after);
        this.addAfterButton = findViewById4;
        View findViewById5 = findViewById(R.id.button_toolbar_bottom_measure_add_pickup_measure);
        this.addPickupMeasureButton = findViewById5;
        // The add middle button starts highlighted and no other button is selected here. Unlike
        // the finger and notehead toolbars, this class has no method that moves or clears the
        // highlight.
        findViewById.setSelected(true);
        // The argument order differs between listeners: some are built with (this, number) and
        // others with (number, this), matching each listener class's own constructor.
        findViewById.setOnClickListener(new SettingsClickListener(this, 3));
        findViewById2.setOnClickListener(new ZoomAndSelectionClickListener(this, 6));
        findViewById3.setOnClickListener(new ToolbarClickListener(this, 7));
        findViewById4.setOnClickListener(new ButtonClickListener(6, this));
        findViewById5.setOnClickListener(new ViewActionListener(6, this));
    }
}
