/*
 * Converts stored project data models into Project models, one static toModel overload per shape
 * from ProjectDataModel_167 up to ProjectDataModel_499_500_501, and converts only
 * Project_499_500_501 back with toDataModel. Every method checks its receiver, then sends
 * playback, piece metadata, sheet music and UI, in that order, to the matching part converter
 * class. It then turns the fifth stored value into the last constructor argument through
 * DataModelHelperKt. Shapes differ only in getter names: getA to getE, named getters ending in
 * getUiState and getSelectedIndex, getUi with getRevision, or getUi with getPosition. The class
 * keeps no fields, so calls share no state and need no particular order.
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

import util.NullChecks;

/**
 * All members are static overloads told apart only by parameter type, so Java picks one at compile
 * time from the argument's declared type; a caller must hold the exact ProjectDataModel_ or
 * Project_ type to reach the matching conversion, and another shape would need its own overload
 * here.
 */
public final class ProjectDataModelConversionsKt {
    /**
     * Newest shape. It reads the flag from getE and is the exact inverse of toDataModel
     * below, which writes isSample into that same slot.
     */
    public static final Project_499_500_501 toModel(ProjectDataModel_499_500_501 projectDataModel_499_500_501) {
        // The receiver is checked before any getter is called on it; the label "<this>" names that
        // receiver, which callers pass as the sole argument.
        NullChecks.checkParameterNotNull(projectDataModel_499_500_501, "<this>");
        // Java evaluates the five constructor arguments left to right, so playback converts first
        // and the flag last; if one part converter throws, the later ones never run and no
        // Project_499_500_501 is created. Each part call resolves to the overload whose parameter
        // matches the type its getter returns.
        return new Project_499_500_501(PlaybackDataModelConversionsKt.toModel(projectDataModel_499_500_501.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_499_500_501.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_499_500_501.getC()), UIDataModelConversionsKt.toModel(projectDataModel_499_500_501.getD()), DataModelHelperKt.toBoolean(projectDataModel_499_500_501.getE()));
    }

    /**
     * Reads the flag through getE, as the newest shape does. Each part still goes through
     * the overload typed for this shape.
     */
    public static final Project_469_470_471 toModel(ProjectDataModel_469_470_471 projectDataModel_469_470_471) {
        NullChecks.checkParameterNotNull(projectDataModel_469_470_471, "<this>");
        // No toDataModel overload exists for Project_469_470_471, so a project read through this
        // method cannot be written back into the same shape by this class.
        return new Project_469_470_471(PlaybackDataModelConversionsKt.toModel(projectDataModel_469_470_471.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_469_470_471.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_469_470_471.getC()), UIDataModelConversionsKt.toModel(projectDataModel_469_470_471.getD()), DataModelHelperKt.toBoolean(projectDataModel_469_470_471.getE()));
    }

    /**
     * From this shape down to 445_446_447, the flag's number is read through getE. It is still
     * decoded with toBoolean into the last constructor slot.
     */
    public static final Project_466_467_468 toModel(ProjectDataModel_466_467_468 projectDataModel_466_467_468) {
        NullChecks.checkParameterNotNull(projectDataModel_466_467_468, "<this>");
        // The letters map in a fixed order: getA playback, getB piece metadata, getC sheet music,
        // getD UI and getE the flag. Swapping two getters still compiles only if their types
        // happen to suit the other converter's overload.
        return new Project_466_467_468(PlaybackDataModelConversionsKt.toModel(projectDataModel_466_467_468.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_466_467_468.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_466_467_468.getC()), UIDataModelConversionsKt.toModel(projectDataModel_466_467_468.getD()), DataModelHelperKt.toBoolean(projectDataModel_466_467_468.getE()));
    }

    /**
     * Same layout as 466_467_468: getD for the UI part and getE for the flag.
     */
    public static final Project_460_461_462 toModel(ProjectDataModel_460_461_462 projectDataModel_460_461_462) {
        NullChecks.checkParameterNotNull(projectDataModel_460_461_462, "<this>");
        // If any of the five nested calls throws, the exception propagates and no
        // Project_460_461_462 is built.
        return new Project_460_461_462(PlaybackDataModelConversionsKt.toModel(projectDataModel_460_461_462.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_460_461_462.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_460_461_462.getC()), UIDataModelConversionsKt.toModel(projectDataModel_460_461_462.getD()), DataModelHelperKt.toBoolean(projectDataModel_460_461_462.getE()));
    }

