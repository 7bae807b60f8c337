/*
 * Turns a saved-pieces JSON string into the newest in-memory format, SavedPieces_499_500_501,
 * whatever format version it was written with. getSavedPiecesFromJson matches the version against
 * contiguous ranges to choose a parse class, and getObject parses with the shared JsonHelper. For
 * versions from 179 onward, a data-model class is parsed first and mapped to its model with
 * SavedPiecesDataModelConversionsKt.toModel. The toLatest overloads then chain single-step
 * converters up to the newest format. If parsing or mapping gives null, or the version is 30 or
 * lower, the result is an empty collection with default settings.
 */
package com.prisadex.talvavik.model;

import app.core2.SheetMusicHelper;

import com.prisadex.talvavik.model.datamodel.SavedPiecesDataModelConversionsKt;

import app.events.JsonHelper;

import java.util.LinkedHashMap;

import app.core.AppContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holds only static members and no state, so calls from any caller are independent apart from the
 * shared JsonHelper read in getObject.
 */
public final class ModelConversionsKt {
    // Parses the stored pieces with the class matching the saved format version and migrates them to the latest format.
    public static final SavedPieces_499_500_501 getSavedPiecesFromJson(String json, int version) {
        // Each branch below either assigns a converted result or falls back to emptySavedPieces(),
        // so this local is always non-null by the final return.
        SavedPieces_499_500_501 newModelFormat;

        // Version 30 and below, including zero and negative numbers, skips parsing altogether, so
        // the JSON is ignored and an empty collection with default settings is returned.
        if (version <= 30) {
            newModelFormat = emptySavedPieces();
        }
        else if (31 <= version && version < 35) {
            // Each range's lower bound is inclusive and its upper bound exclusive, so the ranges
            // meet without gaps or overlaps; for example, 34 picks SavedPieces_31 and 35 picks
            // SavedPieces_35. The cast is needed because Reflection.getOrCreateKotlinClass returns
            // a raw KClass, so getObject's result type is only Object here.
            SavedPieces_31 object = (SavedPieces_31) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_31.class));
            // A null parse result is carried through as null rather than passed to toLatest, which
            // would otherwise receive null as its input.
            newModelFormat = object != null ? toLatest(object) : null;
            // If parsing gave null, the stored data is replaced by an empty collection, so callers
            // get a usable object instead of an error.
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (35 <= version && version < 38) {
            // Example: version 36 lands here, is parsed as SavedPieces_35, and toLatest then steps
            // it through to_38, to_39 and every later converter until it reaches
            // SavedPieces_499_500_501.
            SavedPieces_35 object = (SavedPieces_35) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_35.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (38 <= version && version < 39) {
            // This range holds only version 38, because the next branch starts at 39; some format
            // classes serve a single version and others a wide span.
            SavedPieces_38 object = (SavedPieces_38) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_38.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (39 <= version && version < 40) {
            SavedPieces_39 object = (SavedPieces_39) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_39.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (40 <= version && version < 43) {
            // Versions 40, 41 and 42 share the SavedPieces_40 layout, so a stored version anywhere
            // in that span parses with the same class.
            SavedPieces_40 object = (SavedPieces_40) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_40.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (43 <= version && version < 44) {
            SavedPieces_43 object = (SavedPieces_43) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_43.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (44 <= version && version < 45) {
            // A single-version range again: only 44 matches, and 45 moves on to SavedPieces_45.
            SavedPieces_44 object = (SavedPieces_44) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_44.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (45 <= version && version < 46) {
            SavedPieces_45 object = (SavedPieces_45) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_45.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (46 <= version && version < 49) {
            SavedPieces_46 object = (SavedPieces_46) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_46.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (49 <= version && version < 53) {
            // Versions 49 through 52 all map to SavedPieces_49, whose converter to_53 is the next
            // link in the chain.
            SavedPieces_49 object = (SavedPieces_49) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_49.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (53 <= version && version < 54) {
            SavedPieces_53 object = (SavedPieces_53) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_53.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (54 <= version && version < 60) {
            SavedPieces_54 object = (SavedPieces_54) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_54.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (60 <= version && version < 64) {
            SavedPieces_60 object = (SavedPieces_60) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_60.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (64 <= version && version < 85) {
            // One of the widest plain-model ranges, covering 64 up to 84; version 84 is still
            // parsed as SavedPieces_64, while 85 switches to SavedPieces_85 in the next branch.
            SavedPieces_64 object = (SavedPieces_64) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_64.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (85 <= version && version < 87) {
            // Boundary example: version 85 fails the previous test (85 < 85 is false) and matches
            // here, so it skips to_85 and starts its migration at to_87.
            SavedPieces_85 object = (SavedPieces_85) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_85.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (87 <= version && version < 92) {
            SavedPieces_87 object = (SavedPieces_87) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_87.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (92 <= version && version < 102) {
            // Versions 92 through 101 parse as SavedPieces_92, and migration begins with to_102.
            SavedPieces_92 object = (SavedPieces_92) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_92.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (102 <= version && version < 106) {
            SavedPieces_102 object = (SavedPieces_102) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_102.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (106 <= version && version < 110) {
            SavedPieces_106 object = (SavedPieces_106) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_106.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (110 <= version && version < 114) {
            SavedPieces_110 object = (SavedPieces_110) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_110.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (114 <= version && version < 115) {
            // Single-version range for 114; its migration begins with to_115.
            SavedPieces_114 object = (SavedPieces_114) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_114.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (115 <= version && version < 120) {
            SavedPieces_115 object = (SavedPieces_115) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_115.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (120 <= version && version < 124) {
            SavedPieces_120 object = (SavedPieces_120) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_120.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (124 <= version && version < 128) {
            SavedPieces_124 object = (SavedPieces_124) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_124.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (128 <= version && version < 131) {
            SavedPieces_128 object = (SavedPieces_128) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_128.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (131 <= version && version < 132) {
            // Versions 131 and 132 each have their own one-version range, so a maintainer adding a
            // format must split an existing range at the new number.
            SavedPieces_131 object = (SavedPieces_131) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_131.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (132 <= version && version < 133) {
            SavedPieces_132 object = (SavedPieces_132) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_132.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (133 <= version && version < 141) {
            SavedPieces_133 object = (SavedPieces_133) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_133.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (141 <= version && version < 142) {
            SavedPieces_141 object = (SavedPieces_141) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_141.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (142 <= version && version < 147) {
            // Versions 142 to 146 share SavedPieces_142, whose migration begins with to_147.
            SavedPieces_142 object = (SavedPieces_142) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_142.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (147 <= version && version < 149) {
            SavedPieces_147 object = (SavedPieces_147) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_147.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (149 <= version && version < 150) {
            SavedPieces_149 object = (SavedPieces_149) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_149.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (150 <= version && version < 151) {
            SavedPieces_150 object = (SavedPieces_150) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_150.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (151 <= version && version < 167) {
            // Versions 151 to 166 parse as SavedPieces_151, and to_167 is the first step of their
            // migration.
            SavedPieces_151 object = (SavedPieces_151) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_151.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (167 <= version && version < 179) {
            // From 167 to 178 the JSON is read straight into the SavedPieces_167 model class,
            // while the next branch reads the same format through a separate data-model class.
            SavedPieces_167 object = (SavedPieces_167) getObject(json, Reflection.getOrCreateKotlinClass(SavedPieces_167.class));
            newModelFormat = object != null ? toLatest(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (179 <= version && version < 233) {
            // From version 179 on, each branch parses into a SavedPiecesDataModel class and maps
            // it with SavedPiecesDataModelConversionsKt.toModel before migrating. Versions 179 to
            // 232 still map to the SavedPieces_167 model, so they share the 167 migration path.
            SavedPiecesDataModel_167 object = (SavedPiecesDataModel_167) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_167.class));
            // The mapping step is skipped when parsing gave null, so toModel is only called with a
            // parsed object.
            SavedPieces_167 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            // Two null checks guard the data-model branches: one on the parsed object and one on
            // the mapped model. A null at either stage leads to the empty fallback below.
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (233 <= version && version < 237) {
            // Versions 233 to 236 use the data model named for 233 and 234, mapped to
            // SavedPieces_233_234 and then migrated from to_237_238 onward.
            SavedPiecesDataModel_233_234 object = (SavedPiecesDataModel_233_234) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_233_234.class));
            SavedPieces_233_234 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (237 <= version && version < 239) {
            SavedPiecesDataModel_237_238 object = (SavedPiecesDataModel_237_238) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_237_238.class));
            SavedPieces_237_238 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (239 <= version && version < 245) {
            // Versions 239 to 244 parse with the 239_240 data model and begin migrating with
            // to_245_246.
            SavedPiecesDataModel_239_240 object = (SavedPiecesDataModel_239_240) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_239_240.class));
            SavedPieces_239_240 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (245 <= version && version < 247) {
            SavedPiecesDataModel_245_246 object = (SavedPiecesDataModel_245_246) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_245_246.class));
            SavedPieces_245_246 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (247 <= version && version < 249) {
            SavedPiecesDataModel_247_248 object = (SavedPiecesDataModel_247_248) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_247_248.class));
            SavedPieces_247_248 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (249 <= version && version < 253) {
            SavedPiecesDataModel_249_250 object = (SavedPiecesDataModel_249_250) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_249_250.class));
            SavedPieces_249_250 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (253 <= version && version < 255) {
            SavedPiecesDataModel_253_254 object = (SavedPiecesDataModel_253_254) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_253_254.class));
            SavedPieces_253_254 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (255 <= version && version < 262) {
            SavedPiecesDataModel_255_256 object = (SavedPiecesDataModel_255_256) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_255_256.class));
            SavedPieces_255_256 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (262 <= version && version < 271) {
            // Classes named with three numbers are used from here on; the range still runs from
            // 262 up to but not including 271.
            SavedPiecesDataModel_262_263_264 object = (SavedPiecesDataModel_262_263_264) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_262_263_264.class));
            SavedPieces_262_263_264 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (271 <= version && version < 277) {
            SavedPiecesDataModel_271_272_273 object = (SavedPiecesDataModel_271_272_273) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_271_272_273.class));
            SavedPieces_271_272_273 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (277 <= version && version < 289) {
            SavedPiecesDataModel_277_278_279 object = (SavedPiecesDataModel_277_278_279) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_277_278_279.class));
            SavedPieces_277_278_279 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (289 <= version && version < 292) {
            SavedPiecesDataModel_289_290_291 object = (SavedPiecesDataModel_289_290_291) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_289_290_291.class));
            SavedPieces_289_290_291 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (292 <= version && version < 313) {
            SavedPiecesDataModel_292_293_294 object = (SavedPiecesDataModel_292_293_294) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_292_293_294.class));
            SavedPieces_292_293_294 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (313 <= version && version < 346) {
            // A wide span, 313 through 345, reads the 313_314_315 data model, so any stored
            // version in it takes the same path.
            SavedPiecesDataModel_313_314_315 object = (SavedPiecesDataModel_313_314_315) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_313_314_315.class));
            SavedPieces_313_314_315 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (346 <= version && version < 370) {
            SavedPiecesDataModel_346_347_348 object = (SavedPiecesDataModel_346_347_348) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_346_347_348.class));
            SavedPieces_346_347_348 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (370 <= version && version < 385) {
            SavedPiecesDataModel_370_371_372 object = (SavedPiecesDataModel_370_371_372) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_370_371_372.class));
            SavedPieces_370_371_372 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (385 <= version && version < 412) {
            SavedPiecesDataModel_385_386_387 object = (SavedPiecesDataModel_385_386_387) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_385_386_387.class));
            SavedPieces_385_386_387 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (412 <= version && version < 445) {
            // Versions 412 through 444 share the 412_413_414 data model and begin migrating with
            // to_445_446_447.
            SavedPiecesDataModel_412_413_414 object = (SavedPiecesDataModel_412_413_414) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_412_413_414.class));
            SavedPieces_412_413_414 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (445 <= version && version < 451) {
            SavedPiecesDataModel_445_446_447 object = (SavedPiecesDataModel_445_446_447) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_445_446_447.class));
            SavedPieces_445_446_447 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (451 <= version && version < 457) {
            SavedPiecesDataModel_451_452_453 object = (SavedPiecesDataModel_451_452_453) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_451_452_453.class));
            SavedPieces_451_452_453 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (457 <= version && version < 460) {
            SavedPiecesDataModel_457_458_459 object = (SavedPiecesDataModel_457_458_459) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_457_458_459.class));
            SavedPieces_457_458_459 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (460 <= version && version < 466) {
            // Example: version 462 parses as SavedPiecesDataModel_460_461_462, maps to
            // SavedPieces_460_461_462, and then goes through to_466_467_468, to_469_470_471 and
            // to_499_500_501, which is three conversions.
            SavedPiecesDataModel_460_461_462 object = (SavedPiecesDataModel_460_461_462) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_460_461_462.class));
            SavedPieces_460_461_462 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (466 <= version && version < 469) {
            SavedPiecesDataModel_466_467_468 object = (SavedPiecesDataModel_466_467_468) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_466_467_468.class));
            SavedPieces_466_467_468 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else if (469 <= version && version < 499) {
            // This is the last branch that migrates. Versions 469 through 498 need only the single
            // step to_499_500_501 after mapping.
            SavedPiecesDataModel_469_470_471 object = (SavedPiecesDataModel_469_470_471) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_469_470_471.class));
            SavedPieces_469_470_471 model = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            newModelFormat = model != null ? toLatest(model) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        else {
            if (version < 499) {
                return null;
            }
            // Versions from 499 upward, including any number above 501, are parsed with the newest
            // data-model class.
            SavedPiecesDataModel_499_500_501 object = (SavedPiecesDataModel_499_500_501) getObject(json, Reflection.getOrCreateKotlinClass(SavedPiecesDataModel_499_500_501.class));
            // For the newest format, toModel already yields SavedPieces_499_500_501, so no
            // toLatest step is applied.
            newModelFormat = object != null ? SavedPiecesDataModelConversionsKt.toModel(object) : null;
            if (newModelFormat == null) {
                newModelFormat = emptySavedPieces();
            }
        }
        // The value returned here is always non-null, because every branch replaced a null result
        // with emptySavedPieces().
        return newModelFormat;
    }

    /**
     * Each toLatest overload applies one converter and hands the result to the overload for the
     * next format, so the chain ends only at the SavedPieces_469_470_471 overload. Java chooses
     * the next overload at compile time from the converter's declared return type, so changing a
     * converter's return type changes which overload runs next.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_31 pieces) {
        // Example: SavedPieces_31 becomes SavedPieces_35 here, and then passes through every later
        // overload in declaration order.
        return toLatest(SavedPiecesConversionsKt.to_35(pieces));
    }

    /**
     * The SavedPieces_35 overload is reached both from version-35 parses in getSavedPiecesFromJson
     * and from the SavedPieces_31 overload above, so changing to_38 affects both paths.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_35 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_38(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_38 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_39(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_39 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_40(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_40 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_43(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_43 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_44(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_44 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_45(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_45 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_46(pieces));
    }

    /**
     * The converter for format 46 leads to format 49; no format between them exists, matching the
     * 46-to-49 parse range above.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_46 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_49(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_49 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_53(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_53 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_54(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_54 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_60(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_60 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_64(pieces));
    }

    /**
     * to_85 covers the whole jump from format 64, matching the wide 64-to-84 parse range.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_64 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_85(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_85 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_87(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_87 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_92(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_92 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_102(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_102 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_106(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_106 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_110(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_110 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_114(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_114 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_115(pieces));
    }

    /**
     * Each link must exist for every intermediate format. A format added between 115 and 120 would
     * need its own class, converter, overload and parse range.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_115 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_120(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_120 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_124(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_124 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_128(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_128 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_131(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_131 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_132(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_132 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_133(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_133 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_141(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_141 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_142(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_142 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_147(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_147 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_149(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_149 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_150(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_150 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_151(pieces));
    }

    /**
     * to_167 is the last converter between plain-model formats. Later links start from models that
     * getSavedPiecesFromJson may also produce by mapping data-model classes.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_151 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_167(pieces));
    }

    /**
     * This overload bridges from the single-number naming to the multi-number naming. Both the
     * 167-to-178 branch and the 179-to-232 branch reach it.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_167 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_233_234(pieces));
    }

    /**
     * Formats 233_234 and later are reached either by migration from older data or directly from a
     * mapped data model in the matching version range.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_233_234 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_237_238(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_237_238 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_239_240(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_239_240 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_245_246(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_245_246 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_247_248(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_247_248 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_249_250(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_249_250 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_253_254(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_253_254 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_255_256(pieces));
    }

    /**
     * The step from 255_256 to 262_263_264 moves from two-number to three-number class names and
     * is otherwise the same kind of link.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_255_256 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_262_263_264(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_262_263_264 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_271_272_273(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_271_272_273 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_277_278_279(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_277_278_279 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_289_290_291(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_289_290_291 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_292_293_294(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_292_293_294 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_313_314_315(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_313_314_315 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_346_347_348(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_346_347_348 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_370_371_372(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_370_371_372 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_385_386_387(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_385_386_387 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_412_413_414(pieces));
    }

    /**
     * Data written with 412 to 444 starts here and still needs five more conversions before the
     * newest format.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_412_413_414 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_445_446_447(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_445_446_447 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_451_452_453(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_451_452_453 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_457_458_459(pieces));
    }

    private static final SavedPieces_499_500_501 toLatest(SavedPieces_457_458_459 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_460_461_462(pieces));
    }

    /**
     * Data stored with 460 to 465 enters the chain at this overload, two steps before the end.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_460_461_462 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_466_467_468(pieces));
    }

    /**
     * to_469_470_471 yields the last intermediate format, so the next call resolves to the
     * terminating overload below.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_466_467_468 pieces) {
        return toLatest(SavedPiecesConversionsKt.to_469_470_471(pieces));
    }

    /**
     * The chain ends here: it returns the converter's result directly instead of calling another
     * toLatest, so every chain stops after a fixed number of steps.
     */
    private static final SavedPieces_499_500_501 toLatest(SavedPieces_469_470_471 pieces) {
        return SavedPiecesConversionsKt.to_499_500_501(pieces);
    }

    /**
     * The fallback used for old versions and for any parse or mapping that yields null. Each call
     * builds a new object, so callers never share one mutable instance.
     */
    private static final SavedPieces_499_500_501 emptySavedPieces() {
        // The pieces map starts empty and keeps insertion order, which the LinkedHashMap
        // guarantees. Settings come from SheetMusicHelper.createDefaultSettings() rather than from
        // the unparsed JSON.
        return new SavedPieces_499_500_501(new LinkedHashMap(), SheetMusicHelper.createDefaultSettings());
    }

    /**
     * Parses the JSON with the JsonHelper held in the static AppContainer.jsonHelper field, so
     * that field must be set before getSavedPiecesFromJson is called. The KClass argument selects
     * the target class, and the caller casts the result to the matching type.
     */
    private static final <T> T getObject(String json, KClass<T> kClass) {
        JsonHelper jsonHelper = AppContainer.jsonHelper;
        // Whatever fromJson returns, including null, is passed straight back. The null checks in
        // getSavedPiecesFromJson then turn a null into the empty fallback.
        return jsonHelper.fromJson(json, kClass);
    }
}
