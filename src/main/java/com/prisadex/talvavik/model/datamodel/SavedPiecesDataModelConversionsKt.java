/*
 * Converts saved-pieces records between their data-model form and their model form, with one
 * toModel overload per numbered variant and a single toDataModel for the 499_500_501 variant. Each
 * conversion rejects a null receiver, rebuilds the keyed pieces map through the shared
 * convertPieces helper with a per-project function that delegates to
 * ProjectDataModelConversionsKt, and converts the settings part through
 * SettingsDataModelConversionsKt. No state is kept between calls, and every call builds a new
 * pieces map and a new holder. The 385_386_387 and 271_272_273 variants reuse the project
 * conversions of the 370_371_372 and 262_263_264 variants.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ProjectDataModel_167;
import com.prisadex.talvavik.model.ProjectDataModel_233_234;
import com.prisadex.talvavik.model.ProjectDataModel_237_238;
import com.prisadex.talvavik.model.ProjectDataModel_239_240;
import com.prisadex.talvavik.model.ProjectDataModel_245_246;
import com.prisadex.talvavik.model.ProjectDataModel_247_248;
import com.prisadex.talvavik.model.ProjectDataModel_249_250;
import com.prisadex.talvavik.model.ProjectDataModel_253_254;
import com.prisadex.talvavik.model.ProjectDataModel_255_256;
import com.prisadex.talvavik.model.ProjectDataModel_262_263_264;
import com.prisadex.talvavik.model.ProjectDataModel_277_278_279;
import com.prisadex.talvavik.model.ProjectDataModel_289_290_291;
import com.prisadex.talvavik.model.ProjectDataModel_292_293_294;
import com.prisadex.talvavik.model.ProjectDataModel_313_314_315;
import com.prisadex.talvavik.model.ProjectDataModel_346_347_348;
import com.prisadex.talvavik.model.ProjectDataModel_370_371_372;
import com.prisadex.talvavik.model.ProjectDataModel_412_413_414;
import com.prisadex.talvavik.model.ProjectDataModel_445_446_447;
import com.prisadex.talvavik.model.ProjectDataModel_451_452_453;
import com.prisadex.talvavik.model.ProjectDataModel_457_458_459;
import com.prisadex.talvavik.model.ProjectDataModel_460_461_462;
import com.prisadex.talvavik.model.ProjectDataModel_466_467_468;
import com.prisadex.talvavik.model.ProjectDataModel_469_470_471;
import com.prisadex.talvavik.model.ProjectDataModel_499_500_501;
import com.prisadex.talvavik.model.Project_167;
import com.prisadex.talvavik.model.Project_233_234;
import com.prisadex.talvavik.model.Project_237_238;
import com.prisadex.talvavik.model.Project_239_240;
import com.prisadex.talvavik.model.Project_245_246;
import com.prisadex.talvavik.model.Project_247_248;
import com.prisadex.talvavik.model.Project_249_250;
import com.prisadex.talvavik.model.Project_253_254;
import com.prisadex.talvavik.model.Project_255_256;
import com.prisadex.talvavik.model.Project_262_263_264;
import com.prisadex.talvavik.model.Project_277_278_279;
import com.prisadex.talvavik.model.Project_289_290_291;
import com.prisadex.talvavik.model.Project_292_293_294;
import com.prisadex.talvavik.model.Project_313_314_315;
import com.prisadex.talvavik.model.Project_346_347_348;
import com.prisadex.talvavik.model.Project_370_371_372;
import com.prisadex.talvavik.model.Project_412_413_414;
import com.prisadex.talvavik.model.Project_445_446_447;
import com.prisadex.talvavik.model.Project_451_452_453;
import com.prisadex.talvavik.model.Project_457_458_459;
import com.prisadex.talvavik.model.Project_460_461_462;
import com.prisadex.talvavik.model.Project_466_467_468;
import com.prisadex.talvavik.model.Project_469_470_471;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPiecesDataModel_167;
import com.prisadex.talvavik.model.SavedPiecesDataModel_233_234;
import com.prisadex.talvavik.model.SavedPiecesDataModel_237_238;
import com.prisadex.talvavik.model.SavedPiecesDataModel_239_240;
import com.prisadex.talvavik.model.SavedPiecesDataModel_245_246;
import com.prisadex.talvavik.model.SavedPiecesDataModel_247_248;
import com.prisadex.talvavik.model.SavedPiecesDataModel_249_250;
import com.prisadex.talvavik.model.SavedPiecesDataModel_253_254;
import com.prisadex.talvavik.model.SavedPiecesDataModel_255_256;
import com.prisadex.talvavik.model.SavedPiecesDataModel_262_263_264;
import com.prisadex.talvavik.model.SavedPiecesDataModel_271_272_273;
import com.prisadex.talvavik.model.SavedPiecesDataModel_277_278_279;
import com.prisadex.talvavik.model.SavedPiecesDataModel_289_290_291;
import com.prisadex.talvavik.model.SavedPiecesDataModel_292_293_294;
import com.prisadex.talvavik.model.SavedPiecesDataModel_313_314_315;
import com.prisadex.talvavik.model.SavedPiecesDataModel_346_347_348;
import com.prisadex.talvavik.model.SavedPiecesDataModel_370_371_372;
import com.prisadex.talvavik.model.SavedPiecesDataModel_385_386_387;
import com.prisadex.talvavik.model.SavedPiecesDataModel_412_413_414;
import com.prisadex.talvavik.model.SavedPiecesDataModel_445_446_447;
import com.prisadex.talvavik.model.SavedPiecesDataModel_451_452_453;
import com.prisadex.talvavik.model.SavedPiecesDataModel_457_458_459;
import com.prisadex.talvavik.model.SavedPiecesDataModel_460_461_462;
import com.prisadex.talvavik.model.SavedPiecesDataModel_466_467_468;
import com.prisadex.talvavik.model.SavedPiecesDataModel_469_470_471;
import com.prisadex.talvavik.model.SavedPiecesDataModel_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_167;
import com.prisadex.talvavik.model.SavedPieces_233_234;
import com.prisadex.talvavik.model.SavedPieces_237_238;
import com.prisadex.talvavik.model.SavedPieces_239_240;
import com.prisadex.talvavik.model.SavedPieces_245_246;
import com.prisadex.talvavik.model.SavedPieces_247_248;
import com.prisadex.talvavik.model.SavedPieces_249_250;
import com.prisadex.talvavik.model.SavedPieces_253_254;
import com.prisadex.talvavik.model.SavedPieces_255_256;
import com.prisadex.talvavik.model.SavedPieces_262_263_264;
import com.prisadex.talvavik.model.SavedPieces_271_272_273;
import com.prisadex.talvavik.model.SavedPieces_277_278_279;
import com.prisadex.talvavik.model.SavedPieces_289_290_291;
import com.prisadex.talvavik.model.SavedPieces_292_293_294;
import com.prisadex.talvavik.model.SavedPieces_313_314_315;
import com.prisadex.talvavik.model.SavedPieces_346_347_348;
import com.prisadex.talvavik.model.SavedPieces_370_371_372;
import com.prisadex.talvavik.model.SavedPieces_385_386_387;
import com.prisadex.talvavik.model.SavedPieces_412_413_414;
import com.prisadex.talvavik.model.SavedPieces_445_446_447;
import com.prisadex.talvavik.model.SavedPieces_451_452_453;
import com.prisadex.talvavik.model.SavedPieces_457_458_459;
import com.prisadex.talvavik.model.SavedPieces_460_461_462;
import com.prisadex.talvavik.model.SavedPieces_466_467_468;
import com.prisadex.talvavik.model.SavedPieces_469_470_471;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static conversion functions, and Java picks among the toModel overloads at compile
 * time by the argument's static type, so a caller must hold the exact variant type for the
 * intended overload to run.
 */
