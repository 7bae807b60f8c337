/*
 * Migrates a saved project up through a chain of versioned Project types, one version step per
 * method. Each step takes the previous version's Project, builds the next version from the same
 * four parts (playback, piece metadata, sheet music, UI), and from version 149 onward also carries
 * the sample flag. Parts whose shape did not change are handed over as returned by their getters.
 * Parts whose shape changed go through SheetMusicConversionsKt, UIConversionsKt or
 * PlaybackConversionsKt. Because each method accepts only the type the previous one returns, an
 * old project reaches Project_499_500_501 only by calling the steps in order, and piece metadata
 * is never converted at any step.
 */
package com.prisadex.talvavik.model;

import util.NullChecks;

/**
 * Holds only static, stateless step methods. To skip several versions, compose them: a Project_147
 * becomes a Project_150 through toProject_149 and then toProject_150, picking up sample = false
 * and then a UI conversion along the way.
 */
public final class ProjectConversionsKt {
    /**
     * Version 106 to 114: only the sheet music is converted; playback, metadata and UI go across
     * unchanged.
     */
    public static final Project_114 toProject_114(Project_106 project_106) {
        // Rejects a null input before any getter runs, passing "<this>" as the name to report;
        // every step begins with this same guard.
        NullChecks.checkParameterNotNull(project_106, "<this>");
        return new Project_114(project_106.getPlayback(), project_106.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_114(project_106.getSheetMusic()), project_106.getUi());
    }

    /**
     * Version 114 to 115: again only sheet music changes shape, so it alone goes through a
     * conversion.
     */
    public static final Project_115 toProject_115(Project_114 project_114) {
        NullChecks.checkParameterNotNull(project_114, "<this>");
        return new Project_115(project_114.getPlayback(), project_114.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_115(project_114.getSheetMusic()), project_114.getUi());
    }

    /**
     * Version 115 to 120: the UI is the only part converted. The sheet music is passed on as is,
     * so Project_120 accepts the same sheet music type that Project_115 holds.
     */
    public static final Project_120 toProject_120(Project_115 project_115) {
        NullChecks.checkParameterNotNull(project_115, "<this>");
        return new Project_120(project_115.getPlayback(), project_115.getPieceMetadata(), project_115.getSheetMusic(), UIConversionsKt.toUI_120(project_115.getUi()));
    }

    /**
     * Version 120 to 128: sheet music is converted, and the UI produced by the previous step is
     * passed on unchanged.
     */
    public static final Project_128 toProject_128(Project_120 project_120) {
        NullChecks.checkParameterNotNull(project_120, "<this>");
        return new Project_128(project_120.getPlayback(), project_120.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_128(project_120.getSheetMusic()), project_120.getUi());
    }

    /**
     * Version 128 to 131: only sheet music is converted.
     */
    public static final Project_131 toProject_131(Project_128 project_128) {
        NullChecks.checkParameterNotNull(project_128, "<this>");
        return new Project_131(project_128.getPlayback(), project_128.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_131(project_128.getSheetMusic()), project_128.getUi());
    }

    /**
     * Version 131 to 132: only sheet music is converted.
     */
    public static final Project_132 toProject_132(Project_131 project_131) {
        NullChecks.checkParameterNotNull(project_131, "<this>");
        return new Project_132(project_131.getPlayback(), project_131.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_132(project_131.getSheetMusic()), project_131.getUi());
    }

    /**
     * Version 132 to 141: a UI-only step. Sheet music is reused without conversion, so 132 and 141
     * share the sheet music type.
     */
    public static final Project_141 toProject_141(Project_132 project_132) {
        NullChecks.checkParameterNotNull(project_132, "<this>");
        return new Project_141(project_132.getPlayback(), project_132.getPieceMetadata(), project_132.getSheetMusic(), UIConversionsKt.toUI_141(project_132.getUi()));
    }

    /**
     * Version 141 to 142: only sheet music is converted.
     */
    public static final Project_142 toProject_142(Project_141 project_141) {
        NullChecks.checkParameterNotNull(project_141, "<this>");
        return new Project_142(project_141.getPlayback(), project_141.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_142(project_141.getSheetMusic()), project_141.getUi());
    }

    /**
     * Version 142 to 147: only sheet music is converted; this is the last step that builds a
     * project without the sample flag.
     */
    public static final Project_147 toProject_147(Project_142 project_142) {
        NullChecks.checkParameterNotNull(project_142, "<this>");
        return new Project_147(project_142.getPlayback(), project_142.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_147(project_142.getSheetMusic()), project_142.getUi());
    }

