/*
 * Turns a click on a dialog list item into a duration unit: the clicked index picks a label from
 * the items array, durationUnitFromName maps that label, and the result goes to the supplied
 * callback.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import filter.DurationUnitNamesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DurationPickListener implements DialogInterface.OnClickListener {
    public final String[] $items;
    public final Function1 $onDurationSelectedAction;

    public DurationPickListener(String[] strArr, Function1 function1) {
        this.$items = strArr;
        this.$onDurationSelectedAction = function1;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String[] strArr = this.$items;
        Function1 function1 = this.$onDurationSelectedAction;
        Intrinsics.checkNotNullParameter(strArr, "$items");
        Intrinsics.checkNotNullParameter(function1, "$onDurationSelectedAction");
        // The index must lie within the items array, or an ArrayIndexOutOfBoundsException is
        // thrown before the callback runs.
        function1.invoke(DurationUnitNamesKt.durationUnitFromName(strArr[i]));
    }
}