public final class SavedPiecesDataModelConversionsKt {
    /**
     * Builds the model in two steps, the pieces map first and then the settings, because Java
     * evaluates constructor arguments left to right; a failure while converting any project stops
     * the call before the settings conversion runs.
     */
    public static final SavedPieces_499_500_501 toModel(SavedPiecesDataModel_499_500_501 savedPiecesDataModel_499_500_501) {
        // Rejects a null receiver with an exception that names it as <this>, before any getter is
        // called, so a null never reaches getA or getB.
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_499_500_501, "<this>");
        // The map from getA is rebuilt entry by entry; the anonymous function is the only place
        // that names the concrete project types, which lets convertPieces stay generic over them.
        return new SavedPieces_499_500_501(convertPieces(savedPiecesDataModel_499_500_501.getA(), new Function1<ProjectDataModel_499_500_501, Project_499_500_501>() {
            @Override
            public final Project_499_500_501 invoke(ProjectDataModel_499_500_501 projectDataModel) {
                // convertPieces hands each map value to this function unchanged, so a null project
                // stored under some key fails here, with the message naming p0, and aborts the
                // whole conversion.
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                // Resolves to the ProjectDataModelConversionsKt.toModel overload for
                // ProjectDataModel_499_500_501 by static type; changing the Function1 type
                // arguments changes which overload runs.
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_499_500_501.getB()));
    }

    /**
     * Same shape as the 499_500_501 conversion: null check, pieces map through convertPieces, then
     * settings from getB, each with this variant's own project types.
     */
    public static final SavedPieces_469_470_471 toModel(SavedPiecesDataModel_469_470_471 savedPiecesDataModel_469_470_471) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_469_470_471, "<this>");
        // With an empty map from getA the result still gets a fresh empty LinkedHashMap, not the
        // input map, so later changes to either map do not show up in the other.
        return new SavedPieces_469_470_471(convertPieces(savedPiecesDataModel_469_470_471.getA(), new Function1<ProjectDataModel_469_470_471, Project_469_470_471>() {
            @Override
            public final Project_469_470_471 invoke(ProjectDataModel_469_470_471 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                // Called once per entry in the map's iteration order, so for three entries the
                // project conversion runs three times, first key first.
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_469_470_471.getB()));
    }

    /**
     * Conversion for the 466_467_468 variant; the project types on both sides of the function come
     * from this same variant.
     */
    public static final SavedPieces_466_467_468 toModel(SavedPiecesDataModel_466_467_468 savedPiecesDataModel_466_467_468) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_466_467_468, "<this>");
        // Key strings are reused as they are, so a piece stored under "x" in the data model is
        // stored under "x" in the model as well.
        return new SavedPieces_466_467_468(convertPieces(savedPiecesDataModel_466_467_468.getA(), new Function1<ProjectDataModel_466_467_468, Project_466_467_468>() {
            @Override
            public final Project_466_467_468 invoke(ProjectDataModel_466_467_468 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_466_467_468.getB()));
    }

    /**
     * For the 460_461_462 variant; if the settings conversion throws, the pieces map already built
     * is dropped with it and no partial SavedPieces_460_461_462 is returned.
     */
    public static final SavedPieces_460_461_462 toModel(SavedPiecesDataModel_460_461_462 savedPiecesDataModel_460_461_462) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_460_461_462, "<this>");
        // The anonymous Function1 is created anew on each call and captures nothing from the
        // enclosing method, so it depends only on the project it receives.
        return new SavedPieces_460_461_462(convertPieces(savedPiecesDataModel_460_461_462.getA(), new Function1<ProjectDataModel_460_461_462, Project_460_461_462>() {
            @Override
            public final Project_460_461_462 invoke(ProjectDataModel_460_461_462 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_460_461_462.getB()));
    }

    /**
     * 457_458_459 variant; this method only reads the receiver, through getA and getB, and hands
     * the values on to the helpers.
     */
    public static final SavedPieces_457_458_459 toModel(SavedPiecesDataModel_457_458_459 savedPiecesDataModel_457_458_459) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_457_458_459, "<this>");
        // Order example: a map from getA holding keys "a" then "b" gives a result map that also
        // yields "a" then "b", because convertPieces fills a LinkedHashMap in iteration order.
        return new SavedPieces_457_458_459(convertPieces(savedPiecesDataModel_457_458_459.getA(), new Function1<ProjectDataModel_457_458_459, Project_457_458_459>() {
            @Override
            public final Project_457_458_459 invoke(ProjectDataModel_457_458_459 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_457_458_459.getB()));
    }

    /**
     * 451_452_453 variant, converted the same way, with the pieces map built before the settings.
     */
    public static final SavedPieces_451_452_453 toModel(SavedPiecesDataModel_451_452_453 savedPiecesDataModel_451_452_453) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_451_452_453, "<this>");
        // Function1 is the Kotlin function type; its invoke is the one method convertPieces calls
        // for each value.
        return new SavedPieces_451_452_453(convertPieces(savedPiecesDataModel_451_452_453.getA(), new Function1<ProjectDataModel_451_452_453, Project_451_452_453>() {
            @Override
            public final Project_451_452_453 invoke(ProjectDataModel_451_452_453 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_451_452_453.getB()));
    }

    /**
     * 445_446_447 variant; a null receiver fails before any conversion work starts, so no helper
     * is called with half-read data.
     */
    public static final SavedPieces_445_446_447 toModel(SavedPiecesDataModel_445_446_447 savedPiecesDataModel_445_446_447) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_445_446_447, "<this>");
        // Each entry's key is copied and its value replaced by the converted project; the number
        // of entries in the result equals the number in getA's map.
        return new SavedPieces_445_446_447(convertPieces(savedPiecesDataModel_445_446_447.getA(), new Function1<ProjectDataModel_445_446_447, Project_445_446_447>() {
            @Override
            public final Project_445_446_447 invoke(ProjectDataModel_445_446_447 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_445_446_447.getB()));
    }

    /**
     * 412_413_414 variant, following the same pieces-then-settings order as its neighbours.
     */
    public static final SavedPieces_412_413_414 toModel(SavedPiecesDataModel_412_413_414 savedPiecesDataModel_412_413_414) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_412_413_414, "<this>");
        return new SavedPieces_412_413_414(convertPieces(savedPiecesDataModel_412_413_414.getA(), new Function1<ProjectDataModel_412_413_414, Project_412_413_414>() {
            @Override
            public final Project_412_413_414 invoke(ProjectDataModel_412_413_414 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                // Dispatches to the 412_413_414 overload of the project conversion, chosen by the
                // declared parameter type of invoke.
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_412_413_414.getB()));
    }

    /**
     * Unlike its neighbours, this variant's pieces go through the 370_371_372 project conversion,
     * so getA must supply ProjectDataModel_370_371_372 values and the new holder receives
     * Project_370_371_372 values; only the settings come through this variant's own getB.
     */
    public static final SavedPieces_385_386_387 toModel(SavedPiecesDataModel_385_386_387 savedPiecesDataModel_385_386_387) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_385_386_387, "<this>");
        // Sharing the function types with SavedPieces_370_371_372 means any change to the
        // 370_371_372 project conversion also changes what this conversion produces.
        return new SavedPieces_385_386_387(convertPieces(savedPiecesDataModel_385_386_387.getA(), new Function1<ProjectDataModel_370_371_372, Project_370_371_372>() {
            @Override
            public final Project_370_371_372 invoke(ProjectDataModel_370_371_372 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                // Resolves to the same ProjectDataModelConversionsKt.toModel overload as the
                // 370_371_372 conversion below.
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_385_386_387.getB()));
    }

    /**
     * 370_371_372 variant, whose project conversion is also used by the 385_386_387 conversion
     * above; keep the two in step when the project types change.
     */
    public static final SavedPieces_370_371_372 toModel(SavedPiecesDataModel_370_371_372 savedPiecesDataModel_370_371_372) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_370_371_372, "<this>");
        return new SavedPieces_370_371_372(convertPieces(savedPiecesDataModel_370_371_372.getA(), new Function1<ProjectDataModel_370_371_372, Project_370_371_372>() {
            @Override
            public final Project_370_371_372 invoke(ProjectDataModel_370_371_372 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_370_371_372.getB()));
    }

    /**
     * 346_347_348 variant; pieces and settings are converted independently, so neither conversion
     * sees the other's result.
     */
    public static final SavedPieces_346_347_348 toModel(SavedPiecesDataModel_346_347_348 savedPiecesDataModel_346_347_348) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_346_347_348, "<this>");
        return new SavedPieces_346_347_348(convertPieces(savedPiecesDataModel_346_347_348.getA(), new Function1<ProjectDataModel_346_347_348, Project_346_347_348>() {
            @Override
            public final Project_346_347_348 invoke(ProjectDataModel_346_347_348 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_346_347_348.getB()));
    }

    /**
     * 313_314_315 variant, with the same null check on the receiver and on each project value.
     */
    public static final SavedPieces_313_314_315 toModel(SavedPiecesDataModel_313_314_315 savedPiecesDataModel_313_314_315) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_313_314_315, "<this>");
        return new SavedPieces_313_314_315(convertPieces(savedPiecesDataModel_313_314_315.getA(), new Function1<ProjectDataModel_313_314_315, Project_313_314_315>() {
            @Override
            public final Project_313_314_315 invoke(ProjectDataModel_313_314_315 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_313_314_315.getB()));
    }

    /**
     * 292_293_294 variant; the result holds a new map even when every project converts to an equal
     * value.
     */
    public static final SavedPieces_292_293_294 toModel(SavedPiecesDataModel_292_293_294 savedPiecesDataModel_292_293_294) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_292_293_294, "<this>");
        return new SavedPieces_292_293_294(convertPieces(savedPiecesDataModel_292_293_294.getA(), new Function1<ProjectDataModel_292_293_294, Project_292_293_294>() {
            @Override
            public final Project_292_293_294 invoke(ProjectDataModel_292_293_294 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_292_293_294.getB()));
    }

    /**
     * 289_290_291 variant, converted with its own project types on both sides of the function.
     */
    public static final SavedPieces_289_290_291 toModel(SavedPiecesDataModel_289_290_291 savedPiecesDataModel_289_290_291) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_289_290_291, "<this>");
        return new SavedPieces_289_290_291(convertPieces(savedPiecesDataModel_289_290_291.getA(), new Function1<ProjectDataModel_289_290_291, Project_289_290_291>() {
            @Override
            public final Project_289_290_291 invoke(ProjectDataModel_289_290_291 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_289_290_291.getB()));
    }

    /**
     * 277_278_279 variant; keys reach the result in the same order the data model's map yields
     * them.
     */
    public static final SavedPieces_277_278_279 toModel(SavedPiecesDataModel_277_278_279 savedPiecesDataModel_277_278_279) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_277_278_279, "<this>");
        return new SavedPieces_277_278_279(convertPieces(savedPiecesDataModel_277_278_279.getA(), new Function1<ProjectDataModel_277_278_279, Project_277_278_279>() {
            @Override
            public final Project_277_278_279 invoke(ProjectDataModel_277_278_279 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_277_278_279.getB()));
    }

    /**
     * Like the 385_386_387 case, this variant borrows the 262_263_264 project conversion: getA
     * must hold ProjectDataModel_262_263_264 values, and the resulting pieces are
     * Project_262_263_264 objects, while settings still come from this variant's getB.
     */
    public static final SavedPieces_271_272_273 toModel(SavedPiecesDataModel_271_272_273 savedPiecesDataModel_271_272_273) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_271_272_273, "<this>");
        // The function types here are those of the 262_263_264 variant, so a change to that
        // variant's project types also affects this conversion.
        return new SavedPieces_271_272_273(convertPieces(savedPiecesDataModel_271_272_273.getA(), new Function1<ProjectDataModel_262_263_264, Project_262_263_264>() {
            @Override
            public final Project_262_263_264 invoke(ProjectDataModel_262_263_264 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_271_272_273.getB()));
    }

    /**
     * 262_263_264 variant, whose project conversion is also reused by the 271_272_273 conversion
     * above.
     */
    public static final SavedPieces_262_263_264 toModel(SavedPiecesDataModel_262_263_264 savedPiecesDataModel_262_263_264) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_262_263_264, "<this>");
        return new SavedPieces_262_263_264(convertPieces(savedPiecesDataModel_262_263_264.getA(), new Function1<ProjectDataModel_262_263_264, Project_262_263_264>() {
            @Override
            public final Project_262_263_264 invoke(ProjectDataModel_262_263_264 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_262_263_264.getB()));
    }

    /**
     * 255_256 variant; from here down the variants carry two numbers, but the conversion steps
     * stay the same.
     */
    public static final SavedPieces_255_256 toModel(SavedPiecesDataModel_255_256 savedPiecesDataModel_255_256) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_255_256, "<this>");
        return new SavedPieces_255_256(convertPieces(savedPiecesDataModel_255_256.getA(), new Function1<ProjectDataModel_255_256, Project_255_256>() {
            @Override
            public final Project_255_256 invoke(ProjectDataModel_255_256 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_255_256.getB()));
    }

    /**
     * 253_254 variant, following the same null check, pieces map and settings sequence.
     */
    public static final SavedPieces_253_254 toModel(SavedPiecesDataModel_253_254 savedPiecesDataModel_253_254) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_253_254, "<this>");
        return new SavedPieces_253_254(convertPieces(savedPiecesDataModel_253_254.getA(), new Function1<ProjectDataModel_253_254, Project_253_254>() {
            @Override
            public final Project_253_254 invoke(ProjectDataModel_253_254 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_253_254.getB()));
    }

    /**
     * 249_250 variant; an exception from any single project conversion propagates out of this
     * method unchanged.
     */
    public static final SavedPieces_249_250 toModel(SavedPiecesDataModel_249_250 savedPiecesDataModel_249_250) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_249_250, "<this>");
        return new SavedPieces_249_250(convertPieces(savedPiecesDataModel_249_250.getA(), new Function1<ProjectDataModel_249_250, Project_249_250>() {
            @Override
            public final Project_249_250 invoke(ProjectDataModel_249_250 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_249_250.getB()));
    }

    /**
     * 247_248 variant, converted with its matching project types.
     */
    public static final SavedPieces_247_248 toModel(SavedPiecesDataModel_247_248 savedPiecesDataModel_247_248) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_247_248, "<this>");
        return new SavedPieces_247_248(convertPieces(savedPiecesDataModel_247_248.getA(), new Function1<ProjectDataModel_247_248, Project_247_248>() {
            @Override
            public final Project_247_248 invoke(ProjectDataModel_247_248 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_247_248.getB()));
    }

    /**
     * 245_246 variant; the pieces map and the settings value are the only two constructor
     * arguments passed to the model.
     */
    public static final SavedPieces_245_246 toModel(SavedPiecesDataModel_245_246 savedPiecesDataModel_245_246) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_245_246, "<this>");
        return new SavedPieces_245_246(convertPieces(savedPiecesDataModel_245_246.getA(), new Function1<ProjectDataModel_245_246, Project_245_246>() {
            @Override
            public final Project_245_246 invoke(ProjectDataModel_245_246 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_245_246.getB()));
    }

    /**
     * 239_240 variant, built in the same left-to-right order as the others.
     */
    public static final SavedPieces_239_240 toModel(SavedPiecesDataModel_239_240 savedPiecesDataModel_239_240) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_239_240, "<this>");
        return new SavedPieces_239_240(convertPieces(savedPiecesDataModel_239_240.getA(), new Function1<ProjectDataModel_239_240, Project_239_240>() {
            @Override
            public final Project_239_240 invoke(ProjectDataModel_239_240 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_239_240.getB()));
    }

    /**
     * 237_238 variant; a receiver with an empty pieces map still gets its settings converted.
     */
    public static final SavedPieces_237_238 toModel(SavedPiecesDataModel_237_238 savedPiecesDataModel_237_238) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_237_238, "<this>");
        return new SavedPieces_237_238(convertPieces(savedPiecesDataModel_237_238.getA(), new Function1<ProjectDataModel_237_238, Project_237_238>() {
            @Override
            public final Project_237_238 invoke(ProjectDataModel_237_238 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_237_238.getB()));
    }

    /**
     * 233_234 variant, converted with its matching project types on both sides.
     */
    public static final SavedPieces_233_234 toModel(SavedPiecesDataModel_233_234 savedPiecesDataModel_233_234) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_233_234, "<this>");
        return new SavedPieces_233_234(convertPieces(savedPiecesDataModel_233_234.getA(), new Function1<ProjectDataModel_233_234, Project_233_234>() {
            @Override
            public final Project_233_234 invoke(ProjectDataModel_233_234 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_233_234.getB()));
    }

    /**
     * 167 variant, the only one carrying a single number, converted exactly like the rest.
     */
    public static final SavedPieces_167 toModel(SavedPiecesDataModel_167 savedPiecesDataModel_167) {
        Intrinsics.checkNotNullParameter(savedPiecesDataModel_167, "<this>");
        // Dispatches each ProjectDataModel_167 value to the 167 overload of the project
        // conversion.
        return new SavedPieces_167(convertPieces(savedPiecesDataModel_167.getA(), new Function1<ProjectDataModel_167, Project_167>() {
            @Override
            public final Project_167 invoke(ProjectDataModel_167 projectDataModel) {
                Intrinsics.checkNotNullParameter(projectDataModel, "p0");
                return ProjectDataModelConversionsKt.toModel(projectDataModel);
            }
        }), SettingsDataModelConversionsKt.toModel(savedPiecesDataModel_167.getB()));
    }

    // Maps every project of the map with the given conversion, keeping keys and insertion order.
    private static final <OLD_PROJECT, NEW_PROJECT> LinkedHashMap<String, NEW_PROJECT> convertPieces(LinkedHashMap<String, OLD_PROJECT> linkedHashMap, Function1<? super OLD_PROJECT, ? extends NEW_PROJECT> function1) {
        // A new map is built rather than updating the input in place, since the value type changes
        // from OLD_PROJECT to NEW_PROJECT; the input map is never modified here.
        LinkedHashMap<String, NEW_PROJECT> linkedHashMap2 = new LinkedHashMap<>();
        // Iteration follows the input's insertion order and each key is put into a fresh
        // LinkedHashMap once, so the output order matches the input; an empty input skips the loop
        // and returns an empty map.
        for (Map.Entry<String, OLD_PROJECT> entry : linkedHashMap.entrySet()) {
            // The cast to OLD_PROJECT is unchecked and does nothing at run time, so a value of the
            // wrong type only fails inside the function call; if invoke throws, the exception
            // leaves this method and the partly filled map is dropped.
            linkedHashMap2.put(entry.getKey(), function1.invoke((OLD_PROJECT) entry.getValue()));
        }
        // Example: keys "k1" mapped to d1 and "k2" mapped to d2 give "k1" mapped to f(d1) and "k2"
        // mapped to f(d2); input keys are unique, so no entry overwrites another.
        return linkedHashMap2;
    }

    /**
     * Reverse of the 499_500_501 toModel: reads pieces through getPieces and settings through
     * getSettings, and rebuilds the data-model form with the same convertPieces helper, so key
     * order survives a round trip through both conversions.
     */
    public static final SavedPiecesDataModel_499_500_501 toDataModel(SavedPieces_499_500_501 savedPieces_499_500_501) {
        // Null receivers are rejected before getPieces or getSettings is read.
        Intrinsics.checkNotNullParameter(savedPieces_499_500_501, "<this>");
        // The same generic helper serves both directions; here OLD_PROJECT is Project_499_500_501
        // and NEW_PROJECT is ProjectDataModel_499_500_501.
        return new SavedPiecesDataModel_499_500_501(convertPieces(savedPieces_499_500_501.getPieces(), new Function1<Project_499_500_501, ProjectDataModel_499_500_501>() {
            @Override
            public final ProjectDataModel_499_500_501 invoke(Project_499_500_501 project) {
                // A null project in the model's pieces map stops the conversion here, mirroring
                // the check in toModel.
                Intrinsics.checkNotNullParameter(project, "p0");
                // Picks the ProjectDataModelConversionsKt.toDataModel overload for
                // Project_499_500_501 by static type.
                return ProjectDataModelConversionsKt.toDataModel(project);
            }
        }), SettingsDataModelConversionsKt.toDataModel(savedPieces_499_500_501.getSettings()));
    }
}
