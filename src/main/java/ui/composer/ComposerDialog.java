/*
 * Dialog that shows the composer layout and wires up its three action buttons. onCreate finds the
 * transpose, generate-melody and generate-notes-from-chord-symbols views and keeps each in a
 * field. It then gives each one a different click-listener class, built with this dialog and a
 * numeric code. The mode and option passed to the constructor are stored unchanged.
 */
package ui.composer;

import android.os.Bundle;
import android.view.View;

import app.ui.clicks.ToolbarClickListener;
import app.ui.handlers.BaseDialog;
import app.ui.handlers.ButtonClickListener;
import app.ui.listeners.ZoomAndSelectionClickListener;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import internal.NullChecks;

public final class ComposerDialog extends BaseDialog {

    public static final int INIT_FLAG;
    public final int mode;
    public final int option;
    public View transposeButton;
    public View generateMelodyButton;
    public View generateChordNotesButton;

    static {
        INIT_FLAG = 0;
    }

    public ComposerDialog(MainActivity activity, int mode, int option) {
        super(activity, true);
        this.mode = mode;
        this.option = option;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_composer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before the lookups below, which search the dialog's content view.
        super.onCreate(savedInstanceState);
        View find = findViewById(R.id.dialog_composer_transpose);
        NullChecks.checkNotNull(find);
        transposeButton = find;
        find = findViewById(R.id.dialog_composer_generate_melody);
        NullChecks.checkNotNull(find);
        generateMelodyButton = find;
        find = findViewById(R.id.dialog_composer_generate_notes_from_chord_symbols);
        NullChecks.checkNotNull(find);
        generateChordNotesButton = find;
        if (transposeButton == null) {
            NullChecks.throwUninitialized("transposeButton");
            throw null;
        }
        // The listeners are attached only after all three lookups succeed, so a missing view stops
        // onCreate before any button responds.
        transposeButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 4));
        if (generateMelodyButton == null) {
            NullChecks.throwUninitialized("generateMelodyButton");
            throw null;
        }
        generateMelodyButton.setOnClickListener(new ToolbarClickListener(this, 5));
        if (generateChordNotesButton == null) {
            NullChecks.throwUninitialized("generateNotesFromChordSymbolsButton");
            throw null;
        }
        generateChordNotesButton.setOnClickListener(new ButtonClickListener(2, this));
    }
}
