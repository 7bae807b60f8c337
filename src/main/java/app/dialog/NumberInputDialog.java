/*
 * Asks for a whole number under the fixed title "Tempo:", starting from an initial value, and
 * reports the outcome through callbacks. onCreate fills in the title and the field and hooks up
 * the key handler and both buttons; the key handler goes through confirmValue. confirmValue parses
 * the text and asks the validator. On success it calls onConfirm and dismisses the dialog, while
 * bad or rejected input calls onCancel and leaves the dialog open. The view fields stay null until
 * onCreate, so confirmValue relies on it having run.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ChordUtils;
import app.ui.handlers.BaseDialog;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import intro.ClickActionListener;
import intro.ViewClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

public final class NumberInputDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public EditText valueField;
    public TextView titleView;
    public final String title;
    public final int initialValue;
    public final Function1<Integer, Boolean> validator;
    /**
     * confirmValue calls this for unparsable or rejected input, without dismissing the dialog.
     */
    public final Function0<Unit> onCancel;
    public final Function1<Integer, Unit> onConfirm;
    public View okButton;
    public View cancelButton;


    /**
     * Built with false as the base dialog's flag; the title is fixed, and only the value and the
     * callbacks vary.
     */
    public NumberInputDialog(MainActivity mainActivity, int initialValue, Function1 validator, Function0 onCancel, Function1 onConfirm) {
        super(mainActivity, false);
        this.title = "Tempo:";
        this.initialValue = initialValue;
        this.validator = validator;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog_edit_text_number;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.dialog_edit_text_number_title);
        NullChecks.checkNotNull(findViewById);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.dialog_edit_text_number_value);
        NullChecks.checkNotNull(findViewById2);
        this.valueField = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_edit_text_number_cancel_button);
        NullChecks.checkNotNull(findViewById3);
        this.cancelButton = findViewById3;
        View findViewById4 = findViewById(R.id.dialog_edit_text_number_ok_button);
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
        // The field starts with the decimal form of the initial value; for example, 120 becomes
        // "120".
        editText.setText(String.valueOf(this.initialValue));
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
        view.setOnClickListener(new ClickActionListener(3,this));
        View view2 = this.okButton;
        if (view2 == null) {
            NullChecks.throwNotInitialized("okButton");
            view2 = null;
        }
        view2.setOnClickListener(new ViewClickListener(3,this));
    }

    public final void confirmValue() {
        EditText editText = null;
        try {
            EditText editText2 = this.valueField;
            if (editText2 == null) {
                NullChecks.throwNotInitialized("valueEditText");
            } else {
                editText = editText2;
            }
            // Integer.parseInt accepts only an optional sign followed by decimal digits: "120"
            // gives 120 and "-5" gives -5, while "", " 120" or "3000000000" (above the int range)
            // throw NumberFormatException.
            int parseInt = Integer.parseInt(editText.getText().toString());
            // The validator decides which values are accepted; for example, if it rejects 0,
            // typing "0" calls onCancel instead of onConfirm.
            if (this.validator.invoke(Integer.valueOf(parseInt)).booleanValue()) {
                this.onConfirm.invoke(Integer.valueOf(parseInt));
                // Dismissal follows onConfirm, so the callback runs while the dialog is still
                // showing.
                dismiss();
            } else {
                this.onCancel.invoke();
            }
        } catch (NumberFormatException e) {
            this.onCancel.invoke();
        }
    }

    /** Confirms the entered number when the edit field's key handler fires. */
    public final class ConfirmKeyAction extends Lambda implements Function0 {
        public ConfirmKeyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            NumberInputDialog.this.confirmValue();
            return Unit.INSTANCE;
        }
    }

}
