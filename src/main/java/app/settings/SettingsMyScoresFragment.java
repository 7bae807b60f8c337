/*
 * Builds the "My Scores" settings page. In onCreateView it binds the views, shows the score list
 * through a ScoreListAdapter in a vertical list, attaches click and tab listeners, and posts a
 * load block to the main thread. Each time the fragment resumes, updateButtonVisibility reads the
 * shared EditorState2 premium flag and viewport width. It hides the premium button container on
 * non-premium narrow screens and on any premium account. It also shows the new-score lock whenever
 * canCreateScore refuses, which it decides from the adapter's item count.
 */
package app.settings;

import app.settings2.ScoreListAdapter;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DisplayMetricsHelper;
import app.editor.EditorState2;
import intro.ClickActionListener;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/** The "My Scores" settings container. */
public final class SettingsMyScoresFragment extends app.settings.BaseFragment {

    public static final int INITIAL_POSITION = 0;

    /**
     * These views and the adapter are null until onCreateView assigns them. Methods that use them,
     * such as updateButtonVisibility, must run after the view exists; onResume satisfies this in
     * the fragment lifecycle.
     */
    public TabLayout myScoresTab;
    public ScoreListAdapter settingsMyScoresAdapter;
    public RecyclerView scoresRecyclerView;
    public View newScoreButton;
    public View newScoreButtonLock;
    public View getPremiumButton;
    public View getPremiumButtonBackground;
    public View getPremiumButtonContainer;
    public View samplesContainer;
    public View sampleScore1;
    public View sampleScore2;
    public View sampleScore3;
    public View sampleNote;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(com.prisadex.talvavik.R.layout.fragment_settings_my_scores, container, false);

        View scoresRecyclerViewFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_recycler_view);
        // Each checkNotNullExpressionValue throws NullPointerException with the given text if an
        // id is missing from the layout. A layout without one of these views therefore fails here.
        Intrinsics.checkNotNullExpressionValue(scoresRecyclerViewFound, "view.findViewById(R.id.s…_my_scores_recycler_view)");
        scoresRecyclerView = (RecyclerView) scoresRecyclerViewFound;

        View newScoreButtonFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_new_score_button);
        Intrinsics.checkNotNullExpressionValue(newScoreButtonFound, "view.findViewById(R.id.s…_scores_new_score_button)");
        newScoreButton = newScoreButtonFound;

        View getPremiumButtonFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_get_premium_button);
        Intrinsics.checkNotNullExpressionValue(getPremiumButtonFound, "view.findViewById(R.id.s…cores_get_premium_button)");
        getPremiumButton = getPremiumButtonFound;

        View getPremiumButtonBackgroundFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_get_premium_button_background);
        Intrinsics.checkNotNullExpressionValue(getPremiumButtonBackgroundFound, "view.findViewById(R.id.s…remium_button_background)");
        getPremiumButtonBackground = getPremiumButtonBackgroundFound;

        View getPremiumButtonContainerFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_get_premium_button_container);
        Intrinsics.checkNotNullExpressionValue(getPremiumButtonContainerFound, "view.findViewById(R.id.s…premium_button_container)");
        getPremiumButtonContainer = getPremiumButtonContainerFound;

        View samplesContainerFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_samples_container);
        Intrinsics.checkNotNullExpressionValue(samplesContainerFound, "view.findViewById(R.id.s…scores_samples_container)");
        samplesContainer = samplesContainerFound;

        View sampleScore1Found = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_sample_score_1);
        Intrinsics.checkNotNullExpressionValue(sampleScore1Found, "view.findViewById(R.id.s…my_scores_sample_score_1)");
        sampleScore1 = sampleScore1Found;

        View sampleScore2Found = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_sample_score_2);
        Intrinsics.checkNotNullExpressionValue(sampleScore2Found, "view.findViewById(R.id.s…my_scores_sample_score_2)");
        sampleScore2 = sampleScore2Found;

        View sampleScore3Found = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_sample_score_3);
        Intrinsics.checkNotNullExpressionValue(sampleScore3Found, "view.findViewById(R.id.s…my_scores_sample_score_3)");
        sampleScore3 = sampleScore3Found;

        View sampleNoteFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_sample_note);
        Intrinsics.checkNotNullExpressionValue(sampleNoteFound, "view.findViewById(R.id.s…gs_my_scores_sample_note)");
        sampleNote = sampleNoteFound;

        View myScoresTabFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_tabs);
        Intrinsics.checkNotNullExpressionValue(myScoresTabFound, "view.findViewById(R.id.settings_my_scores_tabs)");
        myScoresTab = (TabLayout) myScoresTabFound;

        View newScoreButtonLockFound = view.findViewById(com.prisadex.talvavik.R.id.settings_my_scores_new_score_button_lock);
        Intrinsics.checkNotNullExpressionValue(newScoreButtonLockFound, "view.findViewById(R.id.s…es_new_score_button_lock)");
        newScoreButtonLock = newScoreButtonLockFound;

        // The adapter is created before any listener or posted block can call canCreateScore,
        // which reads its item count.
        settingsMyScoresAdapter = new ScoreListAdapter(this, scoresRecyclerView);
        // The list is vertical and not reversed, so the first item is shown at the top.
        scoresRecyclerView.setLayoutManager(new LinearLayoutManager(scoresRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        scoresRecyclerView.setAdapter(settingsMyScoresAdapter);

        newScoreButton.setOnClickListener(new ClickActionListener(6, this));
        getPremiumButton.setOnClickListener(new SettingsClickListener(0));

        // Posts MyScoresLoadBlock to the main thread once the list is wired.
        new Handler(Looper.getMainLooper()).post(new MyScoresLoadBlock(this));

        myScoresTab.addOnTabSelectedListener(new ScoresTabListener(this));

        // The three sample entries each get a different listener type, built with the kinds shown.
        sampleScore1.setOnClickListener(new DialogClickListener(6, this));
        sampleScore2.setOnClickListener(new ViewClickHandler(5, this));
        sampleScore3.setOnClickListener(new ClickDispatcher2(5, this));

        return view;
    }

    public final void updateButtonVisibility() {
        // Converts the viewport width from pixels to density-independent units by dividing by
        // densityDpi / 160. For example, 1440 px at 320 dpi gives a factor of 2 and a width of
        // 720.
        float width = EditorState2.viewportWidth / ((float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        // With the example width of 720, which is below 730, the container is hidden even without
        // premium. This method only hides it and never makes it visible again.
        if (EditorState2.isPremium || width < 730.0F) {
            getPremiumButtonContainer.setVisibility(View.GONE);
        }

        // The lock is shown exactly when canCreateScore returns false.
        newScoreButtonLock.setVisibility(canCreateScore() ? View.GONE : View.VISIBLE);
    }

    public final boolean canCreateScore() {
        // Without premium, a new score may only be created while fewer than two exist.
        if (!EditorState2.isPremium) {
            // One existing score returns true, while two or more return false and so show the
            // lock.
            return settingsMyScoresAdapter.getItemCount() < 2;
        }

        return true;
    }

    /**
     * Re-evaluates the premium container and the lock against the current premium state and score
     * count each time the page resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateButtonVisibility();
    }
}
