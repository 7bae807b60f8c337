package app.transpose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.project.state.ProjectHistory;
import app.score.layout2.SpelledPitch;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import app.theory.NoteChordContext;
import app.theory.NoteSpelling;
import app.theory.PitchClasses;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;

import java.util.List;

/**
 * The interval page of both transpose dialogs: diatonic (a second to an octave, in the key of
 * each note's bar) or chromatic (1 to 12 semitones, spelled in that key), up or down. transpose()
 * applies the choice to the notes the dialog collected.
 */
public final class TransposeIntervalFragment extends Fragment {
   public Spinner intervalTypeSpinner;
   public Spinner intervalDirectionSpinner;
   public Spinner intervalDiatonicSpinner;
   public Spinner intervalChromaticSpinner;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.layout_fragment_transpose_interval, container, false);
      this.intervalTypeSpinner = (Spinner) view.findViewById(R.id.fragment_transpose_interval_type_spinner);
      this.intervalDirectionSpinner = (Spinner) view.findViewById(R.id.fragment_transpose_interval_direction_spinner);
      this.intervalDiatonicSpinner = (Spinner) view.findViewById(R.id.fragment_transpose_interval_diatonic_spinner);
      this.intervalChromaticSpinner = (Spinner) view.findViewById(R.id.fragment_transpose_interval_chromatic_spinner);
      this.intervalTypeSpinner.setAdapter(adapter(R.array.transpose_interval_types));
      this.intervalDirectionSpinner.setAdapter(adapter(R.array.transpose_interval_directions));
      this.intervalDiatonicSpinner.setAdapter(adapter(R.array.transpose_diatonic_intervals));
      this.intervalChromaticSpinner.setAdapter(adapter(R.array.transpose_chromatic_intervals));
      // The listener shows the spinner of the chosen type and hides the other.
      this.intervalTypeSpinner.setOnItemSelectedListener(new IntervalSpinnerListener(this));
      return view;
   }

   private ArrayAdapter<CharSequence> adapter(int items) {
      return new ArrayAdapter<CharSequence>(requireContext(), R.layout.layout_spinner_item,
              getResources().getTextArray(items));
   }

   /**
    * Moves every note by the chosen interval in one undo step. Diatonic position 0 is a second
    * (interval 2, counted inclusively as NoteSpelling does); chromatic position 0 is one semitone.
    */
   public final void transpose(List<NoteChordContext> notes) {
      boolean diatonic = this.intervalTypeSpinner.getSelectedItemPosition() == 0;
      boolean up = this.intervalDirectionSpinner.getSelectedItemPosition() == 0;
      int interval = this.intervalDiatonicSpinner.getSelectedItemPosition() + 2;
      int semitones = this.intervalChromaticSpinner.getSelectedItemPosition() + 1;
      synchronized (AppServices.lock) {
         ProjectHistory.pushState();
         for (NoteChordContext context : notes) {
            Note_370_371_372 note = context.note;
            SpelledPitch spelled;
            if (diatonic) {
               spelled = up ? NoteSpelling.diatonicUp(note.getName(), interval, context.keySignature)
                       : NoteSpelling.diatonicDown(note.getName(), interval, context.keySignature);
            } else {
               spelled = PitchClasses.transposeInKey(note.getName(), up ? semitones : -semitones, context.keySignature);
            }
            note.setName((Name_370_371_372) spelled.name);
            note.setOctavesFromMiddleC(note.getOctavesFromMiddleC() + spelled.octaveShift);
         }
      }
      AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
   }
}
