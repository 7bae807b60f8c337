/*
 * Maps line-break kinds between the model enum and the data-model enum, in both directions,
 * sending each of the four constants to the constant of the same name.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.LineBreakKindDataModel_249_250;
import com.prisadex.talvavik.model.LineBreakKind_249_250;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class LineBreakKindDataModelConversionsKt {
    public static final LineBreakKindDataModel_249_250 toDataModel(LineBreakKind_249_250 toDataModel) {
        NullChecks.checkNotNull(toDataModel, "<this>");
        // The receiver is checked before switching because a switch on a null enum throws
        // NullPointerException. The default branch is reached only by a constant with no case
        // here, and it throws NoWhenBranchMatchedException instead of returning null.
        switch (toDataModel) {
            case NONE:
                return LineBreakKindDataModel_249_250.NONE;
            case LINE_BREAK:
                return LineBreakKindDataModel_249_250.LINE_BREAK;
            case SECTION_BREAK:
                return LineBreakKindDataModel_249_250.SECTION_BREAK;
            case PAGE_BREAK:
                return LineBreakKindDataModel_249_250.PAGE_BREAK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final LineBreakKind_249_250 toModel(LineBreakKindDataModel_249_250 toModel) {
        NullChecks.checkNotNull(toModel, "<this>");
        // Same four-way, name-for-name mapping, run in reverse.
        switch (toModel) {
            case NONE:
                return LineBreakKind_249_250.NONE;
            case LINE_BREAK:
                return LineBreakKind_249_250.LINE_BREAK;
            case SECTION_BREAK:
                return LineBreakKind_249_250.SECTION_BREAK;
            case PAGE_BREAK:
                return LineBreakKind_249_250.PAGE_BREAK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
