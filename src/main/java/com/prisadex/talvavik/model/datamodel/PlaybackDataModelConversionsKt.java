/*
 * Converts playback settings between model and data-model types for four suffixed type pairs. Only
 * the _457_458_459 and _92 pairs convert both ways; _289_290_291 and _253_254 have toModel only.
 * Overloads are picked by the argument's static type, so each call resolves to the pair matching
 * its argument.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PlaybackDataModel_253_254;
import com.prisadex.talvavik.model.PlaybackDataModel_289_290_291;
import com.prisadex.talvavik.model.PlaybackDataModel_457_458_459;
import com.prisadex.talvavik.model.PlaybackDataModel_92;
import com.prisadex.talvavik.model.Playback_253_254;
import com.prisadex.talvavik.model.Playback_289_290_291;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.Playback_92;

public final class PlaybackDataModelConversionsKt {
    public static final PlaybackDataModel_457_458_459 toDataModel(Playback_457_458_459 playback) {
        // Tempo definition and reverb kind go through their own conversion classes, while tuning
        // is copied as is.
        return new PlaybackDataModel_457_458_459(TempoDefinitionDataModelConversionsKt.toDataModel(playback.getTempoDefinition()), ReverbKindDataModelConversionsKt.toDataModel(playback.getReverbKind()), playback.getTuning());
    }

    /**
     * Tempo is the only field of this pair and is copied straight across in both directions.
     */
    public static final PlaybackDataModel_92 toDataModel(Playback_92 playback) {
        return new PlaybackDataModel_92(playback.getTempo());
    }

    public static final Playback_289_290_291 toModel(PlaybackDataModel_289_290_291 playbackDataModel) {
        // Here getA is copied into the model unchanged, unlike the _457_458_459 form, where getA
        // is a tempo definition that needs conversion.
        return new Playback_289_290_291(playbackDataModel.getA(), ReverbKindDataModelConversionsKt.toModel(playbackDataModel.getB()), playbackDataModel.getC());
    }

    public static final Playback_253_254 toModel(PlaybackDataModel_253_254 playbackDataModel) {
        // getB is not stored as a boolean in the data model, so DataModelHelperKt.toBoolean
        // converts it before the model is built.
        return new Playback_253_254(playbackDataModel.getA(), DataModelHelperKt.toBoolean(playbackDataModel.getB()));
    }

    public static final Playback_457_458_459 toModel(PlaybackDataModel_457_458_459 playbackDataModel) {
        return new Playback_457_458_459(TempoDefinitionDataModelConversionsKt.toModel(playbackDataModel.getA()), ReverbKindDataModelConversionsKt.toModel(playbackDataModel.getB()), playbackDataModel.getC());
    }

    public static final Playback_92 toModel(PlaybackDataModel_92 playbackDataModel) {
        return new Playback_92(playbackDataModel.getA());
    }
}