    /**
     * Version 147 to 149 adds a fifth constructor argument, the sample flag, which older versions
     * do not have.
     */
    public static final Project_149 toProject_149(Project_147 project_147) {
        NullChecks.checkParameterNotNull(project_147, "<this>");
        // The flag is hard-coded to false, so every project migrated from 147 or earlier comes out
        // marked as not a sample. The other four parts pass through unconverted.
        return new Project_149(project_147.getPlayback(), project_147.getPieceMetadata(), project_147.getSheetMusic(), project_147.getUi(), false);
    }

    /**
     * Version 149 to 150: the UI is converted and the sample flag is copied forward; from here on,
     * every step preserves whatever flag value it receives.
     */
    public static final Project_150 toProject_150(Project_149 project_149) {
        NullChecks.checkParameterNotNull(project_149, "<this>");
        return new Project_150(project_149.getPlayback(), project_149.getPieceMetadata(), project_149.getSheetMusic(), UIConversionsKt.toUI_150(project_149.getUi()), project_149.isSample());
    }

    /**
     * Version 150 to 151: only sheet music is converted; the sample flag is copied unchanged.
     */
    public static final Project_151 toProject_151(Project_150 project_150) {
        NullChecks.checkParameterNotNull(project_150, "<this>");
        return new Project_151(project_150.getPlayback(), project_150.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_151(project_150.getSheetMusic()), project_150.getUi(), project_150.isSample());
    }

    /**
     * Version 151 to 167: only sheet music is converted.
     */
    public static final Project_167 toProject_167(Project_151 project_151) {
        NullChecks.checkParameterNotNull(project_151, "<this>");
        return new Project_167(project_151.getPlayback(), project_151.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_167(project_151.getSheetMusic()), project_151.getUi(), project_151.isSample());
    }

    /**
     * Version 167 to 233_234: this target type carries a two-part suffix. Only sheet music is
     * converted.
     */
    public static final Project_233_234 toProject_233_234(Project_167 project_167) {
        NullChecks.checkParameterNotNull(project_167, "<this>");
        return new Project_233_234(project_167.getPlayback(), project_167.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_233_234(project_167.getSheetMusic()), project_167.getUi(), project_167.isSample());
    }

    /**
     * Version 233_234 to 237_238: only sheet music is converted.
     */
    public static final Project_237_238 toProject_237_238(Project_233_234 project_233_234) {
        NullChecks.checkParameterNotNull(project_233_234, "<this>");
        return new Project_237_238(project_233_234.getPlayback(), project_233_234.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_237_238(project_233_234.getSheetMusic()), project_233_234.getUi(), project_233_234.isSample());
    }

    /**
     * Version 237_238 to 239_240: only sheet music is converted.
     */
    public static final Project_239_240 toProject_239_240(Project_237_238 project_237_238) {
        NullChecks.checkParameterNotNull(project_237_238, "<this>");
        return new Project_239_240(project_237_238.getPlayback(), project_237_238.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_239_240(project_237_238.getSheetMusic()), project_237_238.getUi(), project_237_238.isSample());
    }

    /**
     * Version 239_240 to 245_246: only sheet music is converted.
     */
    public static final Project_245_246 toProject_245_246(Project_239_240 project_239_240) {
        NullChecks.checkParameterNotNull(project_239_240, "<this>");
        return new Project_245_246(project_239_240.getPlayback(), project_239_240.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_245_246(project_239_240.getSheetMusic()), project_239_240.getUi(), project_239_240.isSample());
    }

    /**
     * Version 245_246 to 247_248: only sheet music is converted.
     */
    public static final Project_247_248 toProject_247_248(Project_245_246 project_245_246) {
        NullChecks.checkParameterNotNull(project_245_246, "<this>");
        return new Project_247_248(project_245_246.getPlayback(), project_245_246.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_247_248(project_245_246.getSheetMusic()), project_245_246.getUi(), project_245_246.isSample());
    }

    /**
     * Version 247_248 to 249_250: only sheet music is converted.
     */
    public static final Project_249_250 toProject_249_250(Project_247_248 project_247_248) {
        NullChecks.checkParameterNotNull(project_247_248, "<this>");
        return new Project_249_250(project_247_248.getPlayback(), project_247_248.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_249_250(project_247_248.getSheetMusic()), project_247_248.getUi(), project_247_248.isSample());
    }

