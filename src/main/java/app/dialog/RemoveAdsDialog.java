/*
 * Asks whether to remove ads in a non-cancelable dialog with an icon, the message "Remove ads?", a
 * Cancel button and an OK button. Everything is fixed in the constructor, including the two
 * actions, which are the shared NoAdCancelHandler and NoAdDialogOkAction instances, so every
 * RemoveAdsDialog behaves the same. onCreate looks up the message, the two buttons and the icon,
 * and fills them in. It wires the second button with an EditorClickListener built with code 1 and
 * the first with a SopranoClickListener built with code 4.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.handlers.BaseDialog;
import app.ui.handlers.NoAdCancelHandler;
import app.ui.handlers.NoAdDialogOkAction;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import click.SopranoClickListener;

import intro.EditorClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.NullChecks;

public final class RemoveAdsDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public final String message;
    public final String secondLabel;
    public final Function0<Unit> secondAction;
    public final String firstLabel;
    public final Function0<Unit> firstAction;
    /**
     * A drawable resource id, set to ic_no_ad and shown through setImageResource in onCreate.
     */
    public final int iconRes;
    public TextView messageView;
    public TextView firstButton;
    public TextView secondButton;
    public ImageView iconView;

    /**
     * The activity is the only argument, and unlike MessageDialog no parameter is null-checked.
     */
    public RemoveAdsDialog(MainActivity mainActivity) {
        super(mainActivity, false);
        NoAdCancelHandler noAdCancelHandler = NoAdCancelHandler.INSTANCE;
        NoAdDialogOkAction noAdDialogOkAction = NoAdDialogOkAction.instance;
        this.message = "Remove ads?";
        // secondLabel holds the "Cancel" text; because it is non-null, onCreate labels and wires
        // the second button instead of hiding it.
        this.secondLabel = "Cancel";
        this.iconRes = R.drawable.ic_no_ad;
        this.secondAction =  noAdCancelHandler;
        this.firstLabel = "OK";
        this.firstAction = noAdDialogOkAction;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog_message_with_icon;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every lookup is null-checked, so the layout must define all four ids. The icon must be
        // an ImageView and the buttons TextViews, or the casts throw ClassCastException.
        View findViewById = findViewById(R.id.dialog_message_with_icon_message);
        NullChecks.checkNotNull(findViewById);
        this.messageView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.dialog_message_with_icon_first_button);
        NullChecks.checkNotNull(findViewById2);
        this.firstButton = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_message_with_icon_second_button);
        NullChecks.checkNotNull(findViewById3);
        this.secondButton = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.dialog_message_with_icon_icon);
        NullChecks.checkNotNull(findViewById4);
        this.iconView = (ImageView) findViewById4;
        TextView textView = this.messageView;
        if (textView == null) {
            NullChecks.throwNotInitialized("messageTextView");
            textView = null;
        }
        textView.setText(this.message);
        ImageView imageView = this.iconView;
        if (imageView == null) {
            NullChecks.throwNotInitialized("icon");
            imageView = null;
        }
        // The icon comes from the stored resource id rather than from the layout, so changing
        // iconRes changes what is shown.
        imageView.setImageResource(this.iconRes);
        String str = this.secondLabel;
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
            view.setOnClickListener(new EditorClickListener(1, this));
        } else {
            View view2 = this.secondButton;
            if (view2 == null) {
                NullChecks.throwNotInitialized("secondButton");
                view2 = null;
            }
            view2.setVisibility(8);
        }
        TextView textView3 = this.firstButton;
        if (textView3 == null) {
            NullChecks.throwNotInitialized("firstButton");
            textView3 = null;
        }
        textView3.setText(this.firstLabel);
        View view3 = this.firstButton;
        if (view3 == null) {
            NullChecks.throwNotInitialized("firstButton");
            view3 = null;
        }
        view3.setOnClickListener(new SopranoClickListener(4, this));
    }
}
