/*
 * Translates text style between the in-memory enum and the stored enum, REGULAR to REGULAR and
 * ITALIC to ITALIC, in both directions. Each switch throws NoWhenBranchMatchedException from its
 * default branch, so a style constant with no case stops the save or load instead of becoming
 * another style. TextExpressionDataModelConversionsKt calls both methods for its style field.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TextStyleDataModel_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class TextStyleDataModelConversionsKt {
    public static final TextStyleDataModel_451_452_453 toDataModel(TextStyle_451_452_453 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        TextStyleDataModel_451_452_453 textStyleDataModel_451_452_453;
        // Matching by constant rather than ordinal keeps saved styles correct even if the constant
        // order of either enum changes.
        switch ($this$toDataModel) {
            case REGULAR:
                textStyleDataModel_451_452_453 = TextStyleDataModel_451_452_453.REGULAR;
                break;
            case ITALIC:
                textStyleDataModel_451_452_453 = TextStyleDataModel_451_452_453.ITALIC;
                break;
            // REGULAR and ITALIC are both handled, so only a model style without a case reaches
            // this line, and saving it fails.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return textStyleDataModel_451_452_453;
    }

    public static final TextStyle_451_452_453 toModel(TextStyleDataModel_451_452_453 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        TextStyle_451_452_453 textStyle_451_452_453;
        // This switch must mirror toDataModel (each name to the same name), so a saved style loads
        // back unchanged.
        switch ($this$toModel) {
            case REGULAR:
                textStyle_451_452_453 = TextStyle_451_452_453.REGULAR;
                break;
            case ITALIC:
                textStyle_451_452_453 = TextStyle_451_452_453.ITALIC;
                break;
            // Reached only for a stored style other than REGULAR or ITALIC, so loading fails here
            // rather than falling back to REGULAR.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return textStyle_451_452_453;
    }
}
