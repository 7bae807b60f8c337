/*
 * Predicate over slurs that returns false only when a slur's start and end both resolve within
 * matching bar positions of the given sheet music, and true otherwise. It looks up the starting
 * bar id, then the ending bar id, compares the integer first components of the two returned pairs,
 * and then looks up each chord id in the bar held as the second component of its pair. Any lookup
 * that fails makes it return true, so a slur whose bars or chords cannot be found is kept.
 */
package filter;

import app.media.AppStore;
import app.media.NotationUtils;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Slur_53;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * False when both ends of a slur resolve to chords in bars found at the same index, true otherwise.
 */
public final class SlurSpansBarsFilter extends Lambda implements Function1 {
    public final SheetMusic_499_500_501 sheetMusic;
    public final NotationUtils scoreService;

    /**
     * Both values are kept as given; every invoke reads the same sheet music, so the filter
     * reflects that score's state at call time.
     */
    public SlurSpansBarsFilter(final NotationUtils aps, SheetMusic_499_500_501 sheetMusic) {
        super(1);
        this.scoreService = aps;
        this.sheetMusic = sheetMusic;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Slur_53 slur = (Slur_53) obj;
        Intrinsics.checkNotNullParameter(slur, "it");
        NotationUtils notationUtils = this.scoreService;
        SheetMusic_499_500_501 sheetMusic = this.sheetMusic;
        // getClass() throws NullPointerException when scoreService is null, even though the
        // lookups below are static calls.
        notationUtils.getClass();
        Pair aps2 = AppStore.findBarLocation(sheetMusic, slur.getStartingBarId());
        boolean z = false;
        if (aps2 != null) {
            Pair aps3 = AppStore.findBarLocation(sheetMusic, slur.getEndingBarId());
            // The conditions short-circuit left to right, so chord lookups run only after both
            // bars are found and their integer first components are equal.
            if (aps3 != null && ((Number) aps2.getFirst()).intValue() == ((Number) aps3.getFirst()).intValue() && NotationUtils.findChordById(slur.getStartingChordId(), (Bar_499_500_501) aps2.getSecond()) != null && NotationUtils.findChordById(slur.getEndingChordId(), (Bar_499_500_501) aps3.getSecond()) != null) {
                z = true;
            }
        }
        // The result is inverted: the fully resolved case yields false.
        return Boolean.valueOf(!z);
    }
}
