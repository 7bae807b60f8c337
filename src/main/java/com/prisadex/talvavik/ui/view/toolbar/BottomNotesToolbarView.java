/*
 * Drives the bottom notes toolbar of the score editor: it inflates its layout, binds the
 * note-duration, accidental, dotted, tied, tuplet and grace buttons, and routes each click to a
 * select or toggle method. Those methods update the buttons' selected state and copy it to the
 * matching buttons of the main activity's floating toolbar when one exists. They write shared
 * static editor state in EditorState2 (duration, accidental, tied, tuplet and grace flags) and
 * EditorState.noteToolState, log an analytics event, and may switch the document loader's tool
 * mode or refresh the score view. EditorState2.selectedDuration must be set before
 * applyDottedToButtons or restoreToolState runs, since both dereference it.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


import analytics.EventParams;
import appcontext.AppContext;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.view.NoteButton;
import editor.EditorState;
import app.editor.EditorState2;
import app.score.viewmodel.Accidental;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.toolbar.listeners.ToolbarRelativeLayout;

import java.util.HashMap;

public final class BottomNotesToolbarView extends ToolbarRelativeLayout {
   public static final int DEFAULT_SELECTION = 0;
   /**
    * The seven duration controls are NoteButton so accidental and dotted glyph flags can be pushed
    * to them; the other controls are plain Views whose selected flag and visibility are the only
    * state used here.
    */
   public final View alterationDoubleFlatButton;
   public final View alterationDoubleSharpButton;
   public final View alterationFlatButton;
   public final View alterationNaturalButton;
   public final View alterationPlusMinusHalfButton;
   public final View alterationSharpButton;
   public final View dottedButton;
   public final NoteButton eighthNoteButton;
   public final View graceChordButton;
   public final NoteButton halfNoteButton;
   public final NoteButton quarterNoteButton;
   public final NoteButton sixteenthNoteButton;
   public final NoteButton sixtyFourthNoteButton;
   public final NoteButton thirtySecondNoteButton;
   public final View tiedButton;
   public final View tupletButton;
   public final NoteButton wholeNoteButton;

   /**
    * The layout must be inflated into this view before the findViewById calls, or every lookup
    * would find nothing. Each click listener is wired once here, so the toolbar's behavior is
    * fixed for the life of the view.
    */
   public BottomNotesToolbarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      View.inflate(context, R.layout.layout_bottom_notes_toolbar, this);
      this.quarterNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_quarter);
      this.wholeNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_whole);
      this.halfNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_half);
      this.eighthNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_eighth);
      this.sixteenthNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_sixteenth);
      this.thirtySecondNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_thirty_second);
      this.sixtyFourthNoteButton = this.findViewById(R.id.button_toolbar_bottom_note_sixty_fourth);
      this.alterationNaturalButton = this.findViewById(R.id.button_toolbar_bottom_alteration_natural);
      this.alterationSharpButton = this.findViewById(R.id.button_toolbar_bottom_alteration_sharp);
      this.alterationFlatButton = this.findViewById(R.id.button_toolbar_bottom_alteration_flat);
      this.alterationDoubleSharpButton = this.findViewById(R.id.button_toolbar_bottom_alteration_double_sharp);
      this.alterationDoubleFlatButton = this.findViewById(R.id.button_toolbar_bottom_alteration_double_flat);
      this.alterationPlusMinusHalfButton = this.findViewById(R.id.button_toolbar_bottom_alteration_plus_minus_half);
      this.dottedButton = this.findViewById(R.id.button_toolbar_bottom_dotted);
      this.tiedButton = this.findViewById(R.id.button_toolbar_bottom_tied);
      this.tupletButton = this.findViewById(R.id.button_toolbar_bottom_tuplet);
      this.graceChordButton = this.findViewById(R.id.button_toolbar_bottom_grace_chord);
      // Only the quarter button's selected flag is set at construction; no EditorState2 field or
      // floating-toolbar button is written here, so editor state and this highlight agree only if
      // the shared state also starts on a quarter note.
      this.quarterNoteButton.setSelected(true);
      this.wholeNoteButton.setOnClickListener(view -> this.selectWholeNote());
      this.halfNoteButton.setOnClickListener(view -> this.selectHalfNote());
      this.quarterNoteButton.setOnClickListener(view -> this.selectQuarterNote());
      this.eighthNoteButton.setOnClickListener(view -> this.selectEighthNote());
      this.sixteenthNoteButton.setOnClickListener(view -> this.selectSixteenthNote());
      this.thirtySecondNoteButton.setOnClickListener(view -> this.selectThirtySecondNote());
      this.sixtyFourthNoteButton.setOnClickListener(view -> this.selectSixtyFourthNote());
      this.alterationNaturalButton.setOnClickListener(view -> this.toggleNatural());
      this.alterationSharpButton.setOnClickListener(view -> this.toggleSharp());
      this.alterationFlatButton.setOnClickListener(view -> this.toggleFlat());
      this.alterationDoubleSharpButton.setOnClickListener(view -> this.toggleDoubleSharp());
      this.alterationDoubleFlatButton.setOnClickListener(view -> this.toggleDoubleFlat());
      // This button goes through the static handler, passing this toolbar, instead of an instance
      // method like the others.
      this.alterationPlusMinusHalfButton.setOnClickListener(view -> onPlusMinusHalfClicked(this));
      this.dottedButton.setOnClickListener(view -> this.toggleDotted());
      this.tiedButton.setOnClickListener(view -> this.toggleTied());
      this.tupletButton.setOnClickListener(view -> this.toggleTuplet());
      this.graceChordButton.setOnClickListener(view -> this.toggleGrace());
   }

   // Swaps the sharp/flat buttons for their double variants (and back), carrying a selection over.
   public static void onPlusMinusHalfClicked(BottomNotesToolbarView toolbar) {
      // The plus_minus_half event is logged before any change, so when a selection is carried over
      // a second event from the called toggle method follows it.
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("plus_minus_half_bottom_toolbar_selected", map);
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. The sharp pair is flipped based only on
      // whether the single-sharp button is visible, so exactly one button of the pair is shown
      // after each call.
      if (toolbar.alterationSharpButton.getVisibility() == 0) {
         toolbar.alterationSharpButton.setVisibility(8);
         toolbar.alterationDoubleSharpButton.setVisibility(0);
         // Example: sharp visible and selected; sharp is hidden, double sharp shown, and
         // toggleDoubleSharp then sees double sharp unselected, so it deselects sharp, selects
         // double sharp and sets the accidental to DOUBLE_SHARP.
         if (toolbar.getAlterationSharpSelected()) {
            toolbar.toggleDoubleSharp();
         }
      } else {
         toolbar.alterationSharpButton.setVisibility(0);
         toolbar.alterationDoubleSharpButton.setVisibility(8);
         // Reverse case: double sharp selected; toggleSharp finds sharp unselected, so it clears
         // double sharp, selects sharp and stores SHARP as the accidental.
         if (toolbar.getAlterationDoubleSharpSelected()) {
            toolbar.toggleSharp();
         }
      }

      // The flat pair is handled independently of the sharp pair but with the same rule, keyed on
      // the single-flat button's visibility.
      if (toolbar.alterationFlatButton.getVisibility() == 0) {
         toolbar.alterationFlatButton.setVisibility(8);
         toolbar.alterationDoubleFlatButton.setVisibility(0);
         if (toolbar.getAlterationFlatSelected()) {
            toolbar.toggleDoubleFlat();
         }
      } else {
         toolbar.alterationFlatButton.setVisibility(0);
         toolbar.alterationDoubleFlatButton.setVisibility(8);
         if (toolbar.getAlterationDoubleFlatSelected()) {
            toolbar.toggleFlat();
         }
      }

   }

   /**
    * These getters read each button's selected flag, which the toggle methods use as the current
    * on/off state instead of reading EditorState2.
    */
   private final boolean getAlterationDoubleFlatSelected() {
      return this.alterationDoubleFlatButton.isSelected();
   }

   private final boolean getAlterationDoubleSharpSelected() {
      return this.alterationDoubleSharpButton.isSelected();
   }

   private final boolean getAlterationFlatSelected() {
      return this.alterationFlatButton.isSelected();
   }

   private final boolean getAlterationNaturalSelected() {
      return this.alterationNaturalButton.isSelected();
   }

   private final boolean getAlterationSharpSelected() {
      return this.alterationSharpButton.isSelected();
   }

   private final boolean getDottedSelected() {
      return this.dottedButton.isSelected();
   }

   private final boolean getGraceSelected() {
      return this.graceChordButton.isSelected();
   }

   private final boolean getTiedSelected() {
      return this.tiedButton.isSelected();
   }

   private final boolean getTupletSelected() {
      return this.tupletButton.isSelected();
   }

   /**
    * The double-flat and double-sharp setters touch only this toolbar's button; the setters below
    * also copy the value to the floating toolbar.
    */
   private final void setAlterationDoubleFlatSelected(boolean selected) {
      this.alterationDoubleFlatButton.setSelected(selected);
   }

   private final void setAlterationDoubleSharpSelected(boolean selected) {
      this.alterationDoubleSharpButton.setSelected(selected);
   }

   /**
    * The floating toolbar and its button are each null-checked, so when no floating toolbar is
    * attached only this toolbar changes.
    */
   private final void setAlterationFlatSelected(boolean selected) {
      this.alterationFlatButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getAlterationFlatButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setAlterationNaturalSelected(boolean selected) {
      this.alterationNaturalButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getAlterationNaturalButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setAlterationSharpSelected(boolean selected) {
      this.alterationSharpButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getAlterationSharpButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setDottedSelected(boolean selected) {
      this.dottedButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getDottedButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setGraceSelected(boolean selected) {
      this.graceChordButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getGraceChordButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   /**
    * All seven note setters follow the same pattern and are driven together by updateNoteButtons
    * and deselectNotesIfNotEditing.
    */
   private final void setNoteEighthButtonSelected(boolean selected) {
      this.eighthNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteHalfButtonSelected(boolean selected) {
      this.halfNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteQuarterButtonSelected(boolean selected) {
      this.quarterNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteSixteenthButtonSelected(boolean selected) {
      this.sixteenthNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteSixtyFourthButtonSelected(boolean selected) {
      this.sixtyFourthNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteThirtySecondButtonSelected(boolean selected) {
      this.thirtySecondNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   private final void setNoteWholeButtonSelected(boolean selected) {
      this.wholeNoteButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   /**
    * Stores the accidental in shared editor state, then derives one flag per glyph kind. Because
    * the argument is a single value, at most one flag is true; for Accidental.NONE or any other
    * value all five stay false, which clears every glyph.
    */
   private final void setSelectedAlternationTool(Accidental accidental) {
      EditorState2.accidental = accidental;
      boolean natural = false;
      boolean sharp;
      if (accidental == Accidental.SHARP) {
         sharp = true;
      } else {
         sharp = false;
      }

      boolean flat;
      if (accidental == Accidental.FLAT) {
         flat = true;
      } else {
         flat = false;
      }

      boolean doubleSharp;
      if (accidental == Accidental.DOUBLE_SHARP) {
         doubleSharp = true;
      } else {
         doubleSharp = false;
      }

      boolean doubleFlat;
      if (accidental == Accidental.DOUBLE_FLAT) {
         doubleFlat = true;
      } else {
         doubleFlat = false;
      }

      if (accidental == Accidental.NATURAL) {
         natural = true;
      }

      // Example: FLAT gives sharp=false, so every note button here and on the floating toolbar has
      // its sharp glyph cleared, while the later flat block sets flat=true on all of them.
      this.wholeNoteButton.setSharp(sharp);
      this.halfNoteButton.setSharp(sharp);
      this.quarterNoteButton.setSharp(sharp);
      this.eighthNoteButton.setSharp(sharp);
      this.sixteenthNoteButton.setSharp(sharp);
      this.thirtySecondNoteButton.setSharp(sharp);
      this.sixtyFourthNoteButton.setSharp(sharp);
      // The floating toolbar is re-read from the main activity before each button, and each block
      // is skipped when it or its button is null.
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSharp(sharp);
      }

      // Same push for the flat flag, this toolbar first, then each floating-toolbar button.
      this.wholeNoteButton.setFlat(flat);
      this.halfNoteButton.setFlat(flat);
      this.quarterNoteButton.setFlat(flat);
      this.eighthNoteButton.setFlat(flat);
      this.sixteenthNoteButton.setFlat(flat);
      this.thirtySecondNoteButton.setFlat(flat);
      this.sixtyFourthNoteButton.setFlat(flat);
      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setFlat(flat);
      }

      // Same push for the double-sharp flag.
      this.wholeNoteButton.setDoubleSharp(doubleSharp);
      this.halfNoteButton.setDoubleSharp(doubleSharp);
      this.quarterNoteButton.setDoubleSharp(doubleSharp);
      this.eighthNoteButton.setDoubleSharp(doubleSharp);
      this.sixteenthNoteButton.setDoubleSharp(doubleSharp);
      this.thirtySecondNoteButton.setDoubleSharp(doubleSharp);
      this.sixtyFourthNoteButton.setDoubleSharp(doubleSharp);
      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleSharp(doubleSharp);
      }

      // Same push for the double-flat flag.
      this.wholeNoteButton.setDoubleFlat(doubleFlat);
      this.halfNoteButton.setDoubleFlat(doubleFlat);
      this.quarterNoteButton.setDoubleFlat(doubleFlat);
      this.eighthNoteButton.setDoubleFlat(doubleFlat);
      this.sixteenthNoteButton.setDoubleFlat(doubleFlat);
      this.thirtySecondNoteButton.setDoubleFlat(doubleFlat);
      this.sixtyFourthNoteButton.setDoubleFlat(doubleFlat);
      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDoubleFlat(doubleFlat);
      }

      // Same push for the natural flag; after this block all five glyph flags on all fourteen
      // possible buttons match the stored accidental.
      this.wholeNoteButton.setNatural(natural);
      this.halfNoteButton.setNatural(natural);
      this.quarterNoteButton.setNatural(natural);
      this.eighthNoteButton.setNatural(natural);
      this.sixteenthNoteButton.setNatural(natural);
      this.thirtySecondNoteButton.setNatural(natural);
      this.sixtyFourthNoteButton.setNatural(natural);
      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setNatural(natural);
      }

   }

   /**
    * Highlights the button for the duration's undotted form, stores the duration, then applies the
    * dotted button's state to it. An ordinal not listed in the switch leaves the button highlights
    * unchanged while the rest still runs.
    */
   private final void setSelectedNoteTool(DottedDuration duration) {
      // Ordinals of the undotted durations in DottedDuration.
      switch (duration.toUndotted().ordinal()) {
         case 1:
            this.updateNoteButtons(this.wholeNoteButton);
            break;
         case 3:
            this.updateNoteButtons(this.halfNoteButton);
            break;
         case 5:
            this.updateNoteButtons(this.quarterNoteButton);
            break;
         case 7:
            this.updateNoteButtons(this.eighthNoteButton);
            break;
         case 9:
            this.updateNoteButtons(this.sixteenthNoteButton);
            break;
         case 11:
            this.updateNoteButtons(this.thirtySecondNoteButton);
            break;
         case 12:
            this.updateNoteButtons(this.sixtyFourthNoteButton);
      }

      // The value must be stored before applyDottedToButtons, which reads
      // EditorState2.selectedDuration and may replace it with its dotted or undotted form;
      // reversing these two calls would convert the previous duration instead.
      this.setSelectedNoteToolValue(duration);
      this.applyDottedToButtons();
      // 1 is the value the select methods test for: while it holds, with tool type EDIT and a
      // matching duration, a second tap on the same note button clears the tool.
      EditorState.noteToolState = 1;
      // The score view is refreshed last, after the duration and tool state are both updated.
      AppContext.getMainActivity().getScoreView().refresh();
   }

   /**
    * This is the only place in this class that writes EditorState2.selectedDuration.
    */
   private final void setSelectedNoteToolValue(DottedDuration duration) {
      EditorState2.selectedDuration = duration;
   }

   /**
    * Mirrors the tied flag to the floating toolbar's tied button when both exist.
    */
   private final void setTiedSelected(boolean selected) {
      this.tiedButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getTiedButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   /**
    * Mirrors the tuplet flag to the floating toolbar's tuplet button when both exist.
    */
   private final void setTupletSelected(boolean selected) {
      this.tupletButton.setSelected(selected);
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      View button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getTupletButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setSelected(selected);
      }

   }

   /**
    * The single-element array makes this an equality test against ERASER_EDIT. Only in that tool
    * type does it set noteToolState to 3 and switch the loader to EDIT mode, so the toggle methods
    * that call it leave eraser editing when an option is changed.
    */
   public static void cancelEraserEdit() {
      if (kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.ERASER_EDIT}, EditorState2.toolType)) {
         EditorState.noteToolState = 3;
         AppServices.documentLoader.setToolMode(ToolType.EDIT, false);
      }

   }

   /**
    * Tapping a selected double flat clears it and stores Accidental.NONE. Otherwise the other four
    * accidental buttons are deselected before double flat is selected, so only one shows as
    * selected. Either way the shared accidental and all note glyphs are rewritten.
    */
   public final void toggleDoubleFlat() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("double_flat_bottom_toolbar_selected", map);
      if (this.getAlterationDoubleFlatSelected()) {
         this.setAlterationDoubleFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.NONE);
      } else {
         this.setAlterationNaturalSelected(false);
         this.setAlterationSharpSelected(false);
         this.setAlterationFlatSelected(false);
         this.setAlterationDoubleSharpSelected(false);
         this.setAlterationDoubleFlatSelected(true);
         this.setSelectedAlternationTool(Accidental.DOUBLE_FLAT);
      }

      cancelEraserEdit();
   }

   /**
    * Same toggle pattern as toggleDoubleFlat with double sharp as the accidental;
    * onPlusMinusHalfClicked calls it to carry a sharp selection over.
    */
   public final void toggleDoubleSharp() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("double_sharp_bottom_toolbar_selected", map);
      if (this.getAlterationDoubleSharpSelected()) {
         this.setAlterationDoubleSharpSelected(false);
         this.setSelectedAlternationTool(Accidental.NONE);
      } else {
         this.setAlterationNaturalSelected(false);
         this.setAlterationSharpSelected(false);
         this.setAlterationDoubleSharpSelected(true);
         this.setAlterationDoubleFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.DOUBLE_SHARP);
      }

      cancelEraserEdit();
   }

   /**
    * Same toggle pattern for the single flat; the else branch clears natural, sharp, double sharp
    * and double flat.
    */
   public final void toggleFlat() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("flat_bottom_toolbar_selected", map);
      if (this.getAlterationFlatSelected()) {
         this.setAlterationFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.NONE);
      } else {
         this.setAlterationNaturalSelected(false);
         this.setAlterationSharpSelected(false);
         this.setAlterationFlatSelected(true);
         this.setAlterationDoubleSharpSelected(false);
         this.setAlterationDoubleFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.FLAT);
      }

      cancelEraserEdit();
   }

   /**
    * Natural is handled like the other accidentals, so selecting it clears every sharp and flat
    * button and stores NATURAL.
    */
   public final void toggleNatural() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("natural_bottom_toolbar_selected", map);
      if (this.getAlterationNaturalSelected()) {
         this.setAlterationNaturalSelected(false);
         this.setSelectedAlternationTool(Accidental.NONE);
      } else {
         this.setAlterationNaturalSelected(true);
         this.setAlterationSharpSelected(false);
         this.setAlterationFlatSelected(false);
         this.setAlterationDoubleSharpSelected(false);
         this.setAlterationDoubleFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.NATURAL);
      }

      cancelEraserEdit();
   }

   /**
    * Same toggle pattern for the single sharp; the reverse branch of onPlusMinusHalfClicked calls
    * it.
    */
   public final void toggleSharp() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("sharp_bottom_toolbar_selected", map);
      if (this.getAlterationSharpSelected()) {
         this.setAlterationSharpSelected(false);
         this.setSelectedAlternationTool(Accidental.NONE);
      } else {
         this.setAlterationNaturalSelected(false);
         this.setAlterationSharpSelected(true);
         this.setAlterationFlatSelected(false);
         this.setAlterationDoubleSharpSelected(false);
         this.setAlterationDoubleFlatSelected(false);
         this.setSelectedAlternationTool(Accidental.SHARP);
      }

      cancelEraserEdit();
   }

   /**
    * XOR with true negates the flag. The new dotted state is applied to the stored duration and to
    * every note button's dot glyph, but which note button is highlighted and noteToolState are
    * left as they are.
    */
   public final void toggleDotted() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("dotted_bottom_toolbar_selected", map);
      this.setDottedSelected(this.getDottedSelected() ^ true);
      this.applyDottedToButtons();
      cancelEraserEdit();
   }

   /**
    * The grace mode is read back from the button after the setter, so
    * EditorState2.graceNoteInserterMode matches the button. This toggle does not call
    * cancelEraserEdit.
    */
   public final void toggleGrace() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("grace_chord_bottom_toolbar_selected", map);
      this.setGraceSelected(this.getGraceSelected() ^ true);
      EditorState2.graceNoteInserterMode = this.getGraceSelected();
   }

   public final void selectEighthNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.EIGHTH, DottedDuration.EIGHTH_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("eighth_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.EIGHTH);
         // editModes[0] is always ToolType.EDIT, so selecting a note always puts the loader in
         // EDIT mode.
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * Same toggle rule as selectEighthNote for HALF and HALF_DOTTED.
    */
   public final void selectHalfNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.HALF, DottedDuration.HALF_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("half_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.HALF);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * Same toggle rule for QUARTER and QUARTER_DOTTED.
    */
   public final void selectQuarterNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.QUARTER, DottedDuration.QUARTER_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("quarter_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.QUARTER);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * Same toggle rule for SIXTEENTH and SIXTEENTH_DOTTED.
    */
   public final void selectSixteenthNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.SIXTEENTH, DottedDuration.SIXTEENTH_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("sixteenth_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.SIXTEENTH);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * The match list here holds only SIXTY_FOURTH, so the clearing branch is taken only when
    * exactly that value is stored.
    */
   public final void selectSixtyFourthNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.SIXTY_FOURTH}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("sixty_frth_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.SIXTY_FOURTH);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * Same toggle rule for THIRTY_SECOND and THIRTY_SECOND_DOTTED.
    */
   public final void selectThirtySecondNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.THIRTY_SECOND, DottedDuration.THIRTY_SECOND_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("trty_scnd_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.THIRTY_SECOND);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   /**
    * Same toggle rule for WHOLE and WHOLE_DOTTED.
    */
   public final void selectWholeNote() {
      ToolType toolType = EditorState2.toolType;
      ToolType[] editModes = new ToolType[]{ToolType.EDIT};
      if (kotlin.collections.ArraysKt.contains(editModes, toolType) && EditorState.noteToolState == 1
         && kotlin.collections.ArraysKt.contains(new DottedDuration[]{DottedDuration.WHOLE, DottedDuration.WHOLE_DOTTED}, EditorState2.selectedDuration)) {
         this.clearNoteTool();
      } else {
         HashMap map = EventParams.createMap();
         AppServices.getAnalyticsWrapper().logEvent("whole_note_bottom_toolbar_selected", map);
         this.setSelectedNoteTool(DottedDuration.WHOLE);
         AppServices.documentLoader.setToolMode(editModes[0], false);
      }

   }

   public final void toggleTied() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("tied_bottom_toolbar_selected", map);
      // Tied is read back from the button after the setter, so EditorState2.tied always matches the
      // button.
      this.setTiedSelected(this.tiedButton.isSelected() ^ true);
      EditorState2.tied = this.getTiedSelected();
      // Run after the tied state is written, so leaving eraser editing happens with the new tie
      // mode already in place.
      cancelEraserEdit();
   }

   /**
    * The tuplet mode is taken from the button after it has been flipped, then used to show or hide
    * the main activity's bottom tuplet toolbar.
    */
   public final void toggleTuplet() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("tuplet_bottom_toolbar_selected", map);
      this.setTupletSelected(this.getTupletSelected() ^ true);
      EditorState2.tupletMode = this.tupletButton.isSelected();
      View tupletToolbar = AppContext.getMainActivity().bottomTupletToolbar;
      int visibility;
      // tupletMode true gives 0 (View.VISIBLE), false gives 8 (View.GONE), so the tuplet toolbar
      // is shown only while tuplet mode is on.
      if (EditorState2.tupletMode) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      tupletToolbar.setVisibility(visibility);
      cancelEraserEdit();
   }

   /**
    * Deselects all seven note buttons, because null matches none of them. EditorState2.selectedDuration
    * is kept, so a later restoreToolState or reselect has a duration to work from. The refresh
    * runs before noteToolState is set to 3.
    */
   public final void clearNoteTool() {
      HashMap map = EventParams.createMap();
      AppServices.getAnalyticsWrapper().logEvent("note_tool_unselected", map);
      this.updateNoteButtons(null);
      AppContext.getMainActivity().getScoreView().refresh();
      EditorState.noteToolState = 3;
   }

   /**
    * Compares by reference against each of the seven fields, so exactly the matching button is
    * selected. Null or any NoteButton that is not one of these fields deselects all seven. Each
    * setter also updates the floating toolbar's matching button.
    */
   public final void updateNoteButtons(NoteButton selectedButton) {
      boolean selected;
      if (selectedButton == this.wholeNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteWholeButtonSelected(selected);
      if (selectedButton == this.halfNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteHalfButtonSelected(selected);
      if (selectedButton == this.quarterNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteQuarterButtonSelected(selected);
      if (selectedButton == this.eighthNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteEighthButtonSelected(selected);
      if (selectedButton == this.sixteenthNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteSixteenthButtonSelected(selected);
      if (selectedButton == this.thirtySecondNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteThirtySecondButtonSelected(selected);
      if (selectedButton == this.sixtyFourthNoteButton) {
         selected = true;
      } else {
         selected = false;
      }

      this.setNoteSixtyFourthButtonSelected(selected);
   }

   /**
    * Precondition: EditorState2.selectedDuration must already be set, because it is dereferenced here.
    * The stored duration is converted even when no note tool is active, and the dotted glyph flag
    * is pushed to every note button on both toolbars.
    */
   public final void applyDottedToButtons() {
      boolean dotted = this.getDottedSelected();
      DottedDuration duration;
      if (dotted) {
         duration = EditorState2.selectedDuration.toDotted();
      } else {
         duration = EditorState2.selectedDuration.toUndotted();
      }

      this.setSelectedNoteToolValue(duration);
      // The dotted glyph is pushed to all seven buttons regardless of which one is highlighted.
      this.wholeNoteButton.setDotted(dotted);
      this.halfNoteButton.setDotted(dotted);
      this.quarterNoteButton.setDotted(dotted);
      this.eighthNoteButton.setDotted(dotted);
      this.sixteenthNoteButton.setDotted(dotted);
      this.thirtySecondNoteButton.setDotted(dotted);
      this.sixtyFourthNoteButton.setDotted(dotted);
      // The floating toolbar's buttons get the same dotted flag, each guarded for a missing
      // toolbar or button.
      FloatingToolbarView floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      NoteButton button;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteWholeButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteHalfButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteQuarterButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteEighthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixteenthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteThirtySecondButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

      floatingToolbar = AppContext.getMainActivity().floatingToolbar;
      if (floatingToolbar != null) {
         button = floatingToolbar.getNoteSixtyFourthButton();
      } else {
         button = null;
      }

      if (button != null) {
         button.setDotted(dotted);
      }

   }

   /**
    * Rebuilds the toolbar from shared editor state. The dotted button is set first from the stored
    * duration's dotted field, so the applyDottedToButtons call inside setSelectedNoteTool keeps
    * the stored duration instead of converting it.
    */
   public final void restoreToolState(boolean deselectNotes) {
      this.setDottedSelected(EditorState2.selectedDuration.dotted);
      // With deselectNotes true all note buttons are cleared and the score refreshed, but
      // noteToolState is not changed. Otherwise the tool is reselected only when noteToolState is
      // 1, which also sets it back to 1 and refreshes.
      if (deselectNotes) {
         this.updateNoteButtons(null);
         AppContext.getMainActivity().getScoreView().refresh();
      } else if (EditorState.noteToolState == 1) {
         this.setSelectedNoteTool(EditorState2.selectedDuration);
      }

      // Only the button states are restored from these three flags; the EditorState2 fields
      // themselves are not written here.
      this.setGraceSelected(EditorState2.graceNoteInserterMode);
      this.setTiedSelected(EditorState2.tied);
      this.setTupletSelected(EditorState2.tupletMode);
   }

   /**
    * When noteToolState is anything but 1, all seven note buttons on both toolbars are deselected,
    * the same visible result as updateNoteButtons(null). No editor state changes and the score
    * view is not refreshed.
    */
   public final void deselectNotesIfNotEditing() {
      if (EditorState.noteToolState != 1) {
         this.setNoteWholeButtonSelected(false);
         this.setNoteHalfButtonSelected(false);
         this.setNoteQuarterButtonSelected(false);
         this.setNoteEighthButtonSelected(false);
         this.setNoteSixteenthButtonSelected(false);
         this.setNoteThirtySecondButtonSelected(false);
         this.setNoteSixtyFourthButtonSelected(false);
      }

   }
}
