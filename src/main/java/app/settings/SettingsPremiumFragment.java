/*
 * Builds the "Premium" settings page. It finds the learn-more section and button, and makes links
 * in the subscription-center text tappable. The section is hidden for premium accounts, and the
 * button is given the kind-0 SettingsClickListener, which opens the learn-more flow.
 */
package app.settings;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;

/** The "Premium" settings text container. */
public final class SettingsPremiumFragment extends app.settings.BaseFragment {

    public static final int INITIAL_POSITION = 0;

    /**
     * Both views stay null until onCreateView assigns them.
     */
    public View learnMoreSection;
    public View learnMoreButton;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // The R class is written out in full because the inherited field R hides it here.
        View view = inflater.inflate(com.prisadex.talvavik.R.layout.fragment_settings_premium, container, false);

        View learnMoreSectionFound = view.findViewById(com.prisadex.talvavik.R.id.settings_premium_section_learn_more);
        Intrinsics.checkNotNullExpressionValue(learnMoreSectionFound, "view.findViewById(R.id.s…emium_section_learn_more)");
        this.learnMoreSection = learnMoreSectionFound;

        View learnMoreButtonFound = view.findViewById(com.prisadex.talvavik.R.id.settings_premium_learn_more_button);
        Intrinsics.checkNotNullExpressionValue(learnMoreButtonFound, "view.findViewById(R.id.s…remium_learn_more_button)");
        this.learnMoreButton = learnMoreButtonFound;

        View subscriptionCenterLinkFound = view.findViewById(com.prisadex.talvavik.R.id.settings_premium_subscription_center_link);
        // Setting LinkMovementMethod makes link spans in this TextView respond to taps instead of
        // staying plain text.
        Intrinsics.checkNotNullExpressionValue(subscriptionCenterLinkFound, "view.findViewById(R.id.s…subscription_center_link)");
        ((TextView) subscriptionCenterLinkFound).setMovementMethod(LinkMovementMethod.getInstance());

        // The premium check runs once, when the view is created; nothing in this class rechecks it
        // later.
        if (EditorState2.isPremium) learnMoreSection.setVisibility(View.GONE);

        // Kind 0 selects the premium branch of SettingsClickListener: an analytics event, then the
        // "flow_learn_more" flow.
        learnMoreButton.setOnClickListener(new SettingsClickListener(0));

        return view;
    }
}