    /**
     * Same layout as 466_467_468: getD for the UI part and getE for the flag.
     */
    public static final Project_457_458_459 toModel(ProjectDataModel_457_458_459 projectDataModel_457_458_459) {
        NullChecks.checkParameterNotNull(projectDataModel_457_458_459, "<this>");
        // With single-letter getters, the type each one returns is what ties it to a converter;
        // PlaybackDataModelConversionsKt needs an overload for the type getA returns in this
        // shape.
        return new Project_457_458_459(PlaybackDataModelConversionsKt.toModel(projectDataModel_457_458_459.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_457_458_459.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_457_458_459.getC()), UIDataModelConversionsKt.toModel(projectDataModel_457_458_459.getD()), DataModelHelperKt.toBoolean(projectDataModel_457_458_459.getE()));
    }

    /**
     * Same layout as 466_467_468: getD for the UI part and getE for the flag.
     */
    public static final Project_451_452_453 toModel(ProjectDataModel_451_452_453 projectDataModel_451_452_453) {
        NullChecks.checkParameterNotNull(projectDataModel_451_452_453, "<this>");
        // As in the neighbouring lettered shapes, the four converted parts come first and the
        // decoded flag last, and the Project_451_452_453 constructor's parameter order has to
        // match that sequence.
        return new Project_451_452_453(PlaybackDataModelConversionsKt.toModel(projectDataModel_451_452_453.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_451_452_453.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_451_452_453.getC()), UIDataModelConversionsKt.toModel(projectDataModel_451_452_453.getD()), DataModelHelperKt.toBoolean(projectDataModel_451_452_453.getE()));
    }

    /**
     * This is the oldest shape that reads the flag through getE.
     */
    public static final Project_445_446_447 toModel(ProjectDataModel_445_446_447 projectDataModel_445_446_447) {
        NullChecks.checkParameterNotNull(projectDataModel_445_446_447, "<this>");
        // Below this shape the same five values are read through named getters instead of letters,
        // but they fill the constructor slots in the same order.
        return new Project_445_446_447(PlaybackDataModelConversionsKt.toModel(projectDataModel_445_446_447.getA()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_445_446_447.getB()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_445_446_447.getC()), UIDataModelConversionsKt.toModel(projectDataModel_445_446_447.getD()), DataModelHelperKt.toBoolean(projectDataModel_445_446_447.getE()));
    }

    /**
     * From this shape down to Project_292_293_294 the UI part is read through getUiState and the
     * fifth value through getSelectedIndex; getPlayback, getPieceMetadata and getSheetMusic keep
     * those names down to Project_167.
     */
    public static final Project_412_413_414 toModel(ProjectDataModel_412_413_414 projectDataModel_412_413_414) {
        NullChecks.checkParameterNotNull(projectDataModel_412_413_414, "<this>");
        // Whatever getSelectedIndex returns is passed to toBoolean and becomes the constructor's
        // last argument, the same slot the lettered shapes fill from getE.
        return new Project_412_413_414(PlaybackDataModelConversionsKt.toModel(projectDataModel_412_413_414.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_412_413_414.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_412_413_414.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_412_413_414.getUiState()), DataModelHelperKt.toBoolean(projectDataModel_412_413_414.getSelectedIndex()));
    }

    /**
     * Same getters and order as Project_412_413_414; only the parameter and result types differ,
     * and those types steer each part call to its own overload.
     */
    public static final Project_370_371_372 toModel(ProjectDataModel_370_371_372 projectDataModel_370_371_372) {
        NullChecks.checkParameterNotNull(projectDataModel_370_371_372, "<this>");
        return new Project_370_371_372(PlaybackDataModelConversionsKt.toModel(projectDataModel_370_371_372.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_370_371_372.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_370_371_372.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_370_371_372.getUiState()), DataModelHelperKt.toBoolean(projectDataModel_370_371_372.getSelectedIndex()));
    }

    /**
     * Same getters as Project_412_413_414, with getSelectedIndex decoded into the last slot.
     */
    public static final Project_346_347_348 toModel(ProjectDataModel_346_347_348 projectDataModel_346_347_348) {
        NullChecks.checkParameterNotNull(projectDataModel_346_347_348, "<this>");
        return new Project_346_347_348(PlaybackDataModelConversionsKt.toModel(projectDataModel_346_347_348.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_346_347_348.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_346_347_348.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_346_347_348.getUiState()), DataModelHelperKt.toBoolean(projectDataModel_346_347_348.getSelectedIndex()));
    }

