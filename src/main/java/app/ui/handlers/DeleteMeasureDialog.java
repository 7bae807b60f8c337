/*
 * Dialog for deleting measures, plus a static helper that prunes audio parts past the end of the
 * score. onCreate binds the layout's views, limits the measure count selector to 1 through 999
 * starting at 1, and attaches listener objects to the until-end checkbox and the two buttons. The
 * deletion itself is carried out by those listener classes. removeAudioPartsFromMeasure reads the
 * current project's sheet music under the shared AppServices lock and removes every audio part
 * that starts at or after the end time of the last bar column.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core2.TalvaVikHelpers;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.widget.NumberSelector;
import click.ButtonClickListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorEditableTextView;
import filter.DurationUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMeasureDialog extends BaseDialog {
    public static final int requestCode = 0;
    public TextView measureCountTitle;
    public NumberSelectorEditableTextView measureCountSelector;
    public CheckBox deleteUntilEndCheckBox;
    public View cancelButton;
    public View okButton;
    /**
     * Column index given by the caller; it is set once in the constructor and never reassigned.
     */
    public final int measureIndex;

    public DeleteMeasureDialog(MainActivity mainActivity, int i) {
        super(mainActivity, true);
        this.measureIndex = i;
    }

    /**
     * Static, so it can run without a dialog instance. Holding AppServices.lock keeps bar columns
     * and audio parts from changing between computing the threshold and filtering the list.
     */
    public static void removeAudioPartsFromMeasure() {
        synchronized (AppServices.lock) {
            // Threshold is the end of the last bar: with 4 columns, barEnd(3) gives the end time
            // of the fourth bar, converted to float.
            float threshold = TalvaVikHelpers.toFloat(
                    DurationUtilsKt.barEnd(
                    ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size() - 1,
                            ProjectHistory.getCurrentProject().getSheetMusic()));

            ((List)ProjectHistory.getCurrentProject().getSheetMusic().getAudioStaff().getAudioParts()).removeIf(new PredicateAdapter2(new Function1() {
                // The Kotlin function is wrapped in PredicateAdapter2 so removeIf can take it as a
                // Predicate.
                public final Object invoke(Object obj) {
                    AudioPart_292_293_294 audioPart = (AudioPart_292_293_294)obj;
                    Intrinsics.checkNotNullParameter(audioPart, "it");
                    // Removal uses >=, so a part starting exactly at the end of the last bar is
                    // removed, while one starting anywhere before it is kept even if it runs past
                    // the end.
                    return audioPart.getStartTimeMetrical() >= threshold;
                }
            }));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_delete_measure;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.dialog_delete_measure_count_title);
        // Each checkNotNull fails at once with an exception if the layout lacks the id, instead of
        // leaving a null field to fail later.
        Intrinsics.checkNotNull(findViewById);
        measureCountTitle = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.dialog_delete_measure_count_number_selector);
        Intrinsics.checkNotNull(findViewById2);
        measureCountSelector = (NumberSelectorEditableTextView) findViewById2;
        View findViewById3 = findViewById(R.id.dialog_delete_measure_all_measures_until_end_checkbox);
        Intrinsics.checkNotNull(findViewById3);
        deleteUntilEndCheckBox = (CheckBox) findViewById3;
        View findViewById4 = findViewById(R.id.dialog_delete_measure_warning_cancel_button);
        Intrinsics.checkNotNull(findViewById4);
        cancelButton = findViewById4;
        View findViewById5 = findViewById(R.id.dialog_delete_measure_warning_ok_button);
        Intrinsics.checkNotNull(findViewById5);
        okButton = findViewById5;
        NumberSelector numberSelector = measureCountSelector;
        if (numberSelector != null) {
            // Starts the selector at 1; together with the bounds below, the count stays between 1
            // and 999.
            numberSelector.setValue(1);
            NumberSelector numberSelector2 = measureCountSelector;
            if (numberSelector2 != null) {
                numberSelector2.setMinValue(1);
                NumberSelector numberSelector3 = measureCountSelector;
                if (numberSelector3 != null) {
                    numberSelector3.setMaxValue(999);
                    CheckBox checkBox = deleteUntilEndCheckBox;
                    if (checkBox != null) {
                        // The until-end checkbox gets its own listener, which receives this
                        // dialog.
                        checkBox.setOnCheckedChangeListener(new MeasureCountToggleListener(this));
                        View view = cancelButton;
                        if (view != null) {
                            // Kind 0 and kind 1 pick the cancel and OK actions inside those shared
                            // listener classes.
                            view.setOnClickListener(new ToolbarClickHandler(0, this));
                            View view2 = okButton;
                            if (view2 != null) {
                                view2.setOnClickListener(new ButtonClickListener(1, this));
                                return;
                            } else {
                                // The else branches fire only if a field is still null after the
                                // assignments above; each reports which field it was.
                                Intrinsics.throwUninitializedPropertyAccessException("okButton");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteUntilEndOfPieceCheckBox");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
            throw null;
        }
    }
}