    /**
     * Version 249_250 to 253_254: the first step that converts playback. Sheet music and UI are
     * reused, so their types are shared across these two versions.
     */
    public static final Project_253_254 toProject_253_254(Project_249_250 project_249_250) {
        NullChecks.checkParameterNotNull(project_249_250, "<this>");
        return new Project_253_254(PlaybackConversionsKt.toPlayback_253_254(project_249_250.getPlayback()), project_249_250.getPieceMetadata(), project_249_250.getSheetMusic(), project_249_250.getUi(), project_249_250.isSample());
    }

    /**
     * Version 253_254 to 255_256: only sheet music is converted; the playback converted one step
     * earlier is carried on as is.
     */
    public static final Project_255_256 toProject_255_256(Project_253_254 project_253_254) {
        NullChecks.checkParameterNotNull(project_253_254, "<this>");
        return new Project_255_256(project_253_254.getPlayback(), project_253_254.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_255_256(project_253_254.getSheetMusic()), project_253_254.getUi(), project_253_254.isSample());
    }

    /**
     * Version 255_256 to 262_263_264: suffixes now have three parts. Only sheet music is
     * converted.
     */
    public static final Project_262_263_264 toProject_262_263_264(Project_255_256 project_255_256) {
        NullChecks.checkParameterNotNull(project_255_256, "<this>");
        return new Project_262_263_264(project_255_256.getPlayback(), project_255_256.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_262_263_264(project_255_256.getSheetMusic()), project_255_256.getUi(), project_255_256.isSample());
    }

    /**
     * Version 262_263_264 to 277_278_279: only sheet music is converted.
     */
    public static final Project_277_278_279 toProject_277_278_279(Project_262_263_264 project_262_263_264) {
        NullChecks.checkParameterNotNull(project_262_263_264, "<this>");
        return new Project_277_278_279(project_262_263_264.getPlayback(), project_262_263_264.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_277_278_279(project_262_263_264.getSheetMusic()), project_262_263_264.getUi(), project_262_263_264.isSample());
    }

    /**
     * Version 277_278_279 to 289_290_291: a playback-only step; sheet music, metadata, UI and the
     * sample flag pass through.
     */
    public static final Project_289_290_291 toProject_289_290_291(Project_277_278_279 project_277_278_279) {
        NullChecks.checkParameterNotNull(project_277_278_279, "<this>");
        return new Project_289_290_291(PlaybackConversionsKt.toPlayback_289_290_291(project_277_278_279.getPlayback()), project_277_278_279.getPieceMetadata(), project_277_278_279.getSheetMusic(), project_277_278_279.getUi(), project_277_278_279.isSample());
    }

    /**
     * Version 289_290_291 to 292_293_294: only sheet music is converted.
     */
    public static final Project_292_293_294 toProject_292_293_294(Project_289_290_291 project_289_290_291) {
        NullChecks.checkParameterNotNull(project_289_290_291, "<this>");
        return new Project_292_293_294(project_289_290_291.getPlayback(), project_289_290_291.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_292_293_294(project_289_290_291.getSheetMusic()), project_289_290_291.getUi(), project_289_290_291.isSample());
    }

    /**
     * Version 292_293_294 to 313_314_315: only sheet music is converted.
     */
    public static final Project_313_314_315 toProject_313_314_315(Project_292_293_294 project_292_293_294) {
        NullChecks.checkParameterNotNull(project_292_293_294, "<this>");
        return new Project_313_314_315(project_292_293_294.getPlayback(), project_292_293_294.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_313_314_315(project_292_293_294.getSheetMusic()), project_292_293_294.getUi(), project_292_293_294.isSample());
    }

    /**
     * Version 313_314_315 to 346_347_348: only sheet music is converted.
     */
    public static final Project_346_347_348 toProject_346_347_348(Project_313_314_315 project_313_314_315) {
        NullChecks.checkParameterNotNull(project_313_314_315, "<this>");
        return new Project_346_347_348(project_313_314_315.getPlayback(), project_313_314_315.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_346_347_348(project_313_314_315.getSheetMusic()), project_313_314_315.getUi(), project_313_314_315.isSample());
    }

    /**
     * Version 346_347_348 to 370_371_372: only sheet music is converted.
     */
    public static final Project_370_371_372 toProject_370_371_372(Project_346_347_348 project_346_347_348) {
        NullChecks.checkParameterNotNull(project_346_347_348, "<this>");
        return new Project_370_371_372(project_346_347_348.getPlayback(), project_346_347_348.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_370_371_372(project_346_347_348.getSheetMusic()), project_346_347_348.getUi(), project_346_347_348.isSample());
    }

