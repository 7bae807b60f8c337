/*
 * Runs a two-page transpose dialog. Page 1 offers rows for the selected measure, the selected
 * staff or the entire score, plus a measure count field. Page 2 holds a TransposeIntervalFragment
 * for choosing the interval. createContentView inflates the layout, binds every view field and
 * attaches the click listeners. setupContent then fills page 2, or closes a dialog that was
 * re-created without a mode, and applyWindowSize fixes the width at 450 dp. The static
 * flattenNotes turns a list of bars into one context per note.
 */
package app.transpose;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import checks.NullChecks;
import click.LoopStartClickListener;
import click.SopranoClickListener;
import collections.CollectionAddUtils;
import collections.CollectionCopy;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import app.ui.dialog.DisplayMetricsHelper;
import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ToolbarClickListener2;
import intro.EditorClickListener;
import intro.EighthDottedClickListener;
import intro.ViewClickListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.runtime.BarLayers;
import app.theory.NoteChordContext;
import kotlin.Pair;

public final class TransposeDialog extends BaseDialogFragment {
   /**
    * mode and option come from the caller. A negative mode marks a dialog re-created through the
    * no-argument constructor, and setupContent closes such a dialog.
    */
   public final int mode;
   public final int option;
   /**
    * Starts at 1, the first page; it is public and mutable, so the click listeners that receive
    * this dialog can read it.
    */
   public int currentPage;
   /**
    * The view fields below stay null until createContentView binds them; code that reaches them
    * earlier hits the uninitialized checks.
    */
   public RadioButton selectedMeasureRadio;
   public RadioButton selectedStaffRadio;
   public RadioButton entireScoreRadio;
   public EditText measureCountInput;
   public View selectedMeasureContainer;
   public View selectedStaffContainer;
   public View entireScoreContainer;
   public View page1;
   public View page2Container;
   public View previousButton;
   public View nextButton;
   public View applyButton;
   public View cancelButton;
   public static final int DEFAULT_SELECTION = 0;

   /**
    * currentPage always begins at 1, whatever mode and option are passed.
    */
   public TransposeDialog(int mode, int option) {
      super();
      this.mode = mode;
      this.option = option;
      this.currentPage = 1;
   }

   /** The system re-creates the dialog with this (a turned device, a restored process); the staff and bar are gone then, so it closes. */
   public TransposeDialog() {
      this(-1, -1);
   }

