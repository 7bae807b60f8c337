/*
 * Builds a bottom toolbar of clef buttons from a layout, tracks which clef button is highlighted,
 * and records the chosen clef in the shared static EditorState2.clef. Every selection path takes
 * the same three steps: clearSelection deselects all eleven clef buttons, the chosen button is
 * marked selected, and the clef is written through the private setter. selectTreble and selectBass
 * do all three steps themselves. applyClef does only the last one, so the Select*ClefAction
 * classes in this package clear and highlight the button before they call it. Because the clef
 * lives in a static field, the most recent selection on any toolbar instance decides the value.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Clef_167;

import app.editor.EditorState2;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;
import app.ui.listeners.SelectionActionListener;
import app.ui.listeners.ViewActionListener;

import app.toolbar.listeners.ToolbarRelativeLayout;

/**
 * Bottom toolbar for choosing a clef. Only one of the eleven clef buttons should be selected at a
 * time, and a click stores that clef in EditorState2.clef.
 */
public final class BottomClefToolbarView extends ToolbarRelativeLayout {
    public static final int NO_OPTION = 0;
    /**
     * Views for the eleven selectable clefs, found by id in the constructor. clearSelection resets
     * exactly these, so a new clef button must be added there as well as here.
     */
    public final View trebleButton;
    public final View treble8DownButton;
    public final View treble8UpButton;
    public final View bassButton;
    public final View bass8DownButton;
    public final View bass8UpButton;
    public final View baritoneButton;
    public final View tenorButton;
    public final View altoButton;
    public final View mezzoSopranoButton;
    public final View sopranoButton;
    /**
     * Views for the nine lock overlays. They are looked up alongside the clef buttons but take no
     * part in selection, and clearSelection leaves them untouched.
     */
    public final View bass8DownLockButton;
    public final View bass8UpLockButton;
    public final View treble8DownLockButton;
    public final View treble8UpLockButton;
    public final View baritoneLockButton;
    public final View tenorLockButton;
    public final View altoLockButton;
    public final View mezzoSopranoLockButton;
    public final View sopranoLockButton;

    /**
     * Runs when the toolbar is inflated from XML with attributes. Every final view field must be
     * assigned here, because Java allows no later assignment.
     */
    public BottomClefToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating the layout into this view must come first so that the findViewById calls below
        // find the child buttons. If the order were reversed, they would return null.
        inflate(context, R.layout.layout_bottom_clef_toolbar, this);

        trebleButton = findViewById(R.id.button_toolbar_bottom_clef_treble);
        treble8DownButton = findViewById(R.id.button_toolbar_bottom_clef_treble_8_down);
        treble8UpButton = findViewById(R.id.button_toolbar_bottom_clef_treble_8_up);
        bassButton = findViewById(R.id.button_toolbar_bottom_clef_bass);
        bass8DownButton = findViewById(R.id.button_toolbar_bottom_clef_bass_8_down);
        bass8UpButton = findViewById(R.id.button_toolbar_bottom_clef_bass_8_up);
        baritoneButton = findViewById(R.id.button_toolbar_bottom_clef_baritone);
        tenorButton = findViewById(R.id.button_toolbar_bottom_clef_tenor);
        altoButton = findViewById(R.id.button_toolbar_bottom_clef_alto);
        mezzoSopranoButton = findViewById(R.id.button_toolbar_bottom_clef_mezzo_soprano);
        sopranoButton = findViewById(R.id.button_toolbar_bottom_clef_soprano);

        bass8DownLockButton = findViewById(R.id.button_toolbar_bottom_clef_bass_8_down_lock);
        bass8UpLockButton = findViewById(R.id.button_toolbar_bottom_clef_bass_8_up_lock);
        treble8DownLockButton = findViewById(R.id.button_toolbar_bottom_clef_treble_8_down_lock);
        treble8UpLockButton = findViewById(R.id.button_toolbar_bottom_clef_treble_8_up_lock);
        baritoneLockButton = findViewById(R.id.button_toolbar_bottom_clef_baritone_lock);
        tenorLockButton = findViewById(R.id.button_toolbar_bottom_clef_tenor_lock);
        altoLockButton = findViewById(R.id.button_toolbar_bottom_clef_alto_lock);
        mezzoSopranoLockButton = findViewById(R.id.button_toolbar_bottom_clef_mezzo_soprano_lock);
        sopranoLockButton = findViewById(R.id.button_toolbar_bottom_clef_soprano_lock);

        // Treble starts highlighted, but EditorState2.clef is not written here. The stored clef
        // changes only when a button is clicked, so until then the highlight and the state can
        // differ.
        trebleButton.setSelected(true);
        // Treble and bass use the static helpers. The other clefs are premium: their listeners hand
        // action classes that do the same steps to the premium gate.
        trebleButton.setOnClickListener(v -> selectTreble(this));
        treble8DownButton.setOnClickListener(new ButtonClickListener(5, this));
        treble8UpButton.setOnClickListener(new ViewActionListener(5, this));
        bassButton.setOnClickListener(v -> selectBass(this));
        bass8DownButton.setOnClickListener(new SelectionActionListener(5, this));
        bass8UpButton.setOnClickListener(new ToolbarClickListener(6, this));
        baritoneButton.setOnClickListener(new ToolbarActionListener(8, this));
        tenorButton.setOnClickListener(new DialogClickListener(7, this));
        altoButton.setOnClickListener(new ViewClickHandler(6, this));
        mezzoSopranoButton.setOnClickListener(new ClickDispatcher2(7, this));
        sopranoButton.setOnClickListener(new app.ui.clicks.ToolbarClickListener(this, 6));
    }

    /**
     * Makes treble the only selected clef button and stores Clef_167.TREBLE. The treble button's
     * click lambda calls this with the toolbar the click came from.
     */
    public static void selectTreble(BottomClefToolbarView toolbar) {
        // Clearing comes first because doing it after setSelected(true) would deselect treble
        // again and leave no button highlighted.
        toolbar.clearSelection();
        toolbar.trebleButton.setSelected(true);
        toolbar.setSelectedBottomClefTool(Clef_167.TREBLE);
    }

    /**
     * Takes the same three steps as selectTreble, for the bass button and Clef_167.BASS.
     */
    public static void selectBass(BottomClefToolbarView toolbar) {
        toolbar.clearSelection();
        toolbar.bassButton.setSelected(true);
        toolbar.setSelectedBottomClefTool(Clef_167.BASS);
    }

    /**
     * Stores the clef without touching any button. A caller must call clearSelection and select
     * the matching button itself, or the highlight will not match the stored clef.
     */
    public static void applyClef(BottomClefToolbarView toolbar, Clef_167 clef) {
        toolbar.setSelectedBottomClefTool(clef);
    }

    /**
     * Deselects all eleven clef buttons but none of the lock views. Nothing is selected
     * afterwards, so the caller must select one button to keep exactly one highlighted.
     */
    public void clearSelection() {
        trebleButton.setSelected(false);
        treble8DownButton.setSelected(false);
        treble8UpButton.setSelected(false);
        bassButton.setSelected(false);
        bass8DownButton.setSelected(false);
        bass8UpButton.setSelected(false);
        baritoneButton.setSelected(false);
        tenorButton.setSelected(false);
        altoButton.setSelected(false);
        mezzoSopranoButton.setSelected(false);
        sopranoButton.setSelected(false);
    }

    /**
     * Writes the static EditorState2.clef, so all toolbar instances share the value. Unlike the
     * connecting-expression toolbar, this setter notifies nothing else.
     */
    private void setSelectedBottomClefTool(Clef_167 tool) {
        EditorState2.clef = tool;
    }
}
