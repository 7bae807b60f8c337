/*
 * A startup dialog that can't be cancelled, showing an agreement area with privacy policy and
 * terms links, an agree button and a loading view. createContentView inflates the layout, binds
 * these five views into fields, hands agree clicks to a ButtonClickListener and makes the two link
 * views follow their links. The other two overrides do nothing.
 */
package app.startup;

import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ButtonClickListener;

import checks.NullChecks;

import com.prisadex.talvavik.R;

public final class SplashFragment extends BaseDialogFragment {
    /**
     * It gets its value of 0 in the static block rather than at its declaration, so it is not a
     * compile-time constant.
     */
    public static final int REQUEST_CODE;

    public View agreementContainerView;
    public TextView privacyPolicyButton;
    public TextView termsButton;
    public View loadingView;
    public View agreeButton;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final void applyWindowSize() {
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToRoot false, the returned view is the layout root itself, not viewGroup.
        View viewFindViewById = layoutInflater.inflate(R.layout.layout_initial, viewGroup, false);
        setCancelable(false);  // Prevent dismiss when clicking outside or pressing Back button
        // The dialog may not exist yet at this point, so cancelable is set on it directly only
        // when it is present.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);  // Prevent dismiss on touch outside or back button
        }

        View findViewById = viewFindViewById.findViewById(
                R.id.splash_screen_privacy_policy_agree_button);
        // Each lookup throws if its id is missing from layout_initial, so a missing view fails
        // here instead of at first use.
        NullChecks.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…vacy_policy_agree_button)");
        agreeButton = findViewById;

        View findViewById2 = viewFindViewById.findViewById(R.id.privacy_policy_button);
        NullChecks.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.privacy_policy_button)");
        privacyPolicyButton = (TextView) findViewById2;

        View findViewById3 = viewFindViewById.findViewById(R.id.terms_button);
        NullChecks.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.terms_button)");
        termsButton = (TextView) findViewById3;

        View findViewById4 = viewFindViewById.findViewById(R.id.initial_loading);
        NullChecks.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.initial_loading)");
        loadingView = findViewById4;

        View findViewById5 = viewFindViewById.findViewById(R.id.agreement_container);
        NullChecks.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.agreement_container)");
        agreementContainerView = findViewById5;

        View agreeButton1 = agreeButton;
        if (agreeButton1 == null) {
            NullChecks.throwUninitializedPropertyAccessException("agreeButton");
            throw null;
        }
        // Agree clicks are handled by ButtonClickListener, which receives this fragment along with
        // the argument 3.
        agreeButton1.setOnClickListener(new ButtonClickListener(3, this));

        TextView textView = privacyPolicyButton;
        if (textView == null) {
            NullChecks.throwUninitializedPropertyAccessException("privacyPolicyButton");
            throw null;
        }
        // LinkMovementMethod makes links inside the text clickable, so the policy and terms open
        // from their text without a click listener.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView textView2 = termsButton;
        if (textView2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("termsButton");
            throw null;
        }
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        return viewFindViewById;
    }

    @Override
    public final void setupContent() {
    }
}