   @Override
   public final View createContentView(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkParameter(inflater, "inflater");
      // attachToRoot is false, so the view is returned unattached for the caller to place. Each
      // findViewById result is null-checked before the cast, so a layout missing an id fails here
      // and not at first use.
      View view = inflater.inflate(R.layout.layout_dialog_transpose, container, false);
      View findViewById = view.findViewById(R.id.dialog_transpose_selected_measure_radio_button);
      NullChecks.checkNotNull(findViewById);
      this.selectedMeasureRadio = (RadioButton) findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_selected_staff_radio_button);
      NullChecks.checkNotNull(findViewById);
      this.selectedStaffRadio = (RadioButton) findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_entire_score_radio_button);
      NullChecks.checkNotNull(findViewById);
      this.entireScoreRadio = (RadioButton) findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_selected_measure_measure_count);
      NullChecks.checkNotNull(findViewById);
      this.measureCountInput = (EditText) findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_selected_measure_container);
      NullChecks.checkNotNull(findViewById);
      this.selectedMeasureContainer = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_selected_staff_container);
      NullChecks.checkNotNull(findViewById);
      this.selectedStaffContainer = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_entire_score_container);
      NullChecks.checkNotNull(findViewById);
      this.entireScoreContainer = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_page_1);
      NullChecks.checkNotNull(findViewById);
      this.page1 = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_page_2_fragment_container);
      NullChecks.checkNotNull(findViewById);
      this.page2Container = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_previous_button);
      NullChecks.checkNotNull(findViewById);
      this.previousButton = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_next_button);
      NullChecks.checkNotNull(findViewById);
      this.nextButton = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_apply_button);
      NullChecks.checkNotNull(findViewById);
      this.applyButton = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_cancel_button);
      NullChecks.checkNotNull(findViewById);
      this.cancelButton = findViewById;
      // Listeners are attached only after every field is bound, and each field is null-checked
      // again on the way. The three option rows and the four buttons (next, previous, apply,
      // cancel) each get a different listener class, built with a small int code and this dialog.
      View clickTarget = this.selectedMeasureContainer;
      if (clickTarget == null) {
         NullChecks.throwUninitialized("selectedMeasureContainer");
         throw null;
      } else {
         clickTarget.setOnClickListener(new ViewClickListener(4, this));
         clickTarget = this.selectedStaffContainer;
         if (clickTarget == null) {
            NullChecks.throwUninitialized("selectedStaffContainer");
            throw null;
         } else {
            clickTarget.setOnClickListener(new EighthDottedClickListener(4, this));
            clickTarget = this.entireScoreContainer;
            if (clickTarget == null) {
               NullChecks.throwUninitialized("entireScoreContainer");
               throw null;
            } else {
               clickTarget.setOnClickListener(new ToolbarClickListener2(3, this));
               clickTarget = this.nextButton;
               if (clickTarget == null) {
                  NullChecks.throwUninitialized("nextButton");
                  throw null;
               } else {
                  clickTarget.setOnClickListener(new LoopStartClickListener(3, this));
                  clickTarget = this.previousButton;
                  if (clickTarget == null) {
                     NullChecks.throwUninitialized("previousButton");
                     throw null;
                  } else {
                     clickTarget.setOnClickListener(new EditorClickListener(2, this));
                     clickTarget = this.applyButton;
                     if (clickTarget == null) {
                        NullChecks.throwUninitialized("applyButton");
                        throw null;
                     } else {
                        clickTarget.setOnClickListener(new SopranoClickListener(5, this));
                        clickTarget = this.cancelButton;
                        if (clickTarget == null) {
                           NullChecks.throwUninitialized("cancelButton");
                           throw null;
                        } else {
                           clickTarget.setOnClickListener(new ClickDispatcher(3, this));
                           return view;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void setupContent() {
      // A negative mode comes from the no-argument constructor, which leaves no staff or bar to
      // work on, so the dialog closes before any fragment is added.
      if (this.mode < 0) {
         this.dismiss();
         return;
      }
      TransposeIntervalFragment fragment = new TransposeIntervalFragment();
      FragmentManager fm = this.getChildFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      // replace, not add, so running setupContent again still leaves a single interval fragment in
      // the page 2 container. Because it goes through the child fragment manager, the fragment's
      // lifecycle is tied to this dialog.
      transaction.replace(R.id.dialog_transpose_page_2_fragment_container, fragment);
      transaction.commit();
   }

   @Override
   public final void applyWindowSize() {
      // Without a context the window keeps its default size.
      if (this.getContext() != null) {
         DisplayMetrics displayMetrics = DisplayMetricsHelper.getDisplayMetrics2();
         // densityDpi / 160 is the dp-to-px scale, so the width is 450 dp. At 320 dpi that is 2.0
         // * 450 = 900 px, and at 480 dpi it is 1350 px; the int cast drops any fraction. The
         // density comes from DisplayMetricsHelper, not from the dialog's own context.
         int widthPx = (int)((float)displayMetrics.densityDpi / (float)160 * 450.0F);
         Window window = null;
         Window currentWindow;
         WindowManager.LayoutParams attributes;
         if (this.getDialog() != null) {
            currentWindow = this.getDialog().getWindow();
            if (currentWindow != null) {
               attributes = currentWindow.getAttributes();
            } else {
               attributes = null;
            }
         } else {
            attributes = null;
         }

         // With no dialog or no window there is nothing to size, so it returns early. Only the
         // width is changed; the height keeps whatever the attributes already held.
         if (attributes == null) {
            return;
         }

         attributes.width = widthPx;
         if (this.getDialog() != null) {
            window = this.getDialog().getWindow();
         }

         // The new width takes effect only when the edited attributes are written back with
         // setAttributes.
         if (window != null) {
            window.setAttributes(attributes);
            return;
         }
      }

   }

   // Expands the bars into one entry per note, carrying its chord and the bar's key signature.
   public static ArrayList flattenNotes(ArrayList bars) {
      // The first pass pairs every layer of every bar with that bar's key signature, so the later
      // passes no longer need the bar itself.
      ArrayList layerPairs = new ArrayList();
      Iterator barIterator = ((Iterable)bars).iterator();

      while(barIterator.hasNext()) {
         Bar_499_500_501 bar = (Bar_499_500_501)barIterator.next();
         Iterable layers = BarLayers.getLayers(bar);
         // Pre-sized from CollectionCopy.sizeOrDefault(layers), then handed with layerPairs to
         // CollectionAddUtils.addAll; the next pass reads from layerPairs.
         Collection barLayerPairs = (Collection)(new ArrayList(CollectionCopy.sizeOrDefault(layers)));
         Iterator layerIterator = layers.iterator();

         while(layerIterator.hasNext()) {
            Layer_499_500_501 layer = (Layer_499_500_501)layerIterator.next();
            barLayerPairs.add(new Pair(layer, bar.getKeySignature()));
         }

         CollectionAddUtils.addAll((List)barLayerPairs, (Collection)layerPairs);
      }

      // The second pass expands each (layer, key) pair into (chord, key) pairs and keeps the key
      // from the bar.
      ArrayList chordPairs = new ArrayList();
      Iterator layerPairIterator = ((Iterable)layerPairs).iterator();

      while(layerPairIterator.hasNext()) {
         Pair layerPair = (Pair)layerPairIterator.next();
         Layer_499_500_501 layer = (Layer_499_500_501)layerPair.getFirst();
         KeySignature_17 key = (KeySignature_17)layerPair.getSecond();
         Iterable chords = layer.getChords();
         Collection layerChordPairs = (Collection)(new ArrayList(CollectionCopy.sizeOrDefault(chords)));
         Iterator chordIterator = chords.iterator();

         while(chordIterator.hasNext()) {
            Chord_499_500_501 chord = (Chord_499_500_501)chordIterator.next();
            layerChordPairs.add(new Pair(chord, key));
         }

         CollectionAddUtils.addAll((List)layerChordPairs, (Collection)chordPairs);
      }

      // The third pass builds one NoteChordContext per note, holding the note, its chord and its
      // key. An empty bar list, or bars that hold no notes, gives an empty result.
      ArrayList noteContexts = new ArrayList();
      Iterator chordPairIterator = ((Iterable)chordPairs).iterator();

      while(chordPairIterator.hasNext()) {
         Pair chordPair = (Pair)chordPairIterator.next();
         Chord_499_500_501 chord = (Chord_499_500_501)chordPair.getFirst();
         KeySignature_17 key = (KeySignature_17)chordPair.getSecond();
         Iterable notes = chord.getNotes();
         Collection chordNoteContexts = (Collection)(new ArrayList(CollectionCopy.sizeOrDefault(notes)));
         Iterator noteIterator = notes.iterator();

         while(noteIterator.hasNext()) {
            Note_370_371_372 note = (Note_370_371_372)noteIterator.next();
            chordNoteContexts.add(new NoteChordContext(note, chord, key));
         }

         CollectionAddUtils.addAll((List)chordNoteContexts, (Collection)noteContexts);
      }

      // All layers of one bar share that bar's key signature, so every note from the same bar
      // carries the same key.
      return noteContexts;
   }
}
