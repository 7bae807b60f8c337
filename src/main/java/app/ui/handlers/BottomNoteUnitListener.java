/*
 * Callback that receives a duration unit and writes its display name into the tuplet dialog's
 * bottom-note text view. It returns Unit so it can be used where a Kotlin one-argument function is
 * expected.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.prisadex.talvavik.model.DurationUnit_54;
import filter.DurationUnitNamesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomNoteUnitListener extends Lambda implements Function1 {
    public final TupletDefinitionDialog dialog;

    public BottomNoteUnitListener(TupletDefinitionDialog tupletDefinitionDialog) {
        super(1);
        this.dialog = tupletDefinitionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        DurationUnit_54 durationUnit = (DurationUnit_54) obj;
        Intrinsics.checkNotNullParameter(durationUnit, "durationUnit");
        TextView textView = this.dialog.bottomNoteTextView;
        if (textView != null) {
            textView.setText(DurationUnitNamesKt.durationUnitName(durationUnit));
            return Unit.INSTANCE;
        }
        // Reached only when bottomNoteTextView has not yet been assigned by the dialog's onCreate.
        // The Kotlin helper always throws, so the following throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("bottomNoteTextView");
        throw null;
    }
}
