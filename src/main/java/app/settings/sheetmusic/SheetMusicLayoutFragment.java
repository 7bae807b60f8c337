/*
 * Builds the settings screen for sheet-music spacing by inflating the layout, binding the back
 * button and two number selectors, and wiring each selector to its action. Both selectors are
 * limited to 1 to 10 and start at the value held in the current project's sheet-music layout.
 * After that, each change goes through DistanceBetweenStavesAction or
 * DistanceBetweenSystemsAction, which write it back to that same layout. The view fields stay null
 * until onCreateView has run.
 */
package app.settings.sheetmusic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.project.state.ProjectHistory;
import app.settings.BaseFragment;
import app.ui.listeners.ViewClickHandler;
import app.widget.NumberSelector;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;

import kotlin.jvm.internal.Intrinsics;

public final class SheetMusicLayoutFragment extends BaseFragment {
    /**
     * Set in onCreateView; each later use re-checks for null and throws an uninitialized-property
     * exception that names the field.
     */
    public View backButton;
    public NumberSelectorView distanceBetweenStavesNumberSelector;
    public NumberSelectorView distanceBetweenSystemsNumberSelector;
    public static final int DEFAULT;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_settings_sheet_music_layout, container, false);
        View child = view.findViewById(R.id.settings_sheet_music_layout_back_button);
        // The findViewById result is checked at once, so a layout missing this id fails here
        // rather than at first use.
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.s…music_layout_back_button)");
        this.backButton = child;
        child = view.findViewById(R.id.settings_sheet_music_layout_distance_between_staves);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.s…_distance_between_staves)");
        // The cast assumes the layout declares this id as a NumberSelectorView; any other view
        // type throws ClassCastException.
        this.distanceBetweenStavesNumberSelector = (NumberSelectorView) child;
        child = view.findViewById(R.id.settings_sheet_music_layout_distance_between_systems);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.s…distance_between_systems)");
        this.distanceBetweenSystemsNumberSelector = (NumberSelectorView) child;
        View button = this.backButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backButton");
            throw null;
        }

        button.setOnClickListener(new ViewClickHandler(5, this));
        NumberSelector numberSelector = this.distanceBetweenStavesNumberSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceBetweenStavesNumberSelector");
            throw null;
        }

        numberSelector.setValueChangedAction(DistanceBetweenStavesAction.INSTANCE);
        numberSelector.setMaxValue(10);
        numberSelector.setMinValue(1);
        numberSelector = this.distanceBetweenStavesNumberSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceBetweenStavesNumberSelector");
            throw null;
        }

        // The initial value is read from the current project each time the view is created, so
        // reopening the screen shows the latest stored distance.
        numberSelector.setValue(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().getDistanceBetweenStaves());
        numberSelector = this.distanceBetweenSystemsNumberSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceBetweenSystemsNumberSelector");
            throw null;
        }

        numberSelector.setValueChangedAction(DistanceBetweenSystemsAction.INSTANCE);
        numberSelector.setMaxValue(10);
        numberSelector.setMinValue(1);
        numberSelector = this.distanceBetweenSystemsNumberSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceBetweenSystemsNumberSelector");
            throw null;
        }

        // Reads from the same layout object that DistanceBetweenSystemsAction writes to.
        numberSelector.setValue(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().getDistanceBetweenSystems());
        return view;
    }

    static {
        DEFAULT = 0;
    }
}