    /**
     * Same pattern: four parts through their converters, then getSelectedIndex through toBoolean.
     */
    public static final Project_313_314_315 toModel(ProjectDataModel_313_314_315 projectDataModel_313_314_315) {
        NullChecks.checkParameterNotNull(projectDataModel_313_314_315, "<this>");
        return new Project_313_314_315(PlaybackDataModelConversionsKt.toModel(projectDataModel_313_314_315.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_313_314_315.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_313_314_315.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_313_314_315.getUiState()), DataModelHelperKt.toBoolean(projectDataModel_313_314_315.getSelectedIndex()));
    }

    /**
     * Lowest-numbered shape read through getUiState and getSelectedIndex; the next shape below
     * switches to getUi and getRevision.
     */
    public static final Project_292_293_294 toModel(ProjectDataModel_292_293_294 projectDataModel_292_293_294) {
        NullChecks.checkParameterNotNull(projectDataModel_292_293_294, "<this>");
        return new Project_292_293_294(PlaybackDataModelConversionsKt.toModel(projectDataModel_292_293_294.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_292_293_294.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_292_293_294.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_292_293_294.getUiState()), DataModelHelperKt.toBoolean(projectDataModel_292_293_294.getSelectedIndex()));
    }

    /**
     * From this shape down to Project_249_250 the UI part comes from getUi, and the last
     * constructor argument comes from getRevision passed through toBoolean.
     */
    public static final Project_289_290_291 toModel(ProjectDataModel_289_290_291 projectDataModel_289_290_291) {
        NullChecks.checkParameterNotNull(projectDataModel_289_290_291, "<this>");
        // Whatever getRevision returns is reduced to a boolean by toBoolean; this method makes no
        // other use of it.
        return new Project_289_290_291(PlaybackDataModelConversionsKt.toModel(projectDataModel_289_290_291.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_289_290_291.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_289_290_291.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_289_290_291.getUi()), DataModelHelperKt.toBoolean(projectDataModel_289_290_291.getRevision()));
    }

    /**
     * Same getters as Project_289_290_291: getUi for the UI part and getRevision for the flag.
     */
    public static final Project_277_278_279 toModel(ProjectDataModel_277_278_279 projectDataModel_277_278_279) {
        NullChecks.checkParameterNotNull(projectDataModel_277_278_279, "<this>");
        return new Project_277_278_279(PlaybackDataModelConversionsKt.toModel(projectDataModel_277_278_279.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_277_278_279.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_277_278_279.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_277_278_279.getUi()), DataModelHelperKt.toBoolean(projectDataModel_277_278_279.getRevision()));
    }

    /**
     * Same getUi and getRevision layout as Project_289_290_291.
     */
    public static final Project_262_263_264 toModel(ProjectDataModel_262_263_264 projectDataModel_262_263_264) {
        NullChecks.checkParameterNotNull(projectDataModel_262_263_264, "<this>");
        return new Project_262_263_264(PlaybackDataModelConversionsKt.toModel(projectDataModel_262_263_264.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_262_263_264.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_262_263_264.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_262_263_264.getUi()), DataModelHelperKt.toBoolean(projectDataModel_262_263_264.getRevision()));
    }

    /**
     * Same getUi and getRevision layout; only the receiver is checked here, so whatever a getter
     * returns, null included, is handed to the part converter as is.
     */
    public static final Project_255_256 toModel(ProjectDataModel_255_256 projectDataModel_255_256) {
        NullChecks.checkParameterNotNull(projectDataModel_255_256, "<this>");
        return new Project_255_256(PlaybackDataModelConversionsKt.toModel(projectDataModel_255_256.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_255_256.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_255_256.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_255_256.getUi()), DataModelHelperKt.toBoolean(projectDataModel_255_256.getRevision()));
    }

    /**
     * Same getUi and getRevision layout as the shapes above it.
     */
    public static final Project_253_254 toModel(ProjectDataModel_253_254 projectDataModel_253_254) {
        NullChecks.checkParameterNotNull(projectDataModel_253_254, "<this>");
        return new Project_253_254(PlaybackDataModelConversionsKt.toModel(projectDataModel_253_254.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_253_254.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_253_254.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_253_254.getUi()), DataModelHelperKt.toBoolean(projectDataModel_253_254.getRevision()));
    }

    /**
     * Lowest-numbered shape that reads getRevision; the shapes below it take the flag from
     * getPosition instead.
     */
    public static final Project_249_250 toModel(ProjectDataModel_249_250 projectDataModel_249_250) {
        NullChecks.checkParameterNotNull(projectDataModel_249_250, "<this>");
        return new Project_249_250(PlaybackDataModelConversionsKt.toModel(projectDataModel_249_250.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_249_250.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_249_250.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_249_250.getUi()), DataModelHelperKt.toBoolean(projectDataModel_249_250.getRevision()));
    }

