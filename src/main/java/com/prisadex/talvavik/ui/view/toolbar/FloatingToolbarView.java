/*
 * Builds a floating, draggable toolbar for note entry. The constructor inflates its layout, binds
 * each button to a public final field, and attaches one click listener per button.
 * onInterceptTouchEvent gets each touch before the buttons do. A touch-down records where the
 * finger landed, and movement past a density-scaled slop turns the gesture into a drag that moves
 * the whole toolbar with the finger. The release that ends a drag is taken from the buttons. The
 * touch fields are the state that carries one gesture from each call to the next, and every move
 * is reported to the UI controller from AppServices.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ui.actions.ToolbarActionListener;
import ui.actions.ToolbarNoteListener;
import app.ui.dialog.DisplayMetricsHelper;
import app.ui.listeners.FloatingNoteClickListener;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.ScrollDownClickListener;
import app.ui.listeners.ScrollUpClickListener;
import app.ui.listeners.ToolbarActionClickListener;
import mixer.NoteEighthClickListener;
import mixer.NoteSixteenthClickListener;
import mixer.NoteSixtyFourthClickListener;
import mixer.NoteThirtySecondClickListener;
import app.services2.AppServices;
import app.settings.ActionClickListener;
import app.settings.ImportRedoClickListener;
import app.settings.MidiMoveClickListener;
import app.settings.PdfPlaybackClickListener;
import app.settings.SettingsClickListener;
import app.settings.ToolbarClickListener;
import app.toolbar.listeners.BottomToolbarActionListener;
import app.toolbar.listeners.CopyOrWholeRestClickListener;
import app.toolbar.listeners.CutOrTupletClickListener;
import app.toolbar.listeners.EraserToolClickListener;
import app.toolbar.listeners.FlatClickListener;
import app.toolbar.listeners.FloatingToolbarClickListener;
import app.toolbar.listeners.GraceChordClickListener;
import app.toolbar.listeners.NaturalClickListener;
import app.toolbar.listeners.PasteOrHalfRestClickListener;
import app.toolbar.listeners.PlaybackRestClickListener;
import app.toolbar.listeners.QuarterNoteClickListener;
import app.toolbar.listeners.SharpClickListener;
import app.toolbar.listeners.TransposeOrEighthRestClickListener;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.view.NoteButton;

public final class FloatingToolbarView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public final View editButton;

    public final View eraserButton;

    public final View moveButton;

    public final View playButton;

    public final View stopButton;

    public final View undoButton;

    public final View redoButton;

    public final View closeButton;

    public final View hearingButton;

    public final View alterationNaturalButton;

    public final View alterationSharpButton;

    public final View alterationFlatButton;

    public final View dottedButton;

    public final View tiedButton;

    public final View graceChordButton;

    public final View tupletButton;

    public final NoteButton noteWholeButton;

    public final NoteButton noteHalfButton;

    public final NoteButton noteQuarterButton;

    public final NoteButton noteEighthButton;

    public final NoteButton noteSixteenthButton;

    public final NoteButton noteThirtySecondButton;

    public final NoteButton noteSixtyFourthButton;

    public final NoteButton restWholeButton;

    public final NoteButton restHalfButton;

    public final NoteButton restQuarterButton;

    public final NoteButton restEighthButton;

    public final NoteButton restSixteenthButton;

    public final NoteButton restThirtySecondButton;

    public final NoteButton restSixtyFourthButton;

    /**
     * Screen (raw) coordinates of the last touch-down, used only as the origin for the slop test
     * on later move events.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    /**
     * Finger's raw position minus the toolbar's X/Y at touch-down. Subtracting it on each move
     * shifts the toolbar by exactly the finger's displacement, so the same point stays under the
     * finger.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Set once the finger passes the slop, and cleared by the release that ends the drag or by the
     * next touch-down.
     */
    public boolean dragging;

    /**
     * Everything needs the inflated children, so inflation must come first. Every findViewById
     * lookup and every listener assignment depends on it.
     */
    public FloatingToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout with this view as the parent, so the buttons become children of this
        // RelativeLayout and findViewById below searches them.
        View.inflate(context, R.layout.layout_floating_toolbar, this);

        // If an id is missing from the layout, findViewById returns null, and the
        // setOnClickListener call later in the constructor throws a NullPointerException.
        View findViewById = findViewById(R.id.button_floating_toolbar_main_edit);
        this.editButton = findViewById;
        this.eraserButton = findViewById(R.id.button_floating_toolbar_main_eraser);
        this.moveButton = findViewById(R.id.button_floating_toolbar_main_move);
        this.playButton = findViewById(R.id.button_floating_toolbar_main_play);
        this.stopButton = findViewById(R.id.button_floating_toolbar_main_stop);
        this.undoButton = findViewById(R.id.button_floating_toolbar_main_undo);
        this.redoButton = findViewById(R.id.button_floating_toolbar_main_redo);
        this.closeButton = findViewById(R.id.button_floating_toolbar_main_close);
        this.hearingButton = findViewById(R.id.button_floating_toolbar_main_hearing);
        View findViewById2 = findViewById(R.id.button_floating_toolbar_alteration_natural);
        this.alterationNaturalButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_floating_toolbar_alteration_sharp);
        this.alterationSharpButton = findViewById3;
        View findViewById4 = findViewById(R.id.button_floating_toolbar_alteration_flat);
        this.alterationFlatButton = findViewById4;
        View findViewById5 = findViewById(R.id.button_floating_toolbar_dotted);
        this.dottedButton = findViewById5;
        View findViewById6 = findViewById(R.id.button_floating_toolbar_tied);
        this.tiedButton = findViewById6;
        View findViewById7 = findViewById(R.id.button_floating_toolbar_grace_chord);
        this.graceChordButton = findViewById7;
        View findViewById8 = findViewById(R.id.button_floating_toolbar_tuplet);
        this.tupletButton = findViewById8;
        View findViewById9 = findViewById(R.id.button_floating_toolbar_note_whole);
        // The note and rest ids must be NoteButton instances in the layout, otherwise these casts
        // throw ClassCastException during construction.
        this.noteWholeButton = (NoteButton) findViewById9;
        View findViewById10 = findViewById(R.id.button_floating_toolbar_note_half);
        this.noteHalfButton = (NoteButton) findViewById10;
        View findViewById11 = findViewById(R.id.button_floating_toolbar_note_quarter);
        this.noteQuarterButton = (NoteButton) findViewById11;
        View findViewById12 = findViewById(R.id.button_floating_toolbar_note_eighth);
        this.noteEighthButton = (NoteButton) findViewById12;
        View findViewById13 = findViewById(R.id.button_floating_toolbar_note_sixteenth);
        this.noteSixteenthButton = (NoteButton) findViewById13;
        View findViewById14 = findViewById(R.id.button_floating_toolbar_note_thirty_second);
        this.noteThirtySecondButton = (NoteButton) findViewById14;
        View findViewById15 = findViewById(R.id.button_floating_toolbar_note_sixty_fourth);
        this.noteSixtyFourthButton = (NoteButton) findViewById15;
        View findViewById16 = findViewById(R.id.button_floating_toolbar_rest_whole);
        this.restWholeButton = (NoteButton) findViewById16;
        View findViewById17 = findViewById(R.id.button_floating_toolbar_rest_half);
        this.restHalfButton = (NoteButton) findViewById17;
        View findViewById18 = findViewById(R.id.button_floating_toolbar_rest_quarter);
        this.restQuarterButton = (NoteButton) findViewById18;
        View findViewById19 = findViewById(R.id.button_floating_toolbar_rest_eighth);
        this.restEighthButton = (NoteButton) findViewById19;
        View findViewById20 = findViewById(R.id.button_floating_toolbar_rest_sixteenth);
        this.restSixteenthButton = (NoteButton) findViewById20;
        View findViewById21 = findViewById(R.id.button_floating_toolbar_rest_thirty_second);
        this.restThirtySecondButton = (NoteButton) findViewById21;
        View findViewById22 = findViewById(R.id.button_floating_toolbar_rest_sixty_fourth);
        this.restSixtyFourthButton = (NoteButton) findViewById22;

        // Each button gets its own new listener instance. The integer arguments are passed through
        // to those listener constructors unchanged.
        this.getEditButton().setOnClickListener(new ActionClickListener(1));
        this.getEraserButton().setOnClickListener(new EraserToolClickListener());
        this.getMoveButton().setOnClickListener(new MidiMoveClickListener(2));
        this.getPlayButton().setOnClickListener(new NavigationClickListener(3));
        this.getStopButton().setOnClickListener(new ScrollUpClickListener(2));
        this.getHearingButton().setOnClickListener(new ScrollDownClickListener(2));
        // The undo and close buttons are reached through their fields rather than getters. They
        // refer to the same views, since the getters only return the fields.
        this.undoButton.setOnClickListener(new ToolbarActionClickListener(2));
        this.getRedoButton().setOnClickListener(new ImportRedoClickListener(1));
        this.closeButton.setOnClickListener(new ToolbarActionListener(2));
        this.getNoteWholeButton().setOnClickListener(new ToolbarNoteListener(2));
        this.getNoteHalfButton().setOnClickListener(new FloatingNoteClickListener(1));
        this.getNoteQuarterButton().setOnClickListener(new QuarterNoteClickListener());
        this.getNoteEighthButton().setOnClickListener(new NoteEighthClickListener(1));
        this.getNoteSixteenthButton().setOnClickListener(new NoteSixteenthClickListener(1));
        this.getNoteThirtySecondButton().setOnClickListener(new NoteThirtySecondClickListener(1));
        this.getNoteSixtyFourthButton().setOnClickListener(new NoteSixtyFourthClickListener(1));
        this.getAlterationNaturalButton().setOnClickListener(new NaturalClickListener());
        this.getAlterationSharpButton().setOnClickListener(new SharpClickListener());
        this.getAlterationFlatButton().setOnClickListener(new FlatClickListener());
        this.getDottedButton().setOnClickListener(new ToolbarClickListener(1));
        this.getTiedButton().setOnClickListener(new SettingsClickListener(1));
        this.getGraceChordButton().setOnClickListener(new GraceChordClickListener());
        this.getTupletButton().setOnClickListener(new CutOrTupletClickListener(1));
        this.getRestWholeButton().setOnClickListener(new CopyOrWholeRestClickListener(1));
        this.getRestHalfButton().setOnClickListener(new PasteOrHalfRestClickListener(1));
        this.getRestQuarterButton().setOnClickListener(new BottomToolbarActionListener(2));
        this.getRestEighthButton().setOnClickListener(new TransposeOrEighthRestClickListener(1));
        this.getRestSixteenthButton().setOnClickListener(new FloatingToolbarClickListener(1));
        this.getRestThirtySecondButton().setOnClickListener(new PlaybackRestClickListener(1));
        this.getRestSixtyFourthButton().setOnClickListener(new PdfPlaybackClickListener(2));
    }

    /**
     * Each getter returns the view bound in the constructor, the same reference as the matching
     * public final field, so callers may use either.
     */
    public final View getEditButton() {
        return editButton;
    }

    public final View getEraserButton() {
        return eraserButton;
    }

    public final View getMoveButton() {
        return moveButton;
    }

    public final View getPlayButton() {
        return playButton;
    }

    public final View getStopButton() {
        return stopButton;
    }

    public final View getRedoButton() {
        return redoButton;
    }

    public final View getHearingButton() {
        return hearingButton;
    }

    public final View getAlterationNaturalButton() {
        return alterationNaturalButton;
    }

    public final View getAlterationSharpButton() {
        return alterationSharpButton;
    }

    public final View getAlterationFlatButton() {
        return alterationFlatButton;
    }

    public final View getDottedButton() {
        return dottedButton;
    }

    public final View getTiedButton() {
        return tiedButton;
    }

    public final View getGraceChordButton() {
        return graceChordButton;
    }

    public final View getTupletButton() {
        return tupletButton;
    }

    public final NoteButton getNoteWholeButton() {
        return noteWholeButton;
    }

    public final NoteButton getNoteHalfButton() {
        return noteHalfButton;
    }

    public final NoteButton getNoteQuarterButton() {
        return noteQuarterButton;
    }

    public final NoteButton getNoteEighthButton() {
        return noteEighthButton;
    }

    public final NoteButton getNoteSixteenthButton() {
        return noteSixteenthButton;
    }

    public final NoteButton getNoteThirtySecondButton() {
        return noteThirtySecondButton;
    }

    public final NoteButton getNoteSixtyFourthButton() {
        return noteSixtyFourthButton;
    }

    public final NoteButton getRestWholeButton() {
        return restWholeButton;
    }

    public final NoteButton getRestHalfButton() {
        return restHalfButton;
    }

    public final NoteButton getRestQuarterButton() {
        return restQuarterButton;
    }

    public final NoteButton getRestEighthButton() {
        return restEighthButton;
    }

    public final NoteButton getRestSixteenthButton() {
        return restSixteenthButton;
    }

    public final NoteButton getRestThirtySecondButton() {
        return restThirtySecondButton;
    }

    public final NoteButton getRestSixtyFourthButton() {
        return restSixtyFourthButton;
    }

    /**
     * Sees every event the toolbar's children would get. It returns true only for the release that
     * ends a drag. All other events, moves included, go on to the superclass, so the buttons keep
     * receiving them.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // getActionMasked strips the pointer index, so the constants match for any pointer. Only
        // down, move and up are handled; everything else falls through to the superclass call.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts as a possible click. This also clears a drag flag
                // left behind by a gesture that ended without ACTION_UP.
                dragging = false;
                // Example: finger at rawX 300 while the toolbar's X is 100 gives dragOffsetX 200.
                dragOffsetX = event.getRawX() - getX();
                dragOffsetY = event.getRawY() - getY();
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving more than 8dp from the touch-down point turns the gesture into a drag of the toolbar.
                float touchSlop = (((float) DisplayMetricsHelper.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT) * 8f);
                // The slop is checked on each axis separately with a strict greater-than. Moving
                // 24px right and 0px down on a 480 dpi screen (slop 480/160×8 = 24px) does not
                // start a drag, but 25px does.
                if (Math.abs(event.getRawX() - touchDownRawX) > touchSlop
                        || Math.abs(event.getRawY() - touchDownRawY) > touchSlop) {
                    // Once set, dragging stays true for the rest of the gesture even if the finger
                    // returns inside the slop, so the toolbar keeps following it.
                    dragging = true;
                }
                if (dragging) {
                    // Continuing the touch-down example, the finger moving to rawX 340 gives
                    // setX(340 − 200) = 140, so the toolbar moves 40px like the finger.
                    setX(event.getRawX() - dragOffsetX);
                    setY(event.getRawY() - dragOffsetY);
                }
                // Runs on every move event, including those still inside the slop and those that
                // never become a drag.
                AppServices.getUiController().onToolbarTouchMove();
                break;
            // A release without a drag falls out of the switch to the superclass call, so the
            // button under the finger still gets its click.
            case MotionEvent.ACTION_UP:
                // The release that ends a drag is consumed so the children get no click.
                if (dragging) {
                    dragging = false;
                    return true;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
