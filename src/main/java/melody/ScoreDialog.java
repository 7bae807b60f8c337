package melody;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import app.music.harmony.ChordLayoutEngine;
import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ViewClickListener2;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Name_370_371_372;

import editor.EditorState;
import intro.ClickActionListener;

/**
 * Generates a melody with its chords into one staff from a given bar: the user picks the key, major
 * or minor, the length in bars and whether chord symbols and secondary dominants are used. The
 * choices of the last run are offered again.
 */
public final class ScoreDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    private static final String[] KEY_LABELS = {"C", "C#", "Db", "D", "Eb", "E", "F", "F#", "Gb", "G", "Ab", "A", "Bb", "B"};
    private static final Name_370_371_372[] KEYS = {Name_370_371_372.C_NATURAL, Name_370_371_372.C_SHARP, Name_370_371_372.D_FLAT, Name_370_371_372.D_NATURAL, Name_370_371_372.E_FLAT, Name_370_371_372.E_NATURAL,
            Name_370_371_372.F_NATURAL, Name_370_371_372.F_SHARP, Name_370_371_372.G_FLAT, Name_370_371_372.G_NATURAL, Name_370_371_372.A_FLAT, Name_370_371_372.A_NATURAL, Name_370_371_372.B_FLAT, Name_370_371_372.B_NATURAL};

    /** The staff written into and the first bar filled. */
    public final int rangeStart;
    public final int rangeEnd;
    public final ChordLayoutEngine layoutEngine = new ChordLayoutEngine();
    public AdapterView keySpinner;
    public AdapterView modeSpinner;
    public AdapterView lengthSpinner;
    public CompoundButton addChordSymbolsCheckBox;
    public CompoundButton useSecondaryDominantCheckBox;
    public View generateButton;
    public View cancelButton;

    public ScoreDialog(int staffIndex, int startBar) {
        this.rangeStart = staffIndex;
        this.rangeEnd = startBar;
    }

    /** The system re-creates the dialog with this (a turned device, a restored process); the staff and bar are gone then, so it closes. */
    public ScoreDialog() {
        this(-1, -1);
    }

    /** The key chosen in the key spinner. */
    public final Name_370_371_372 getNoteName() {
        return KEYS[keySpinner.getSelectedItemPosition()];
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_dialog_generate_melody, container, false);
        keySpinner = view.findViewById(R.id.generate_melody_dialog_key_spinner);
        modeSpinner = view.findViewById(R.id.generate_melody_dialog_mode_spinner);
        lengthSpinner = view.findViewById(R.id.generate_melody_dialog_length_spinner);
        addChordSymbolsCheckBox = view.findViewById(R.id.generate_melody_dialog_add_chord_symbols_checkbox);
        useSecondaryDominantCheckBox = view.findViewById(R.id.generate_melody_dialog_use_secondary_dominant_checkbox);
        generateButton = view.findViewById(R.id.generate_melody_dialog_generate_button);
        cancelButton = view.findViewById(R.id.generate_melody_dialog_cancel_button);
        return view;
    }

    @Override
    public final void setupContent() {
        if (rangeStart < 0) {
            dismiss();
            return;
        }
        setItems((Spinner) keySpinner, KEY_LABELS);
        setItems((Spinner) modeSpinner, new String[]{"Major", "Minor"});
        setItems((Spinner) lengthSpinner, new String[]{"1 bar", "2 bars", "3 bars", "4 bars"});
        // Three bars unless a previous run chose otherwise; the generate handler maps the positions
        // back to 1 to 4.
        lengthSpinner.setSelection(2);
        ChordLayoutEngine.LayoutOptions last = EditorState.lastLayoutOptions;
        if (last != null) {
            lengthSpinner.setSelection(last.count - 1);
            addChordSymbolsCheckBox.setChecked(last.useTies);
            useSecondaryDominantCheckBox.setChecked(last.allowSubstitution);
        }
        generateButton.setOnClickListener(new ViewClickListener2(3, this));
        cancelButton.setOnClickListener(new ClickActionListener(4, this));
    }

    private void setItems(Spinner spinner, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
