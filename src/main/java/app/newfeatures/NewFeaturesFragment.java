/*
 * Dialog fragment that inflates the new-features layout and gives each of its two buttons a
 * listener object that receives this fragment; the other two overrides have empty bodies.
 */
package app.newfeatures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.handlers.BaseDialogFragment;

import com.prisadex.talvavik.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewFeaturesFragment extends BaseDialogFragment {

    public static final int startIndex = 0;

    @NotNull
    @Override
    public final View createContentView(@NotNull final LayoutInflater inflater,
            @Nullable final ViewGroup container) {
        // With attachToRoot false, inflate returns the layout itself, unattached, so it can be
        // returned below; a non-null container only supplies layout parameters.
        @SuppressWarnings("ConstantConditions") final View rootView = inflater.inflate(
                R.layout.layout_new_features, container, false);

        // OK dismisses; rate us opens the store page, then dismisses.
        rootView.findViewById(R.id.new_feature_ok).setOnClickListener(new app.ui.listeners.ConfirmActionListener(5, this));
        rootView.findViewById(R.id.new_feature_rate_us).setOnClickListener(new app.ui.listeners.SelectionActionListener(4, this));
        return rootView;
    }

    @Override
    public final void setupContent() {

    }

    @Override
    public final void applyWindowSize() {

    }
}
