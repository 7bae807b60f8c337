/*
 * Shows a dialog for picking a key signature with a selector view, and keeps a text label that
 * describes the selector's alteration count up to date. onCreate binds the views, wires the cancel
 * and apply buttons to shared listener classes that receive this dialog, and then seeds the
 * selector from the bar being edited. That bar is either the first bar of bar column 0 or a chosen
 * bar of the current project. The column, bar, first-bar flag and callback are fixed at
 * construction.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.keysignature.KeySignatureText;
import app.connect.BarColumnLookup;
import app.project.state.ProjectHistory;
import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.ViewActionListener;
import appcontext.AppContext;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureSelectorView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeySignatureDialog extends BaseDialog {
    /**
     * Index of the bar column in the current project's sheet music; it is read only when
     * useFirstBar is false.
     */
    public final int columnIndex;
    /**
     * Index of the bar within that column; it is also ignored when useFirstBar is true.
     */
    public final int barIndex;
    /**
     * When true, the starting count comes from bar 0 of column 0 through BarColumnLookup, and the
     * all-staves checkbox is hidden.
     */
    public final boolean useFirstBar;
    /**
     * Callback supplied by the caller, kept for the dialog's lifetime.
     */
    public final Function0<Object> onApply;
    /**
     * These view references are bound in onCreate and stay null until then; every read path throws
     * an uninitialized-property exception that names the missing view.
     */
    public KeySignatureSelectorView keySignatureSelector;
    public TextView keySignatureLabel;
    public CheckBox setToAllStavesCheckBox;
    public View cancelButton;
    public View applyButton;
    public static final int DEFAULT_INDEX = 0;

    public KeySignatureDialog(int columnIndex2, int barIndex2, boolean useFirstBar2, Function0 onApply2) {
        // The dialog is always hosted by the main activity taken from AppContext, and false is
        // passed through to BaseDialog.
        super(AppContext.getMainActivity(), false);
        this.columnIndex = columnIndex2;
        this.barIndex = barIndex2;
        this.useFirstBar = useFirstBar2;
        // The callback is stored through a cast as a plain Function0.
        this.onApply = (Function0<Object>) (Function0) onApply2;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_key_signature;
    }

    /**
     * Called once after seeding in onCreate and again on each selector update. If it runs before
     * onCreate, it throws because both views are still null.
     */
    public final void updateKeySignatureLabel() {
        TextView textView = this.keySignatureLabel;
        if (textView != null) {
            KeySignatureSelectorView keySignatureSelectorView = this.keySignatureSelector;
            if (keySignatureSelectorView != null) {
                textView.setText(KeySignatureText.describe(keySignatureSelectorView.getAlterationCount()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("keySignatureSelector");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keySignatureLabel");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup is null-checked on its own, so a layout that lacks one of these ids fails
        // here rather than on first use.
        View contentView = findViewById(R.id.key_signature_dialog_cancel_button);
        Intrinsics.checkNotNull(contentView);
        this.cancelButton = contentView;
        View contentView2 = findViewById(R.id.key_signature_dialog_apply_button);
        Intrinsics.checkNotNull(contentView2);
        this.applyButton = contentView2;
        View contentView3 = findViewById(R.id.key_signature_dialog_key_signature_selector);
        Intrinsics.checkNotNull(contentView3);
        this.keySignatureSelector = (KeySignatureSelectorView) contentView3;
        View contentView4 = findViewById(R.id.key_signature_key_label);
        Intrinsics.checkNotNull(contentView4);
        this.keySignatureLabel = (TextView) contentView4;
        View contentView5 = findViewById(R.id.key_signature_dialog_set_to_all_staves);
        Intrinsics.checkNotNull(contentView5);
        CheckBox checkBox = (CheckBox) contentView5;
        this.setToAllStavesCheckBox = checkBox;
        // 8 is View.GONE and 0 is View.VISIBLE, so the checkbox takes no space when the first bar
        // is edited.
        checkBox.setVisibility(this.useFirstBar ? 8 : 0);
        KeySignatureSelectorView keySignatureSelectorView = this.keySignatureSelector;
        if (keySignatureSelectorView != null) {
            // The label follows every selector change through this listener, so no separate
            // refresh is needed.
            keySignatureSelectorView.setViewUpdateListener(new KeySignatureSelectorView.ViewUpdateListener() {
                @Override
                public final void onViewUpdate() {
                    KeySignatureDialog.this.updateKeySignatureLabel();
                }
            });
            View view = this.cancelButton;
            if (view != null) {
                // Each button listener receives the code 1 and this dialog; the click behaviour is
                // decided inside those listener classes.
                view.setOnClickListener(new ViewActionListener(1, this));
                View view2 = this.applyButton;
                if (view2 != null) {
                    view2.setOnClickListener(new ConfirmActionListener(1, this));
                    int alterationCount;
                    // Example: with useFirstBar false, columnIndex 3 and barIndex 1, the count is
                    // read from bar 1 of column 3. An index out of range throws from List.get.
                    if (this.useFirstBar) {
                        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(0);
                        alterationCount = barColumn.getBars().get(0).getKeySignature().getAlternationCount();
                    } else {
                        alterationCount = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(this.columnIndex).getBars().get(this.barIndex).getKeySignature().getAlternationCount();
                    }
                    KeySignatureSelectorView keySignatureSelectorView2 = this.keySignatureSelector;
                    if (keySignatureSelectorView2 != null) {
                        // The count is set before the label is refreshed, so the first text shown
                        // matches the bar's key signature.
                        keySignatureSelectorView2.setAlterationCount(alterationCount);
                        updateKeySignatureLabel();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("keySignatureSelector");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applyButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keySignatureSelector");
        throw null;
    }
}
