/*
 * Converts a chord symbol between model and data model, passing its time and text through as they
 * are and converting the highlight with HighlightDataModelConversionsKt.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordSymbolDataModel_313_314_315;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;

import checks.NullChecks;

public final class ChordSymbolDataModelConversionsKt {
    public static final ChordSymbolDataModel_313_314_315 toDataModel(ChordSymbol_313_314_315 chordSymbol_313_314_315) {
        NullChecks.checkNotNullParameter(chordSymbol_313_314_315, "<this>");
        // Only the highlight needs a nested toDataModel call, while time and text go straight into
        // the constructor in the order time, text, highlight.
        return new ChordSymbolDataModel_313_314_315(chordSymbol_313_314_315.getTime(), chordSymbol_313_314_315.getText(), HighlightDataModelConversionsKt.toDataModel(chordSymbol_313_314_315.getHighlight()));
    }

    /**
     * The first field is read back from getA, and the text and highlight follow the same order
     * as the constructor.
     */
    public static final ChordSymbol_313_314_315 toModel(ChordSymbolDataModel_313_314_315 chordSymbolDataModel_313_314_315) {
        NullChecks.checkNotNullParameter(chordSymbolDataModel_313_314_315, "<this>");
        return new ChordSymbol_313_314_315(chordSymbolDataModel_313_314_315.getA(), chordSymbolDataModel_313_314_315.getB(), HighlightDataModelConversionsKt.toModel(chordSymbolDataModel_313_314_315.getC()));
    }
}
