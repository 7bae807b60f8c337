/*
 * Decides, for one existing different ending, whether a bar column index falls inside it. The
 * ending's start and end bar column ids are resolved to indices in the sheet music and compared
 * inclusively with barColumnIndex. PredicateAdapter wraps it so it can serve as a
 * java.util.function.Predicate.
 */
package app.ui.handlers;

import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import app.media.AppStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndingOverlapFilter extends Lambda implements Function1 {
    public final int barColumnIndex;
    public final SheetMusic_499_500_501 sheetMusic;

    public EndingOverlapFilter(int i, SheetMusic_499_500_501 SheetMusic_499_500_501) {
        super(1);
        this.sheetMusic = SheetMusic_499_500_501;
        this.barColumnIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DifferentEnding_277_278_279 differentEnding = (DifferentEnding_277_278_279) obj;
        Intrinsics.checkNotNullParameter(differentEnding, "existingDifferentEnding");
        Integer findBarColumnIndex = AppStore.findBarColumnIndex(this.sheetMusic, differentEnding.getStartingBarColumnId());
        // Example: an ending spanning indices 3 to 5 gives true for barColumnIndex 3 or 5 and
        // false for 6; an unresolved id gives true whatever the index.
        Integer findBarColumnIndex2 = AppStore.findBarColumnIndex(this.sheetMusic, differentEnding.getEndingBarColumnId());
        // True when either end bar is not found or the bar index lies within the ending
        return Boolean.valueOf(findBarColumnIndex == null || findBarColumnIndex2 == null
                || (this.barColumnIndex >= findBarColumnIndex.intValue() && this.barColumnIndex <= findBarColumnIndex2.intValue()));
    }
}
