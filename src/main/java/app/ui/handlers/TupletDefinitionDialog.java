/*
 * Dialog for editing a tuplet: the top and bottom note counts, each with a duration unit. onCreate
 * binds the views, attaches the cancel, apply and two note-unit click listeners, and fills all
 * four fields from EditorState.tupletSignature so the dialog opens with the current values. The
 * note-unit text views can later be updated by TopNoteUnitListener and BottomNoteUnitListener,
 * which read them from this dialog's public fields.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import editor.EditorState;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.RefreshDescriptionAction;
import filter.DurationUnitNamesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TupletDefinitionDialog extends BaseDialog {
    public static final int requestCode = 0;
    public EditText topNoteCountEditText;
    public EditText bottomNoteCountEditText;
    public TextView topNoteTextView;
    public TextView bottomNoteTextView;
    public View cancelButton;
    public View applyButton;
    /**
     * Function supplied by the caller; it is stored here and not invoked in this class's code.
     */
    public final Function0<Object> listener;

    public TupletDefinitionDialog(MainActivity mainActivity, RefreshDescriptionAction listener) {
        super(mainActivity, true);
        // The double cast only retypes the supplied action as a generic Function0; no conversion
        // happens.
        this.listener = (Function0<Object>) (Function0) listener;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_tuplet_definition;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; every lookup below depends on the content it establishes.
        super.onCreate(savedInstanceState);
        View findViewById = findViewById(R.id.tuplet_definition_dialog_top_note_count);
        Intrinsics.checkNotNull(findViewById);
        topNoteCountEditText = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.tuplet_definition_dialog_bottom_note_count);
        Intrinsics.checkNotNull(findViewById2);
        bottomNoteCountEditText = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.tuplet_definition_dialog_top_note);
        Intrinsics.checkNotNull(findViewById3);
        topNoteTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tuplet_definition_dialog_bottom_note);
        Intrinsics.checkNotNull(findViewById4);
        bottomNoteTextView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.tuplet_definition_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById5);
        cancelButton = findViewById5;
        View findViewById6 = findViewById(R.id.tuplet_definition_dialog_apply_button);
        Intrinsics.checkNotNull(findViewById6);
        applyButton = findViewById6;
        View view = cancelButton;
        if (view != null) {
            // Kind numbers 4, 5, 3 and 2 select the matching action inside each shared listener
            // class.
            view.setOnClickListener(new ToolbarClickListener(4, this));
            View view2 = applyButton;
            if (view2 != null) {
                view2.setOnClickListener(new ToolbarActionListener(5, this));
                View view3 = topNoteTextView;
                if (view3 != null) {
                    view3.setOnClickListener(new DialogClickListener(3, this));
                    View view4 = bottomNoteTextView;
                    if (view4 != null) {
                        view4.setOnClickListener(new ViewClickHandler(2, this));
                        EditText editText = topNoteCountEditText;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("topNoteCountEditText");
                            throw null;
                        }
                        // Counts are shown as decimal text from the current tuplet signature, so
                        // each opening reflects its state at that moment.
                        editText.setText(String.valueOf(EditorState.tupletSignature.getTupletTopCount()));
                        EditText editText2 = bottomNoteCountEditText;
                        if (editText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomNoteCountEditText");
                            throw null;
                        }
                        editText2.setText(String.valueOf(EditorState.tupletSignature.getTupletBottomCount()));
                        TextView textView = topNoteTextView;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("topNoteTextView");
                            throw null;
                        }
                        // Unit names come from the same formatter the unit listeners use, so the
                        // initial text matches later updates.
                        textView.setText(DurationUnitNamesKt.durationUnitName(EditorState.tupletSignature.getTupletTopDurationUnit()));
                        TextView textView2 = bottomNoteTextView;
                        if (textView2 != null) {
                            textView2.setText(DurationUnitNamesKt.durationUnitName(EditorState.tupletSignature.getTupletBottomDurationUnit()));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomNoteTextView");
                            throw null;
                        }
                    }
                    // The trailing throws run only if a field is still unassigned; each names the
                    // field that was missing.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNoteTextView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("topNoteTextView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("applyButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        throw null;
    }
}
