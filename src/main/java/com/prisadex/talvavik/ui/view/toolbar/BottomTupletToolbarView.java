/*
 * Shows the current tuplet setting as text, with a button to edit it. The text is built once in
 * the constructor and again only when updateDescription is called, for instance through
 * RefreshDescriptionAction. It does not follow later changes to EditorState2.tupletSignature on
 * its own.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;

import app.editor.EditorState2;

import app.toolbar.listeners.ToolbarRelativeLayout;

import app.ui.listeners.ZoomAndSelectionClickListener;

import filter.DurationUnitNamesKt;

/**
 * Tuplet toolbar that shows the current EditorState2.tupletSignature as a sentence, with a button
 * to edit it.
 */
public final class BottomTupletToolbarView extends ToolbarRelativeLayout {
    public final View editTupletButton;
    public final TextView tupletDescription;

    public BottomTupletToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_bottom_tuplet_toolar, this);

        View view = findViewById(R.id.edit_tuplet_definition_button);
        editTupletButton = view;

        View view2 = findViewById(R.id.tuplet_description);
        tupletDescription = (TextView) view2;

        // Fills the text before the button is wired, so the view shows the current signature from
        // its first layout.
        updateDescription();
        editTupletButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 9));
    }

    public final void updateDescription() {
        int topCount = EditorState2.tupletSignature.getTupletTopCount();
        int bottomCount = EditorState2.tupletSignature.getTupletBottomCount();
        // Top count and unit come first, bottom second; for example counts 3 and 2 with unit names
        // X and Y give "Use 3 X instead of 2 Y", the char ' ' supplying each space.
        String str = "Use " + topCount + ' ' + DurationUnitNamesKt.durationUnitName(EditorState2.tupletSignature.getTupletTopDurationUnit()
        ) + " instead of " + bottomCount + ' ' + DurationUnitNamesKt.durationUnitName(
                EditorState2.tupletSignature.getTupletBottomDurationUnit()
        );
        tupletDescription.setText(str);
    }
}
