/*
 * Converts notes between model and data-model form, passing the name, the note-head kind and the
 * two flags through their own conversion helpers. For the 370_371_372 form, toDataModel writes
 * null for an octave offset of 0, a velocity of 90 and a REGULAR note head. toModel puts the same
 * three values back when the matching data-model values are null, so defaults survive a round
 * trip. The 142 form carries its numbers through unchanged.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.NoteDataModel_142;
import com.prisadex.talvavik.model.NoteDataModel_237_238;
import com.prisadex.talvavik.model.NoteDataModel_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKindDataModel_237_238;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_142;
import com.prisadex.talvavik.model.Note_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;

import checks.NullChecks;

public final class NoteDataModelConversionsKt {

    public static final NoteDataModel_370_371_372 toDataModel(Note_370_371_372 note) {
        NullChecks.checkNotNull(note, "<this>");
        // A note with octave offset 0, velocity 90 and a REGULAR head is stored with three nulls,
        // while a velocity of 100 is stored as Integer 100. Both boolean flags are written through
        // DataModelHelperKt.toInt.
        return new NoteDataModel_370_371_372(NameDataModelConversionsKt.toDataModel(note.getName()), note.getOctavesFromMiddleC() == 0 ? null : Integer.valueOf(note.getOctavesFromMiddleC()), DataModelHelperKt.toInt(note.getTied()), note.getVelocity() == 90 ? null : Integer.valueOf(note.getVelocity()), note.getNoteHeadKind() == NoteHeadKind_237_238.REGULAR ? null : NoteHeadKindDataModelConversionsKt.toDataModel(note.getNoteHeadKind()), DataModelHelperKt.toInt(note.getNoteHeadParenthesis()));
    }

    public static final Note_370_371_372 toModel(NoteDataModel_370_371_372 noteDataModel) {
        NullChecks.checkNotNull(noteDataModel, "<this>");
        // Missing optional fields fall back to 0, 90 and a regular note head.
        Integer startTick = noteDataModel.getB();
        Integer measureIndex = noteDataModel.getD();
        NoteHeadKindDataModel_237_238 headKind = noteDataModel.getE();
        // Each Integer is unboxed only after its null check, so a missing value never reaches
        // intValue(). The two flags come back through DataModelHelperKt.toBoolean.
        return new Note_370_371_372(NameDataModelConversionsKt.toModel(noteDataModel.getA()), startTick != null ? startTick.intValue() : 0, DataModelHelperKt.toBoolean(noteDataModel.getC()), measureIndex != null ? measureIndex.intValue() : 90, headKind != null ? NoteHeadKindDataModelConversionsKt.toModel(headKind) : NoteHeadKind_237_238.REGULAR, DataModelHelperKt.toBoolean(noteDataModel.getF()));
    }

    public static final Note_237_238 toModel(NoteDataModel_237_238 noteDataModel) {
        NullChecks.checkNotNull(noteDataModel, "<this>");
        Integer startTick = noteDataModel.getB();
        Integer measureIndex = noteDataModel.getD();
        NoteHeadKindDataModel_237_238 headKind = noteDataModel.getE();
        // Same defaults as the overload above, applied to the 237_238 form.
        return new Note_237_238(NameDataModelConversionsKt.toModel(noteDataModel.getA()), startTick != null ? startTick.intValue() : 0, DataModelHelperKt.toBoolean(noteDataModel.getC()), measureIndex != null ? measureIndex.intValue() : 90, headKind != null ? NoteHeadKindDataModelConversionsKt.toModel(headKind) : NoteHeadKind_237_238.REGULAR, DataModelHelperKt.toBoolean(noteDataModel.getF()));
    }

    public static final Note_142 toModel(NoteDataModel_142 noteDataModel) {
        NullChecks.checkNotNull(noteDataModel, "<this>");
        // No defaults here: the second and fourth values pass straight into the Note_142
        // constructor.
        Note_142 note_142 = new Note_142(NameDataModelConversionsKt.toModel(noteDataModel.getA()), noteDataModel.getB(), DataModelHelperKt.toBoolean(noteDataModel.getC()), noteDataModel.getD());
        return note_142;
    }
}
