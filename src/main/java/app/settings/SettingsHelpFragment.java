/*
 * Settings help page. onCreateView inflates the layout, stores each entry in a field and hides the
 * privacy-settings entry unless AppContext.selection.formShown is true. It then attaches a click
 * listener to each entry. The privacy-settings entry gets ActionClickListener with id 0, which
 * resets consent and requests a consent update. Feedback gets SendFeedbackClickListener. The rest
 * get listeners built with an integer argument, three of them also receiving this fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemView;

import app.ui.handlers.ButtonClickListener;
import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.ViewActionListener;
import appcontext.AppContext;
import kotlin.jvm.internal.Intrinsics;
import ui.actions.ToolbarNoteListener;

public final class SettingsHelpFragment extends BaseFragment {
    public static final int HELP_CODE;
    public View privacySettingsButton;
    /**
     * Typed as SettingsItemView rather than View.
     */
    public SettingsItemView sendFeedbackButton;
    public View userGuideButton;
    public View privacyPolicyButton;
    public View termsAndConditionsButton;
    public View aboutButton;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_help, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.settings_help_user_guide_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…s_help_user_guide_button)");
        this.userGuideButton = findViewById;
        View findViewById2 = inflate.findViewById(R.id.settings_help_send_feedback_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.s…elp_send_feedback_button)");
        // The cast throws ClassCastException if the view at this id is not a SettingsItemView.
        this.sendFeedbackButton = (SettingsItemView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.settings_help_privacy_settings_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.s…_privacy_settings_button)");
        this.privacySettingsButton = findViewById3;
        View findViewById4 = inflate.findViewById(R.id.settings_help_privacy_policy_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.s…lp_privacy_policy_button)");
        this.privacyPolicyButton = findViewById4;
        View findViewById5 = inflate.findViewById(R.id.settings_help_terms_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.settings_help_terms_button)");
        this.termsAndConditionsButton = findViewById5;
        View findViewById6 = inflate.findViewById(R.id.settings_help_about_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.settings_help_about_button)");
        this.aboutButton = findViewById6;
        MainApplication application = AppContext.application;
        boolean z = AppContext.selection.formShown;
        // The entry is set GONE, so it takes no space and cannot be tapped. It still gets a
        // listener below, which takes effect only if it becomes visible again.
        if (!z) {
            View view = this.privacySettingsButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("privacySettingsButton");
                throw null;
            }
            view.setVisibility(8);
        }
        View view2 = this.userGuideButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userGuideButton");
            throw null;
        }
        view2.setOnClickListener(new ToolbarNoteListener(1));
        SettingsItemView settingsItemView = this.sendFeedbackButton;
        if (settingsItemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendFeedbackButton");
            throw null;
        }
        settingsItemView.setOnClickListener(new SendFeedbackClickListener());
        View view3 = this.privacySettingsButton;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacySettingsButton");
            throw null;
        }
        // Id 0 selects the consent branch; any other id would run the floating-notes branch
        // instead.
        view3.setOnClickListener(new ActionClickListener(0));
        View view4 = this.privacyPolicyButton;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyPolicyButton");
            throw null;
        }
        // These three listeners receive the fragment itself, so they keep a reference to it for as
        // long as the views hold them.
        view4.setOnClickListener(new ButtonClickListener(4, this));
        View view5 = this.termsAndConditionsButton;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsButton");
            throw null;
        }
        view5.setOnClickListener(new ViewActionListener(4, this));
        View view6 = this.aboutButton;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutButton");
            throw null;
        }
        view6.setOnClickListener(new ConfirmActionListener(6, this));
        return inflate;
    }

    static {
        // Constant 0 set in the static initializer; it is not read in this file.
        HELP_CODE = 0;
    }
}
