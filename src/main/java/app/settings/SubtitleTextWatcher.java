/*
 * Copies each focused edit of the subtitle field into the current project's piece subtitle. It
 * also logs an analytics event and calls SettingsDocumentFragment.saveShowTempoSetting with false.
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

public final class SubtitleTextWatcher implements TextWatcher {
    public final SettingsDocumentFragment fragment;

    public SubtitleTextWatcher(SettingsDocumentFragment fragment) {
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
        // subtitleEditText is a late-initialised view on the fragment. If it has not been set yet,
        // the Kotlin runtime throws UninitializedPropertyAccessException here.
        View editText = this.fragment.subtitleEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleEditText");
        }

        // Changes made while the field lacks focus return without logging or writing to the
        // project.
        if (editText.isFocused()) {
            Object lock = AppServices.lock;
            HashMap params = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("piece_subtitle_changed_settings", params);
            // A null Editable becomes the text "null" through String.valueOf.
            ProjectHistory.getCurrentProject().getPieceMetadata().setPieceSubtitle(String.valueOf(s));
            SettingsDocumentFragment.saveShowTempoSetting(false);
        }

    }
}
