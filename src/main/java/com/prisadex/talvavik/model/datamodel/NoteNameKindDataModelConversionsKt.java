/*
 * Converts note-name kinds, A_B_C and DO_RE_MI, between model and data-model enums in both
 * directions; each method switches on its argument and returns the same-named constant of the
 * other enum.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.NoteNameKindDataModel_133;
import com.prisadex.talvavik.model.NoteNameKind_133;

import kotlin.NoWhenBranchMatchedException;

public final class NoteNameKindDataModelConversionsKt {
    public static final NoteNameKindDataModel_133 toDataModel(NoteNameKind_133 noteNameKind) {
        switch (noteNameKind) {
            case A_B_C:
                return NoteNameKindDataModel_133.A_B_C;
            case DO_RE_MI:
                return NoteNameKindDataModel_133.DO_RE_MI;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final NoteNameKind_133 toModel(NoteNameKindDataModel_133 noteNameKindDataModel) {
        switch (noteNameKindDataModel) {
            case A_B_C:
                return NoteNameKind_133.A_B_C;
            case DO_RE_MI:
                return NoteNameKind_133.DO_RE_MI;
            // A null input throws NullPointerException at the switch, and an unmatched constant
            // throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
