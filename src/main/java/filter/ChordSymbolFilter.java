package filter;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;

import com.prisadex.talvavik.model.ChordSymbol_313_314_315;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * True for a chord symbol whose text is blank or whose time is not before the given time.
 */
public final class ChordSymbolFilter extends Lambda implements Function1 {
    /**
     * Inclusive lower bound: a chord symbol whose time equals minTime passes.
     */
    public final Fraction minTime;

    public ChordSymbolFilter(Fraction fraction) {
        super(1);
        this.minTime = fraction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChordSymbol_313_314_315 chordSymbol = (ChordSymbol_313_314_315) obj;
        Intrinsics.checkNotNullParameter(chordSymbol, "chordSymbol");
        // Either test makes the result true; the time is converted to a Fraction and compared only
        // when the first call returns false.
        return Boolean.valueOf(dd.e_2.G(chordSymbol.getText()) || TalvaVikHelpers.fromInt(chordSymbol.getTime()).compareTo(this.minTime) >= 0);
    }
}
