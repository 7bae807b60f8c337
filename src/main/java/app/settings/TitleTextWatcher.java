/*
 * Copies each focused edit of the title field into the current project's piece title. It also logs
 * an analytics event and calls SettingsDocumentFragment.saveShowTempoSetting with false.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import analytics.EventParams;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TitleTextWatcher implements TextWatcher {
    public final SettingsDocumentFragment fragment;

    public TitleTextWatcher(SettingsDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // titleEditText is a late-initialised view on the fragment. If it has not been set yet,
        // the Kotlin runtime throws UninitializedPropertyAccessException here.
        View editText = this.fragment.titleEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleEditText");
        }

        // Changes made while the field lacks focus return without logging or writing to the
        // project.
        if (editText.isFocused()) {
            Object lock = AppServices.lock;
            HashMap params = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("piece_title_changed_settings", params);
            // String.valueOf turns a null Editable into the text "null", which is then stored as
            // the title.
            ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle(String.valueOf(s));
            SettingsDocumentFragment.saveShowTempoSetting(false);
        }

    }
}
