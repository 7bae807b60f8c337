/*
 * Copies each focused edit of the tempo-marking field into the tempo text of the project's UI
 * tempo settings. It also logs an analytics event and calls
 * SettingsDocumentFragment.saveShowTempoSetting with false.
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

public final class TempoMarkingTextWatcher implements TextWatcher {
    public final SettingsDocumentFragment fragment;

    public TempoMarkingTextWatcher(SettingsDocumentFragment fragment) {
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
        // showTempoMarkingOnScoreTempoTextEditText is late-initialised. If the fragment has not
        // set it yet, the Kotlin runtime throws UninitializedPropertyAccessException.
        View editText = this.fragment.showTempoMarkingOnScoreTempoTextEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextEditText");
        }

        // Changes made while the field lacks focus are ignored, so only focused edits are logged
        // and stored.
        if (editText.isFocused()) {
            Object lock = AppServices.lock;
            HashMap params = EventParams.createParams();
            AppServices.getAnalyticsWrapper().logEvent("piece_tempo_text_changed_settings", params);
            // The text goes to the UI tempo settings, not the piece metadata that the title,
            // subtitle and composer watchers write. A null Editable is stored as "null".
            ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().setTempoText(String.valueOf(s));
            SettingsDocumentFragment.saveShowTempoSetting(false);
        }

    }
}
