/*
 * Builds the bottom toolbar for dynamics and articulation marks. The constructor inflates the
 * layout, looks up every button by id, and binds each of twelve expression buttons and twelve
 * articulation buttons to a new listener that gets the button, this toolbar and a type code from 1
 * to 12. Forte starts highlighted. The multiple-articulation button copies its starting state from
 * the static EditorState flag and sends its clicks to a ClickDispatcher2. clearSelection removes
 * the highlight from the twenty-four expression and articulation buttons.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;

import editor.EditorState;

import app.ui.handlers.ClickDispatcher2;

import app.toolbar.listeners.ArticulationToolClickListener;
import app.toolbar.listeners.ExpressionToolClickListener;
import app.toolbar.listeners.ToolbarRelativeLayout;

public final class BottomArticulationExpressionsToolbarView extends ToolbarRelativeLayout {
    public static final int NO_SELECTION = 0;
	/**
	 * Every button field is a public final view set exactly once in the constructor. findViewById
	 * returns null when an id is missing from the inflated layout, so each id must exist there, or
	 * the setSelected and setOnClickListener calls below throw a NullPointerException.
	 */
	public final View pianississimoButton;
	public final View pianissimoButton;
	public final View pianoButton;
	public final View mezzoPianoButton;
	public final View mezzoForteButton;
	public final View forteButton;
	public final View fortissimoButton;
	public final View fortississimoButton;
	public final View fortePianoButton;
	public final View fzButton;
	public final View sfButton;
	public final View sfzButton;
	public final View multipleArticulationButton;
	public final View articulation1Button;
	public final View articulation2Button;
	public final View articulation3Button;
	public final View articulation4Button;
	public final View articulation5Button;
	public final View articulation6Button;
	public final View articulation7Button;
	public final View articulation8Button;
	public final View articulation9Button;
	public final View articulation10Button;
	public final View articulation11Button;
	public final View articulation12Button;

	/**
	 * Lock views are only looked up and stored. This class gives them no listener and no selection
	 * state.
	 */
	public final View pianississimoLockButton;
	public final View pianissimoLockButton;
	public final View mezzoPianoLockButton;
	public final View mezzoForteLockButton;
	public final View fortissimoLockButton;
	public final View fortississimoLockButton;
	public final View fortePianoLockButton;
	public final View sfLockButton;
	public final View fzLockButton;
	public final View sfzLockButton;
	public final View articulation2LockButton;
	public final View articulation3LockButton;
	public final View articulation4LockButton;
	public final View articulation5LockButton;
	public final View articulation6LockButton;
	public final View articulation7LockButton;
	public final View articulation8LockButton;
	public final View articulation9LockButton;
	public final View articulation10LockButton;
	public final View articulation11LockButton;
	public final View articulation12LockButton;


	public BottomArticulationExpressionsToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Passing this as the root attaches the layout's children to this view. That has to happen
		// before any findViewById call, or every lookup below returns null.
		inflate(context, R.layout.layout_bottom_artuculation_expressions_toolbar, this);

		pianississimoButton = findViewById(R.id.button_toolbar_bottom_expression_pianississimo);
		pianissimoButton = findViewById(R.id.button_toolbar_bottom_expression_pianissimo);
		pianoButton = findViewById(R.id.button_toolbar_bottom_expression_piano);
		mezzoPianoButton = findViewById(R.id.button_toolbar_bottom_expression_mezzo_piano);
		mezzoForteButton = findViewById(R.id.button_toolbar_bottom_expression_mezzo_forte);
		forteButton = findViewById(R.id.button_toolbar_bottom_expression_forte);
		fortissimoButton = findViewById(R.id.button_toolbar_bottom_expression_fortissimo);
		fortississimoButton = findViewById(R.id.button_toolbar_bottom_expression_fortississimo);
		fortePianoButton = findViewById(R.id.button_toolbar_bottom_expression_forte_piano);
		fzButton = findViewById(R.id.button_toolbar_bottom_expression_fz);
		sfButton = findViewById(R.id.button_toolbar_bottom_expression_sf);
		sfzButton = findViewById(R.id.button_toolbar_bottom_expression_sfz);
		multipleArticulationButton = findViewById(R.id.button_toolbar_bottom_articulation_multiple);
		articulation1Button = findViewById(R.id.button_toolbar_bottom_articulation_1);
		articulation2Button = findViewById(R.id.button_toolbar_bottom_articulation_2);
		articulation3Button = findViewById(R.id.button_toolbar_bottom_articulation_3);
		articulation4Button = findViewById(R.id.button_toolbar_bottom_articulation_4);
		articulation5Button = findViewById(R.id.button_toolbar_bottom_articulation_5);
		articulation6Button = findViewById(R.id.button_toolbar_bottom_articulation_6);
		articulation7Button = findViewById(R.id.button_toolbar_bottom_articulation_7);
		articulation8Button = findViewById(R.id.button_toolbar_bottom_articulation_8);
		articulation9Button = findViewById(R.id.button_toolbar_bottom_articulation_9);
		articulation10Button = findViewById(R.id.button_toolbar_bottom_articulation_10);
		articulation11Button = findViewById(R.id.button_toolbar_bottom_articulation_11);
		articulation12Button = findViewById(R.id.button_toolbar_bottom_articulation_12);

		pianississimoLockButton = findViewById(R.id.button_toolbar_bottom_expression_pianississimo_lock);
		pianissimoLockButton = findViewById(R.id.button_toolbar_bottom_expression_pianissimo_lock);
		mezzoPianoLockButton = findViewById(R.id.button_toolbar_bottom_expression_mezzo_piano_lock);
		mezzoForteLockButton = findViewById(R.id.button_toolbar_bottom_expression_mezzo_forte_lock);
		fortissimoLockButton = findViewById(R.id.button_toolbar_bottom_expression_fortissimo_lock);
		fortississimoLockButton = findViewById(R.id.button_toolbar_bottom_expression_fortississimo_lock);
		fortePianoLockButton = findViewById(R.id.button_toolbar_bottom_expression_forte_piano_lock);
		sfLockButton = findViewById(R.id.button_toolbar_bottom_expression_sf_lock);
		fzLockButton = findViewById(R.id.button_toolbar_bottom_expression_fz_lock);
		sfzLockButton = findViewById(R.id.button_toolbar_bottom_expression_sfz_lock);
		articulation2LockButton = findViewById(R.id.button_toolbar_bottom_articulation_2_lock);
		articulation3LockButton = findViewById(R.id.button_toolbar_bottom_articulation_3_lock);
		articulation4LockButton = findViewById(R.id.button_toolbar_bottom_articulation_4_lock);
		articulation5LockButton = findViewById(R.id.button_toolbar_bottom_articulation_5_lock);
		articulation6LockButton = findViewById(R.id.button_toolbar_bottom_articulation_6_lock);
		articulation7LockButton = findViewById(R.id.button_toolbar_bottom_articulation_7_lock);
		articulation8LockButton = findViewById(R.id.button_toolbar_bottom_articulation_8_lock);
		articulation9LockButton = findViewById(R.id.button_toolbar_bottom_articulation_9_lock);
		articulation10LockButton = findViewById(R.id.button_toolbar_bottom_articulation_10_lock);
		articulation11LockButton = findViewById(R.id.button_toolbar_bottom_articulation_11_lock);
		articulation12LockButton = findViewById(R.id.button_toolbar_bottom_articulation_12_lock);

		// Only the button's look is set here. No expression code is handed to a listener or
		// written to editor state at this point.
		forteButton.setSelected(true);
		// Codes 1 to 8 follow the dynamics from pianississimo up to fortississimo, then come
		// forte-piano 9, fz 10, sf 11 and sfz 12. Forte is 6, which matches the button highlighted
		// above. Each listener receives exactly the number written here, so renumbering changes
		// what it gets.
		setExpressionClickListener(pianississimoButton, 1);
		setExpressionClickListener(pianissimoButton, 2);
		setExpressionClickListener(pianoButton, 3);
		setExpressionClickListener(mezzoPianoButton, 4);
		setExpressionClickListener(mezzoForteButton, 5);
		setExpressionClickListener(forteButton, 6);
		setExpressionClickListener(fortissimoButton, 7);
		setExpressionClickListener(fortississimoButton, 8);
		setExpressionClickListener(fortePianoButton, 9);
		setExpressionClickListener(fzButton, 10);
		setExpressionClickListener(sfButton, 11);
		setExpressionClickListener(sfzButton, 12);

		// The starting highlight comes from the shared static flag rather than a fixed default, so
		// a rebuilt toolbar shows the flag's current value. Clicks go to a ClickDispatcher2 built
		// with 6 and this toolbar.
		multipleArticulationButton.setSelected(EditorState.multipleArticulationSelected);
		multipleArticulationButton.setOnClickListener(new ClickDispatcher2(6, this));

		// Articulation codes match the button numbers, so articulation7Button gets 7.
		setArticulationClickListener(articulation1Button, 1);
		setArticulationClickListener(articulation2Button, 2);
		setArticulationClickListener(articulation3Button, 3);
		setArticulationClickListener(articulation4Button, 4);
		setArticulationClickListener(articulation5Button, 5);
		setArticulationClickListener(articulation6Button, 6);
		setArticulationClickListener(articulation7Button, 7);
		setArticulationClickListener(articulation8Button, 8);
		setArticulationClickListener(articulation9Button, 9);
		setArticulationClickListener(articulation10Button, 10);
		setArticulationClickListener(articulation11Button, 11);
		setArticulationClickListener(articulation12Button, 12);
	}

	/**
	 * Each call makes a fresh listener that holds the button, this toolbar and the code. It
	 * replaces whatever listener the button had before, so calling it again rebinds the button to
	 * the new code.
	 */
	public final void setArticulationClickListener(View button, int articulationType) {
		button.setOnClickListener(new ArticulationToolClickListener(button, this, articulationType));
	}

	/**
	 * Works the same way as setArticulationClickListener, but with expression codes and an
	 * ExpressionToolClickListener.
	 */
	public final void setExpressionClickListener(View button, int expressionType) {
		button.setOnClickListener(new ExpressionToolClickListener(button, this, expressionType));
	}

	/**
	 * Only the twelve expression and twelve articulation buttons are cleared. The
	 * multiple-articulation button and the lock views keep their state. To show a new choice, call
	 * this method and then select a single button.
	 */
	public final void clearSelection() {
		pianississimoButton.setSelected(false);
		pianissimoButton.setSelected(false);
		pianoButton.setSelected(false);
		mezzoPianoButton.setSelected(false);
		mezzoForteButton.setSelected(false);
		forteButton.setSelected(false);
		fortissimoButton.setSelected(false);
		fortississimoButton.setSelected(false);
		fortePianoButton.setSelected(false);
		fzButton.setSelected(false);
		sfButton.setSelected(false);
		sfzButton.setSelected(false);

		articulation1Button.setSelected(false);
		articulation2Button.setSelected(false);
		articulation3Button.setSelected(false);
		articulation4Button.setSelected(false);
		articulation5Button.setSelected(false);
		articulation6Button.setSelected(false);
		articulation7Button.setSelected(false);
		articulation8Button.setSelected(false);
		articulation9Button.setSelected(false);
		articulation10Button.setSelected(false);
		articulation11Button.setSelected(false);
		articulation12Button.setSelected(false);
	}

}
