/*
 * Maps note-head kinds one to one between the model enum and its data-model enum, in both
 * directions, with one case per constant. For the six listed constants the two methods are
 * inverses, so a kind converted one way and back comes out unchanged.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.NoteHeadKindDataModel_237_238;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;

import kotlin.NoWhenBranchMatchedException;

public final class NoteHeadKindDataModelConversionsKt {
    /**
     * A null argument fails with NullPointerException when the switch reads it, before any case is
     * tried.
     */
    public static final NoteHeadKindDataModel_237_238 toDataModel(NoteHeadKind_237_238 noteHeadKind) {
        switch (noteHeadKind) {
            case REGULAR:
                return NoteHeadKindDataModel_237_238.REGULAR;
            case X:
                return NoteHeadKindDataModel_237_238.X;
            case PLUS:
                return NoteHeadKindDataModel_237_238.PLUS;
            case SLASH:
                return NoteHeadKindDataModel_237_238.SLASH;
            case LOZENGE:
                return NoteHeadKindDataModel_237_238.LOZENGE;
            case SQUARE:
                return NoteHeadKindDataModel_237_238.SQUARE;
            // Reached only by a constant with no case here, so a constant added to either enum
            // needs a case in both methods or its conversion throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final NoteHeadKind_237_238 toModel(NoteHeadKindDataModel_237_238 noteHeadKindDataModel) {
        switch (noteHeadKindDataModel) {
            case REGULAR:
                return NoteHeadKind_237_238.REGULAR;
            case X:
                return NoteHeadKind_237_238.X;
            case PLUS:
                return NoteHeadKind_237_238.PLUS;
            case SLASH:
                return NoteHeadKind_237_238.SLASH;
            case LOZENGE:
                return NoteHeadKind_237_238.LOZENGE;
            case SQUARE:
                return NoteHeadKind_237_238.SQUARE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