    /**
     * Version 370_371_372 to 412_413_414: only sheet music is converted.
     */
    public static final Project_412_413_414 toProject_412_413_414(Project_370_371_372 project_370_371_372) {
        NullChecks.checkParameterNotNull(project_370_371_372, "<this>");
        return new Project_412_413_414(project_370_371_372.getPlayback(), project_370_371_372.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_412_413_414(project_370_371_372.getSheetMusic()), project_370_371_372.getUi(), project_370_371_372.isSample());
    }

    /**
     * Version 412_413_414 to 445_446_447: the UI is the only part converted; sheet music is reused
     * as is.
     */
    public static final Project_445_446_447 toProject_445_446_447(Project_412_413_414 project_412_413_414) {
        NullChecks.checkParameterNotNull(project_412_413_414, "<this>");
        return new Project_445_446_447(project_412_413_414.getPlayback(), project_412_413_414.getPieceMetadata(), project_412_413_414.getSheetMusic(), UIConversionsKt.toUI_445_446_447(project_412_413_414.getUi()), project_412_413_414.isSample());
    }

    /**
     * Version 445_446_447 to 451_452_453: only sheet music is converted.
     */
    public static final Project_451_452_453 toProject_451_452_453(Project_445_446_447 project_445_446_447) {
        NullChecks.checkParameterNotNull(project_445_446_447, "<this>");
        return new Project_451_452_453(project_445_446_447.getPlayback(), project_445_446_447.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_451_452_453(project_445_446_447.getSheetMusic()), project_445_446_447.getUi(), project_445_446_447.isSample());
    }

    /**
     * Version 451_452_453 to 457_458_459: the one step that converts two parts, both playback and
     * sheet music. Metadata, UI and the sample flag pass through.
     */
    public static final Project_457_458_459 toProject_457_458_459(Project_451_452_453 project_451_452_453) {
        NullChecks.checkParameterNotNull(project_451_452_453, "<this>");
        return new Project_457_458_459(PlaybackConversionsKt.toPlayback_457_458_459(project_451_452_453.getPlayback()), project_451_452_453.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_457_458_459(project_451_452_453.getSheetMusic()), project_451_452_453.getUi(), project_451_452_453.isSample());
    }

    /**
     * Version 457_458_459 to 460_461_462: only sheet music is converted.
     */
    public static final Project_460_461_462 toProject_460_461_462(Project_457_458_459 project_457_458_459) {
        NullChecks.checkParameterNotNull(project_457_458_459, "<this>");
        return new Project_460_461_462(project_457_458_459.getPlayback(), project_457_458_459.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_460_461_462(project_457_458_459.getSheetMusic()), project_457_458_459.getUi(), project_457_458_459.isSample());
    }

    /**
     * Version 460_461_462 to 466_467_468: only sheet music is converted.
     */
    public static final Project_466_467_468 toProject_466_467_468(Project_460_461_462 project_460_461_462) {
        NullChecks.checkParameterNotNull(project_460_461_462, "<this>");
        return new Project_466_467_468(project_460_461_462.getPlayback(), project_460_461_462.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_466_467_468(project_460_461_462.getSheetMusic()), project_460_461_462.getUi(), project_460_461_462.isSample());
    }

    /**
     * Version 466_467_468 to 469_470_471: only sheet music is converted.
     */
    public static final Project_469_470_471 toProject_469_470_471(Project_466_467_468 project_466_467_468) {
        NullChecks.checkParameterNotNull(project_466_467_468, "<this>");
        return new Project_469_470_471(project_466_467_468.getPlayback(), project_466_467_468.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_469_470_471(project_466_467_468.getSheetMusic()), project_466_467_468.getUi(), project_466_467_468.isSample());
    }

    /**
     * Version 469_470_471 to 499_500_501: the final step of the chain, converting sheet music
     * only.
     */
    public static final Project_499_500_501 toProject_499_500_501(Project_469_470_471 project_469_470_471) {
        NullChecks.checkParameterNotNull(project_469_470_471, "<this>");
        return new Project_499_500_501(project_469_470_471.getPlayback(), project_469_470_471.getPieceMetadata(), SheetMusicConversionsKt.toSheetMusic_499_500_501(project_469_470_471.getSheetMusic()), project_469_470_471.getUi(), project_469_470_471.isSample());
    }
}
