/*
 * Shows a non-cancelable message with one required button and an optional second one. The
 * constructor stores the message, the labels and the actions. onCreate fills in the message, then
 * either labels and wires the second button or hides it when its label is null, and finally labels
 * and wires the first button. Clicks go to listener objects built with this dialog: code 3 for the
 * second button and code 2 for the first.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.handlers.BaseDialog;
import app.ui.handlers.ToolbarClickListener2;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import intro.EighthDottedClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.NullChecks;

public final class MessageDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public final String message;
    public final String secondLabel;
    public final Function0<Unit> secondAction;
    public final String firstLabel;
    public final Function0<Unit> firstAction;
    public TextView messageView;
    public TextView firstButton;
    public TextView secondButton;

    /**
     * The activity, the message and the first action are null-checked; both labels and the second
     * action may be null.
     */
    public MessageDialog(MainActivity mainActivity, String message, String secondLabel, Function0<Unit> secondAction, String firstLabel, Function0<Unit> firstButtonAction) {
        super(mainActivity, false);
        NullChecks.checkNotNullParameter(mainActivity, "mainActivity");
        NullChecks.checkNotNullParameter(message, "message");
        NullChecks.checkNotNullParameter(firstButtonAction, "firstButtonAction");
        this.message = message;
        this.secondLabel = secondLabel;
        this.secondAction = secondAction;
        this.firstLabel = firstLabel;
        this.firstAction = firstButtonAction;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog_message;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.dialog_message_message);
        NullChecks.checkNotNull(findViewById);
        this.messageView = (TextView) findViewById;
        // Both buttons are looked up as TextView, so the layout may use any TextView subclass for
        // them.
        View findViewById2 = findViewById(R.id.dialog_message_first_button);
        NullChecks.checkNotNull(findViewById2);
        this.firstButton = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_message_second_button);
        NullChecks.checkNotNull(findViewById3);
        this.secondButton = (TextView) findViewById3;
        TextView textView = this.messageView;
        if (textView == null) {
            NullChecks.throwNotInitialized("messageTextView");
            textView = null;
        }
        textView.setText(this.message);
        String str = this.secondLabel;
        // A null secondLabel turns this into a one-button dialog: the second button then gets no
        // text and no listener.
        if (str != null) {
            TextView textView2 = this.secondButton;
            if (textView2 == null) {
                NullChecks.throwNotInitialized("secondButton");
                textView2 = null;
            }
            textView2.setText(str);
            View view = this.secondButton;
            if (view == null) {
                NullChecks.throwNotInitialized("secondButton");
                view = null;
            }
            view.setOnClickListener(new EighthDottedClickListener(3, this));
        } else {
            View view2 = this.secondButton;
            if (view2 == null) {
                NullChecks.throwNotInitialized("secondButton");
                view2 = null;
            }
            // 8 is View.GONE, so the hidden button also takes no layout space, unlike INVISIBLE.
            view2.setVisibility(8);
        }
        TextView textView3 = this.firstButton;
        if (textView3 == null) {
            NullChecks.throwNotInitialized("firstButton");
            textView3 = null;
        }
        // firstLabel is not null-checked, unlike firstAction, and this button is never hidden
        // here.
        textView3.setText(this.firstLabel);
        View view3 = this.firstButton;
        if (view3 == null) {
            NullChecks.throwNotInitialized("firstButton");
            view3 = null;
        }
        view3.setOnClickListener(new ToolbarClickListener2(2, this));
    }
}