    /**
     * From this shape down to Project_167 the flag comes from getPosition through toBoolean, while
     * the four part getters keep the names used by the getRevision shapes.
     */
    public static final Project_247_248 toModel(ProjectDataModel_247_248 projectDataModel_247_248) {
        NullChecks.checkParameterNotNull(projectDataModel_247_248, "<this>");
        return new Project_247_248(PlaybackDataModelConversionsKt.toModel(projectDataModel_247_248.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_247_248.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_247_248.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_247_248.getUi()), DataModelHelperKt.toBoolean(projectDataModel_247_248.getPosition()));
    }

    /**
     * Same getPosition layout as Project_247_248.
     */
    public static final Project_245_246 toModel(ProjectDataModel_245_246 projectDataModel_245_246) {
        NullChecks.checkParameterNotNull(projectDataModel_245_246, "<this>");
        return new Project_245_246(PlaybackDataModelConversionsKt.toModel(projectDataModel_245_246.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_245_246.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_245_246.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_245_246.getUi()), DataModelHelperKt.toBoolean(projectDataModel_245_246.getPosition()));
    }

    /**
     * Same getPosition layout; each overload returns its own Project_ type, so callers handling
     * several shapes must deal with each result type separately.
     */
    public static final Project_239_240 toModel(ProjectDataModel_239_240 projectDataModel_239_240) {
        NullChecks.checkParameterNotNull(projectDataModel_239_240, "<this>");
        return new Project_239_240(PlaybackDataModelConversionsKt.toModel(projectDataModel_239_240.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_239_240.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_239_240.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_239_240.getUi()), DataModelHelperKt.toBoolean(projectDataModel_239_240.getPosition()));
    }

    /**
     * Same getPosition layout as Project_247_248.
     */
    public static final Project_237_238 toModel(ProjectDataModel_237_238 projectDataModel_237_238) {
        NullChecks.checkParameterNotNull(projectDataModel_237_238, "<this>");
        return new Project_237_238(PlaybackDataModelConversionsKt.toModel(projectDataModel_237_238.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_237_238.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_237_238.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_237_238.getUi()), DataModelHelperKt.toBoolean(projectDataModel_237_238.getPosition()));
    }

    /**
     * Same getPosition layout as Project_247_248.
     */
    public static final Project_233_234 toModel(ProjectDataModel_233_234 projectDataModel_233_234) {
        NullChecks.checkParameterNotNull(projectDataModel_233_234, "<this>");
        return new Project_233_234(PlaybackDataModelConversionsKt.toModel(projectDataModel_233_234.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_233_234.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_233_234.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_233_234.getUi()), DataModelHelperKt.toBoolean(projectDataModel_233_234.getPosition()));
    }

    /**
     * Lowest-numbered shape handled here, built like the getPosition shapes above it: getUi for
     * the UI part and getPosition decoded into the flag slot.
     */
    public static final Project_167 toModel(ProjectDataModel_167 projectDataModel_167) {
        NullChecks.checkParameterNotNull(projectDataModel_167, "<this>");
        return new Project_167(PlaybackDataModelConversionsKt.toModel(projectDataModel_167.getPlayback()), PieceMetaDataDataModelConversionsKt.toModel(projectDataModel_167.getPieceMetadata()), SheetMusicDataModelConversionsKt.toModel(projectDataModel_167.getSheetMusic()), UIDataModelConversionsKt.toModel(projectDataModel_167.getUi()), DataModelHelperKt.toBoolean(projectDataModel_167.getPosition()));
    }

    /**
     * Sole reverse conversion in this class, from Project_499_500_501 to
     * ProjectDataModel_499_500_501. Each part goes through its converter's toDataModel in the same
     * playback, piece metadata, sheet music and UI order that toModel reads them.
     */
    public static final ProjectDataModel_499_500_501 toDataModel(Project_499_500_501 project_499_500_501) {
        // As in toModel, the receiver is checked before any getter is called, under the same
        // "<this>" label.
        NullChecks.checkParameterNotNull(project_499_500_501, "<this>");
        // isSample is encoded with toInt into the fifth slot, which toModel reads back through
        // getE. Changing the encoding on one side without the other breaks round trips.
        return new ProjectDataModel_499_500_501(PlaybackDataModelConversionsKt.toDataModel(project_499_500_501.getPlayback()), PieceMetaDataDataModelConversionsKt.toDataModel(project_499_500_501.getPieceMetadata()), SheetMusicDataModelConversionsKt.toDataModel(project_499_500_501.getSheetMusic()), UIDataModelConversionsKt.toDataModel(project_499_500_501.getUi()), DataModelHelperKt.toInt(project_499_500_501.isSample()));
    }
}
