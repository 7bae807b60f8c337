/*
 * Shows a grid of clef buttons for one bar and marks that bar's current clef as selected when the
 * dialog is created. The constructor only stores the bar position and callback. onCreate looks up
 * the eleven clef buttons and nine overlay views, attaches a listener to each button, reads the
 * bar's clef from the current project, and hides the overlays when EditorState2.isPremium is set.
 * The button fields and clearSelection are public, and the clef selection functions that hold this
 * dialog use them to move the selection to a single button.
 */
package app.ui.handlers;

import editor.EditorState;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import appcontext.AppContext;
import app.project.state.ProjectHistory;
import app.ui.animation.EmptyActionWrapper;
import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.ToolbarClickListener;
import app.ui.listeners.ViewActionListener;
import app.ui.listeners.ViewClickHandler;
import app.ui.listeners.ZoomAndSelectionClickListener;
import click.ButtonClickListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import app.editor.EditorState2;

/**
 * Dialog allowing the user to select a clef for a single bar.
 */
public final class ClefDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read in onCreate to find the bar whose clef is preselected, so both must be in range for the
     * current project at that point.
     */
    public final int barIndex;
    public final int barColumnIndex;
    public final kotlin.jvm.functions.Function0<Object> onClefSelected;

    /**
     * Every button field is null until onCreate assigns it, and public so the clef selection
     * functions holding this dialog can clear and set its selected state.
     */
    public View cancelButton;
    public View applyButton;
    public View clefTrebleButton;
    public View clefTreble8DownButton;
    public View clefTreble8UpButton;
    public View clefBassButton;
    public View clefBass8DownButton;
    public View clefBass8UpButton;
    public View clefBaritoneButton;
    public View clefTenorButton;
    public View clefAltoButton;
    public View clefMezzoSopranoButton;
    public View clefSopranoButton;

    /**
     * One overlay view for each clef button except plain treble and plain bass, nine in all; only
     * onCreate changes their visibility, and only to hide them.
     */
    public View clefBass8DownLock;
    public View clefBass8UpLock;
    public View clefTreble8DownLock;
    public View clefTreble8UpLock;
    public View clefBaritoneLock;
    public View clefTenorLock;
    public View clefAltoLock;
    public View clefMezzoSopranoLock;
    public View clefSopranoLock;

    /**
     * Initialises a new instance of the {@link ClefDialog} class.
     *
     * @param barColumnIndex The zero-based index of the bar column containing the relevant bar.
     * @param barIndex       The zero-based index of the bar.
     * @param onClefSelected Callback kept by the dialog.
     */
    public ClefDialog(final int barColumnIndex, final int barIndex, final EmptyActionWrapper onClefSelected) {
        // Uses the application-wide context from AppContext, so callers supply only the bar
        // position and the callback.
        super(AppContext.getInstance(), false);

        this.barColumnIndex = barColumnIndex;
        this.barIndex = barIndex;
        // Cast through the raw type. EmptyActionWrapper must implement Function0 or this line throws
        // ClassCastException. The Object type argument is never checked.
        this.onClefSelected = (kotlin.jvm.functions.Function0<Object>) (kotlin.jvm.functions.Function0) onClefSelected;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_clef;
    }

    /**
     * Resets the selected state of all eleven clef buttons so that a caller can then select
     * exactly one. It must run after onCreate, because before then the fields are null and the
     * first call throws NullPointerException.
     */
    public final void clearSelection() {
        clefTrebleButton.setSelected(false);
        clefTreble8DownButton.setSelected(false);
        clefTreble8UpButton.setSelected(false);
        clefBassButton.setSelected(false);
        clefBass8DownButton.setSelected(false);
        clefBass8UpButton.setSelected(false);
        clefBaritoneButton.setSelected(false);
        clefTenorButton.setSelected(false);
        clefAltoButton.setSelected(false);
        clefMezzoSopranoButton.setSelected(false);
        clefSopranoButton.setSelected(false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull makes a layout that lacks any of these ids fail here with
        // NullPointerException, rather than at the first click or selection change.
        cancelButton = Objects.requireNonNull(findViewById(R.id.clef_dialog_cancel_button));
        applyButton = Objects.requireNonNull(findViewById(R.id.clef_dialog_apply_button));
        clefTrebleButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_treble));
        clefTreble8DownButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_treble_8_down));
        clefTreble8UpButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_treble_8_up));
        clefBassButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_bass));
        clefBass8DownButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_bass_8_down));
        clefBass8UpButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_bass_8_up));
        clefBaritoneButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_baritone));
        clefTenorButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_tenor));
        clefAltoButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_alto));
        clefMezzoSopranoButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_mezzo_soprano));
        clefSopranoButton = Objects.requireNonNull(findViewById(R.id.dialog_clef_soprano));

        // The overlay views are looked up the same way, so a layout missing any of them also fails
        // at creation.
        clefBass8DownLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_bass_8_down_lock));
        clefBass8UpLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_bass_8_up_lock));
        clefTreble8DownLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_treble_8_down_lock));
        clefTreble8UpLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_treble_8_up_lock));
        clefBaritoneLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_baritone_lock));
        clefTenorLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_tenor_lock));
        clefAltoLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_alto_lock));
        clefMezzoSopranoLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_mezzo_soprano_lock));
        clefSopranoLock = Objects.requireNonNull(findViewById(R.id.dialog_clef_soprano_lock));

        // Every listener receives this dialog, which gives it access to the public button fields
        // and clearSelection; the integer passed alongside is interpreted by the listener, not by
        // the dialog.
        cancelButton.setOnClickListener(new ToolbarClickListener(2, this));
        applyButton.setOnClickListener(new ButtonClickListener(2, this));
        clefTrebleButton.setOnClickListener(new ViewClickHandler(1, this));
        clefTreble8DownButton.setOnClickListener(new ControlActionClickListener(this, 1));
        clefTreble8UpButton.setOnClickListener(new SettingsClickListener(this, 1));
        clefBassButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 2));
        clefBass8DownButton.setOnClickListener(new app.ui.clicks.ToolbarClickListener(this, 3));
        clefBass8UpButton.setOnClickListener(new app.ui.handlers.ButtonClickListener(0, this));
        clefBaritoneButton.setOnClickListener(new ViewActionListener(2, this));
        clefTenorButton.setOnClickListener(new ConfirmActionListener(2, this));
        clefAltoButton.setOnClickListener(new AltoClickListener(0, this));
        clefMezzoSopranoButton.setOnClickListener(new app.ui.handlers.ToolbarClickListener(0, this));
        clefSopranoButton.setOnClickListener(new ToolbarClickHandler(1, this));

        // Select the button of the bar's current clef
        final BarColumn_499_500_501 barColumn = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barColumnIndex);
        // The bar is looked up in the current project each time the dialog is created, so
        // barColumnIndex must be valid for the sheet's bar columns and barIndex for that column's
        // bars.
        final Bar_499_500_501 bar = barColumn.getBars().get(barIndex);

        // There is no default case, so a clef value not listed here leaves all eleven buttons
        // unselected, and a null clef makes the switch throw NullPointerException before any
        // button changes.
        switch (bar.getClef()) {
            case TREBLE_8_DOWN:
                clefTreble8DownButton.setSelected(true);
                break;
            // NEUTRAL has no button of its own and falls through, so a NEUTRAL bar opens with the
            // treble button selected, exactly like a TREBLE bar.
            case NEUTRAL:
            case TREBLE:
                clefTrebleButton.setSelected(true);
                break;
            case TREBLE_8_UP:
                clefTreble8UpButton.setSelected(true);
                break;
            case BASS_8_DOWN:
                clefBass8DownButton.setSelected(true);
                break;
            case BASS:
                clefBassButton.setSelected(true);
                break;
            case BASS_8_UP:
                clefBass8UpButton.setSelected(true);
                break;
            case BARITONE:
                clefBaritoneButton.setSelected(true);
                break;
            case TENOR:
                clefTenorButton.setSelected(true);
                break;
            case ALTO:
                clefAltoButton.setSelected(true);
                break;
            case MEZZO_SOPRANO:
                clefMezzoSopranoButton.setSelected(true);
                break;
            case SOPRANO:
                clefSopranoButton.setSelected(true);
                break;
        }

        // Only with premium are the overlays hidden. Otherwise they keep the visibility
        // the layout gives them.
        if (EditorState2.isPremium) {
            // Hides all nine overlays at once; treble and bass have no overlay to hide.
            clefBass8DownLock.setVisibility(View.GONE);
            clefBass8UpLock.setVisibility(View.GONE);
            clefTreble8DownLock.setVisibility(View.GONE);
            clefTreble8UpLock.setVisibility(View.GONE);
            clefBaritoneLock.setVisibility(View.GONE);
            clefTenorLock.setVisibility(View.GONE);
            clefAltoLock.setVisibility(View.GONE);
            clefMezzoSopranoLock.setVisibility(View.GONE);
            clefSopranoLock.setVisibility(View.GONE);
        }
    }
}
