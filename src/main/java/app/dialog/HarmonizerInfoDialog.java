package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.handlers.BaseDialog;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import app.ui.listeners.ButtonClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.NullChecks;

public final class HarmonizerInfoDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public final String title;
    public final String subtitle;
    public final String okLabel;
    public final Function0<Unit> onOk;
    public TextView titleView;
    public TextView subtitleView;
    public Button okButton;

    public HarmonizerInfoDialog(MainActivity mainActivity, Function0 onOk) {
        // Passes false in the position where EditTextDialog forwards its cancelable argument.
        super(mainActivity, false);
        this.title = "Harmonizer";
        this.subtitle = "Harmonizer analyzes the harmonic structure of the score and suggests a chord for the selected note. Please note that the generated chord might not represent an accurate harmonic accompaniment.";
        this.okLabel = "I understand";
        this.onOk = onOk;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog_message_with_title;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each lookup is null-checked, so the layout must contain all three ids or onCreate fails
        // before any text is set.
        View findViewById = findViewById(R.id.dialog_message_with_title_title);
        NullChecks.checkNotNull(findViewById);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.dialog_message_with_title_subtitle);
        NullChecks.checkNotNull(findViewById2);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_message_with_title_ok_button);
        NullChecks.checkNotNull(findViewById3);
        // This view is cast to Button rather than TextView, so the layout's view for this id must
        // be a Button or a subclass; otherwise the cast throws ClassCastException.
        this.okButton = (Button) findViewById3;
        TextView textView = this.titleView;
        if (textView == null) {
            NullChecks.throwNotInitialized("titleTextView");
            textView = null;
        }
        textView.setText(this.title);
        TextView textView2 = this.subtitleView;
        if (textView2 == null) {
            NullChecks.throwNotInitialized("subtitleTextView");
            textView2 = null;
        }
        textView2.setText(this.subtitle);
        Button button = this.okButton;
        if (button == null) {
            NullChecks.throwNotInitialized("okButton");
            button = null;
        }
        button.setText(this.okLabel);
        Button button2 = this.okButton;
        if (button2 == null) {
            NullChecks.throwNotInitialized("okButton");
            button2 = null;
        }
        button2.setOnClickListener(new ButtonClickListener(4,this));
    }
}
