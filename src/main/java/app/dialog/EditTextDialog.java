/*
 * Shows a dialog with a title and a text field prefilled with a default value, and hands the typed
 * text to a confirm callback. The constructor only stores the texts and the callback. onCreate,
 * which runs when the dialog is created, looks up the four views, fills them and attaches the key
 * handler and button listeners. The view fields are null until then, so ConfirmKeyAction depends
 * on onCreate having run first; it passes the field's current text to onConfirm and then dismisses
 * the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ChordUtils;
import app.ui.handlers.BaseDialog;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickListener2;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

public final class EditTextDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate assigns it; both onCreate's later steps and ConfirmKeyAction read it
     * through a not-initialized check.
     */
    public EditText valueField;
    public TextView titleView;
    public final String title;
    public final String defaultValue;
    /**
     * Receives the raw text as typed, including an empty string; nothing in this class validates
     * it.
     */
    public final Function1<String, Unit> onConfirm;
    public View okButton;
    public View cancelButton;

    /** Passes the entered text to the confirm callback and closes the dialog. */
    public final class ConfirmKeyAction extends Lambda implements Function0 {
        public ConfirmKeyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            EditTextDialog editTextDialog = EditTextDialog.this;
            Function1<String, Unit> function1 = editTextDialog.onConfirm;
            EditText editText = editTextDialog.valueField;
            // If the key action fires before onCreate, the missing field is reported as not
            // initialized under the name valueEditText instead of being read.
            if (editText == null) {
                NullChecks.throwNotInitialized("valueEditText");
                editText = null;
            }
            // The callback runs before dismiss, so it sees the dialog still open, and an exception
            // thrown by it leaves the dialog showing.
            function1.invoke(editText.getText().toString());
            editTextDialog.dismiss();
            return Unit.INSTANCE;
        }
    }


    public EditTextDialog(MainActivity mainActivity, String title, String defaultValue, boolean cancelable, Function1<? super String, Unit> onConfirm) {
        super(mainActivity, cancelable);
        // Only defaultValue is null-checked; title and onConfirm are stored without a check.
        NullChecks.checkNotNullParameter(defaultValue, "defaultValue");
        this.title = title;
        this.defaultValue = defaultValue;
        // The cast narrows a consumer of any String supertype to Function1<String, Unit>. This
        // holds because within this class the callback is only ever given a String.
        this.onConfirm = (Function1<String, Unit>) onConfirm;
    }

    @Override
    public int getLayoutResId() {
        return  R.layout.layout_dialog_edit_text;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.dialog_edit_text_title);
        NullChecks.checkNotNull(findViewById);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.dialog_edit_text_value);
        NullChecks.checkNotNull(findViewById2);
        this.valueField = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_edit_text_cancel_button);
        NullChecks.checkNotNull(findViewById3);
        this.cancelButton = findViewById3;
        View findViewById4 = findViewById(R.id.dialog_edit_text_ok_button);
        NullChecks.checkNotNull(findViewById4);
        this.okButton = findViewById4;
        TextView textView = this.titleView;
        if (textView == null) {
            NullChecks.throwNotInitialized("titleTextView");
            textView = null;
        }
        textView.setText(this.title);
        EditText editText = this.valueField;
        if (editText == null) {
            NullChecks.throwNotInitialized("valueEditText");
            editText = null;
        }
        editText.setText(this.defaultValue);
        EditText editText2 = this.valueField;
        if (editText2 == null) {
            NullChecks.throwNotInitialized("valueEditText");
            editText2 = null;
        }
        ChordUtils.setKeyHandler(editText2, new ConfirmKeyAction());
        View view = this.cancelButton;
        if (view == null) {
            NullChecks.throwNotInitialized("cancelButton");
            view = null;
        }
        view.setOnClickListener(new ClickDispatcher2(2,this));
        View view2 = this.okButton;
        if (view2 == null) {
            NullChecks.throwNotInitialized("okButton");
            view2 = null;
        }
        view2.setOnClickListener(new ViewClickListener2(2,this));
    }
}
