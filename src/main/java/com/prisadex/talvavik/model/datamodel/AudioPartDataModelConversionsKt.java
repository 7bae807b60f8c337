/*
 * Converts an audio part between model and data model, passing the start time through unchanged
 * and translating the identifier and the selected flag with DataModelHelperKt helpers.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.AudioPartDataModel_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;

import checks.NullChecks;

public final class AudioPartDataModelConversionsKt {
    public static final AudioPartDataModel_292_293_294 toDataModel(AudioPart_292_293_294 audioPart_292_293_294) {
        NullChecks.checkNotNullParameter(audioPart_292_293_294, "<this>");
        // getValue unwraps the identifier to its raw value, and toInt turns the selected flag into
        // an int, so the data model holds plain values.
        return new AudioPartDataModel_292_293_294(audioPart_292_293_294.getAudioPartId().getValue(), audioPart_292_293_294.getStartTimeMetrical(), DataModelHelperKt.toInt(audioPart_292_293_294.getSelected()));
    }

    public static final AudioPart_292_293_294 toModel(AudioPartDataModel_292_293_294 audioPartDataModel_292_293_294) {
        NullChecks.checkNotNullParameter(audioPartDataModel_292_293_294, "<this>");
        // toAudioPartId_292_293_294 and toBoolean are the helper counterparts of the two
        // translations made in toDataModel, and the start time again passes straight through.
        return new AudioPart_292_293_294(DataModelHelperKt.toAudioPartId_292_293_294(audioPartDataModel_292_293_294.getAudioPartId()), audioPartDataModel_292_293_294.getStartTimeMetrical(), DataModelHelperKt.toBoolean(audioPartDataModel_292_293_294.getSelected()));
    }
}
