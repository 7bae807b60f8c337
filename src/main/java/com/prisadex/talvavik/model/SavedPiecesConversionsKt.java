/*
 * Converts saved pieces step by step from SavedPieces_31 to SavedPieces_499_500_501. Each public
 * method takes one SavedPieces type and returns the type the next method accepts, so an old store
 * is upgraded by calling the steps in sequence; follow the parameter types rather than the order
 * in the file. Most steps build a new map under the same string keys inside a new wrapper, while
 * settings-only steps reuse the pieces map. Early steps walk bar columns, bars, chords or staffs
 * by hand; later steps convert whole projects through convertPieces and ProjectConversionsKt,
 * convert settings through SettingsConversionsKt, or do both.
 */
package com.prisadex.talvavik.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Has no fields, so the steps share no state. Every public method works only on its argument and
 * returns a newly constructed SavedPieces object.
 */
public final class SavedPiecesConversionsKt {
    // Converts every stored piece with the given function, keeping the keys and their order.
    private static final <OLD_PROJECT, NEW_PROJECT> LinkedHashMap<String, NEW_PROJECT> convertPieces(LinkedHashMap<String, OLD_PROJECT> linkedHashMap, Function1<? super OLD_PROJECT, ? extends NEW_PROJECT> newProject) {
        // A LinkedHashMap keeps the output in the order the input map yielded its entries. For
        // {"a"=p1, "b"=p2} the result is {"a"=f(p1), "b"=f(p2)}, and an empty input gives an empty
        // map.
        LinkedHashMap<String, NEW_PROJECT> linkedHashMap2 = new LinkedHashMap<>();
        // Keys in the source map are unique, so each put adds a new entry and none overwrites
        // another. If the function throws for any piece, the exception propagates and the partly
        // filled map is dropped, so a caller gets either a fully converted map or no result.
        for (Map.Entry<String, OLD_PROJECT> entry : linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry.getKey(), newProject.invoke(entry.getValue()));
        }
        return linkedHashMap2;
    }

    /**
     * Turns each Project_92 into a Project_102 by converting only its bar columns, each through
     * BarColumnConversionsKt.toBarColumn_102. Playback, metadata, connecting objects, staffs and
     * UI are passed on as their getters return them.
     */
    public static final SavedPieces_102 to_102(SavedPieces_92 savedPieces_92) {
        // Rejects a null receiver before any work, so a null store fails here rather than inside
        // the loops.
        Intrinsics.checkNotNullParameter(savedPieces_92, "<this>");
        // Insertion order follows the source map's iteration, so pieces come out in the order they
        // went in.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, Project_92> entry : savedPieces_92.getPieces().entrySet()) {
            String key = entry.getKey();
            Project_92 value = entry.getValue();
            Playback_92 playback = value.getPlayback();
            PieceMetadata_87 pieceMetadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getSheetMusic().getBarColumns();
            // Presizes the list with collectionSizeOrDefault. A Collection of 6 columns gives
            // capacity 6, and an Iterable that is not a Collection falls back to 10. Capacity only
            // affects growth, not content.
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            // Columns are converted in their stored order, so column i of the new list comes from
            // column i of the old one.
            for (BarColumn_85 it : (Iterable<BarColumn_85>) oldBarColumns) {
                BarColumn_102 barColumn_102 = BarColumnConversionsKt.toBarColumn_102(it);
                convertedBarColumns.add(barColumn_102);
            }
            // The SheetMusic_102 constructor gets a LinkedList, so the ArrayList is turned into
            // one only after every column is converted.
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(convertedBarColumns);
            ConnectingObjects_53 connectingObjects = value.getSheetMusic().getConnectingObjects();
            LinkedList<Staff_45> staffs = value.getSheetMusic().getStaffs();
            // Connecting objects and staffs already have the types SheetMusic_102 takes, so this
            // step does not convert them.
            SheetMusic_102 sheetMusic = new SheetMusic_102(barColumns, connectingObjects, staffs);
            UI_92 ui = value.getUi();
            // The project keeps the same four parts as Project_92 (playback, metadata, sheet music
            // and UI), and only the sheet music is new.
            Project_102 project = new Project_102(playback, pieceMetadata, sheetMusic, ui);
            linkedHashMap.put(key, project);
        }
        return new SavedPieces_102(linkedHashMap);
    }

    /**
     * Has the same shape as to_102, one step on. Only bar columns change, through toBarColumn_106,
     * while Playback_92, PieceMetadata_87, ConnectingObjects_53, Staff_45 and UI_92 carry over
     * with unchanged types.
     */
    public static final SavedPieces_106 to_106(SavedPieces_102 savedPieces_102) {
        Intrinsics.checkNotNullParameter(savedPieces_102, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, Project_102> entry : savedPieces_102.getPieces().entrySet()) {
            String key = entry.getKey();

            Project_102 value = entry.getValue();
            Playback_92 playback = value.getPlayback();
            PieceMetadata_87 pieceMetadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getSheetMusic().getBarColumns();
            // Presized from the column count in the same way as in to_102; for example, 4 columns
            // in a Collection give capacity 4.
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_102 it : (Iterable<BarColumn_102>) oldBarColumns) {
                BarColumn_106 barColumn_106 = BarColumnConversionsKt.toBarColumn_106(it);
                convertedBarColumns.add(barColumn_106);
            }
            // Converted columns keep their order and become the LinkedList that SheetMusic_106
            // takes.
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(convertedBarColumns);
            ConnectingObjects_53 connectingObjects = value.getSheetMusic().getConnectingObjects();
            LinkedList<Staff_45> staffs = value.getSheetMusic().getStaffs();
            SheetMusic_106 sheetMusic = new SheetMusic_106(barColumns, connectingObjects, staffs);
            UI_92 ui = value.getUi();
            Project_106 project = new Project_106(playback, pieceMetadata, sheetMusic, ui);
            linkedHashMap.put(key, project);
        }
        return new SavedPieces_106(linkedHashMap);
    }

    /**
     * This is the first step that adds settings. The pieces map from getPieces goes into the new
     * wrapper with no copy made in this method, and every store gets the same defaults:
     * PlaybackKind_110.FROM_LINE_START and PlaybackPointerKind_110.SCROLLING_LINE. A change to
     * these two constants changes what every store converted through this step starts with.
     */
    public static final SavedPieces_110 to_110(SavedPieces_106 savedPieces_106) {
        Intrinsics.checkNotNullParameter(savedPieces_106, "<this>");
        return new SavedPieces_110(savedPieces_106.getPieces(), new Settings_110(PlaybackKind_110.FROM_LINE_START, PlaybackPointerKind_110.SCROLLING_LINE));
    }

    /**
     * This is the first step that converts both halves. Each project goes through toProject_114 by
     * way of convertPieces, and the settings object goes through toSettings_114. If the pieces map
     * is empty, only the settings change.
     */
    public static final SavedPieces_114 to_114(SavedPieces_110 savedPieces_110) {
        Intrinsics.checkNotNullParameter(savedPieces_110, "<this>");
        // The generics of convertPieces infer the new value type from the lambda, so no casts are
        // needed; the key order of the input map is kept.
        return new SavedPieces_114(convertPieces(savedPieces_110.getPieces(), it -> ProjectConversionsKt.toProject_114(it)),
                SettingsConversionsKt.toSettings_114(savedPieces_110.getSettings()));
    }

    /**
     * Converts projects only, through toProject_115; the settings object is passed on as
     * getSettings returns it.
     */
    public static final SavedPieces_115 to_115(SavedPieces_114 savedPieces_114) {
        Intrinsics.checkNotNullParameter(savedPieces_114, "<this>");
        return new SavedPieces_115(convertPieces(savedPieces_114.getPieces(), it -> ProjectConversionsKt.toProject_115(it)), savedPieces_114.getSettings());
    }

    /**
     * Converts projects only, through toProject_120, and keeps the settings object from the input.
     */
    public static final SavedPieces_120 to_120(SavedPieces_115 savedPieces_115) {
        Intrinsics.checkNotNullParameter(savedPieces_115, "<this>");
        return new SavedPieces_120(convertPieces(savedPieces_115.getPieces(), it -> ProjectConversionsKt.toProject_120(it)), savedPieces_115.getSettings());
    }

    /**
     * This step converts settings only. The pieces map is reused as is, so piece order and
     * contents equal the input's, and only toSettings_124 runs.
     */
    public static final SavedPieces_124 to_124(SavedPieces_120 savedPieces_120) {
        Intrinsics.checkNotNullParameter(savedPieces_120, "<this>");
        return new SavedPieces_124(savedPieces_120.getPieces(), SettingsConversionsKt.toSettings_124(savedPieces_120.getSettings()));
    }

    /**
     * Converts projects only, through toProject_128; settings carry over.
     */
    public static final SavedPieces_128 to_128(SavedPieces_124 savedPieces_124) {
        Intrinsics.checkNotNullParameter(savedPieces_124, "<this>");
        return new SavedPieces_128(convertPieces(savedPieces_124.getPieces(), it -> ProjectConversionsKt.toProject_128(it)), savedPieces_124.getSettings());
    }

    /**
     * Converts projects only, through toProject_131; settings carry over.
     */
    public static final SavedPieces_131 to_131(SavedPieces_128 savedPieces_128) {
        Intrinsics.checkNotNullParameter(savedPieces_128, "<this>");
        return new SavedPieces_131(convertPieces(savedPieces_128.getPieces(), it -> ProjectConversionsKt.toProject_131(it)), savedPieces_128.getSettings());
    }

    /**
     * Converts projects only, through toProject_132; settings carry over.
     */
    public static final SavedPieces_132 to_132(SavedPieces_131 savedPieces_131) {
        Intrinsics.checkNotNullParameter(savedPieces_131, "<this>");
        return new SavedPieces_132(convertPieces(savedPieces_131.getPieces(), it -> ProjectConversionsKt.toProject_132(it)), savedPieces_131.getSettings());
    }

    /**
     * This step converts settings only, through toSettings_133, and reuses the pieces map from the
     * input.
     */
    public static final SavedPieces_133 to_133(SavedPieces_132 savedPieces_132) {
        Intrinsics.checkNotNullParameter(savedPieces_132, "<this>");
        return new SavedPieces_133(savedPieces_132.getPieces(), SettingsConversionsKt.toSettings_133(savedPieces_132.getSettings()));
    }

    /**
     * Converts projects only, through toProject_141; settings carry over.
     */
    public static final SavedPieces_141 to_141(SavedPieces_133 savedPieces_133) {
        Intrinsics.checkNotNullParameter(savedPieces_133, "<this>");
        return new SavedPieces_141(convertPieces(savedPieces_133.getPieces(), it -> ProjectConversionsKt.toProject_141(it)), savedPieces_133.getSettings());
    }

    /**
     * Converts projects only, through toProject_142; settings carry over.
     */
    public static final SavedPieces_142 to_142(SavedPieces_141 savedPieces_141) {
        Intrinsics.checkNotNullParameter(savedPieces_141, "<this>");
        return new SavedPieces_142(convertPieces(savedPieces_141.getPieces(), it -> ProjectConversionsKt.toProject_142(it)), savedPieces_141.getSettings());
    }

    /**
     * Converts projects only, through toProject_147; settings carry over.
     */
    public static final SavedPieces_147 to_147(SavedPieces_142 savedPieces_142) {
        Intrinsics.checkNotNullParameter(savedPieces_142, "<this>");
        return new SavedPieces_147(convertPieces(savedPieces_142.getPieces(), it -> ProjectConversionsKt.toProject_147(it)), savedPieces_142.getSettings());
    }

    /**
     * Converts projects only, through toProject_149; settings carry over.
     */
    public static final SavedPieces_149 to_149(SavedPieces_147 savedPieces_147) {
        Intrinsics.checkNotNullParameter(savedPieces_147, "<this>");
        return new SavedPieces_149(convertPieces(savedPieces_147.getPieces(), it -> ProjectConversionsKt.toProject_149(it)), savedPieces_147.getSettings());
    }

    /**
     * Converts projects only, through toProject_150; settings carry over.
     */
    public static final SavedPieces_150 to_150(SavedPieces_149 savedPieces_149) {
        Intrinsics.checkNotNullParameter(savedPieces_149, "<this>");
        return new SavedPieces_150(convertPieces(savedPieces_149.getPieces(), it -> ProjectConversionsKt.toProject_150(it)), savedPieces_149.getSettings());
    }

    /**
     * Converts projects only, through toProject_151; settings carry over.
     */
    public static final SavedPieces_151 to_151(SavedPieces_150 savedPieces_150) {
        Intrinsics.checkNotNullParameter(savedPieces_150, "<this>");
        return new SavedPieces_151(convertPieces(savedPieces_150.getPieces(), it -> ProjectConversionsKt.toProject_151(it)), savedPieces_150.getSettings());
    }

    /**
     * Converts projects only, through toProject_167; settings carry over. The next step takes the
     * SavedPieces_167 this returns.
     */
    public static final SavedPieces_167 to_167(SavedPieces_151 savedPieces_151) {
        Intrinsics.checkNotNullParameter(savedPieces_151, "<this>");
        return new SavedPieces_167(convertPieces(savedPieces_151.getPieces(), it -> ProjectConversionsKt.toProject_167(it)), savedPieces_151.getSettings());
    }

    /**
     * Converts projects only, through toProject_233_234. Names with several numbers are chained
     * like any other step: the output type here is exactly the input type of to_237_238.
     */
    public static final SavedPieces_233_234 to_233_234(SavedPieces_167 savedPieces_167) {
        Intrinsics.checkNotNullParameter(savedPieces_167, "<this>");
        return new SavedPieces_233_234(convertPieces(savedPieces_167.getPieces(), it -> ProjectConversionsKt.toProject_233_234(it)), savedPieces_167.getSettings());
    }

    /**
     * Converts projects only, through toProject_237_238; settings carry over.
     */
    public static final SavedPieces_237_238 to_237_238(SavedPieces_233_234 savedPieces_233_234) {
        Intrinsics.checkNotNullParameter(savedPieces_233_234, "<this>");
        return new SavedPieces_237_238(convertPieces(savedPieces_233_234.getPieces(), it -> ProjectConversionsKt.toProject_237_238(it)), savedPieces_233_234.getSettings());
    }

    /**
     * Converts projects only, through toProject_239_240; settings carry over.
     */
    public static final SavedPieces_239_240 to_239_240(SavedPieces_237_238 savedPieces_237_238) {
        Intrinsics.checkNotNullParameter(savedPieces_237_238, "<this>");
        return new SavedPieces_239_240(convertPieces(savedPieces_237_238.getPieces(), it -> ProjectConversionsKt.toProject_239_240(it)), savedPieces_237_238.getSettings());
    }

    /**
     * Converts projects only, through toProject_245_246; settings carry over.
     */
    public static final SavedPieces_245_246 to_245_246(SavedPieces_239_240 savedPieces_239_240) {
        Intrinsics.checkNotNullParameter(savedPieces_239_240, "<this>");
        return new SavedPieces_245_246(convertPieces(savedPieces_239_240.getPieces(), it -> ProjectConversionsKt.toProject_245_246(it)), savedPieces_239_240.getSettings());
    }

    /**
     * Converts projects only, through toProject_247_248; settings carry over.
     */
    public static final SavedPieces_247_248 to_247_248(SavedPieces_245_246 savedPieces_245_246) {
        Intrinsics.checkNotNullParameter(savedPieces_245_246, "<this>");
        return new SavedPieces_247_248(convertPieces(savedPieces_245_246.getPieces(), it -> ProjectConversionsKt.toProject_247_248(it)), savedPieces_245_246.getSettings());
    }

    /**
     * Converts projects only, through toProject_249_250; settings carry over.
     */
    public static final SavedPieces_249_250 to_249_250(SavedPieces_247_248 savedPieces_247_248) {
        Intrinsics.checkNotNullParameter(savedPieces_247_248, "<this>");
        return new SavedPieces_249_250(convertPieces(savedPieces_247_248.getPieces(), it -> ProjectConversionsKt.toProject_249_250(it)), savedPieces_247_248.getSettings());
    }

    /**
     * Converts projects only, through toProject_253_254; settings carry over.
     */
    public static final SavedPieces_253_254 to_253_254(SavedPieces_249_250 savedPieces_249_250) {
        Intrinsics.checkNotNullParameter(savedPieces_249_250, "<this>");
        return new SavedPieces_253_254(convertPieces(savedPieces_249_250.getPieces(), it -> ProjectConversionsKt.toProject_253_254(it)), savedPieces_249_250.getSettings());
    }

    /**
     * Converts projects only, through toProject_255_256; settings carry over.
     */
    public static final SavedPieces_255_256 to_255_256(SavedPieces_253_254 savedPieces_253_254) {
        Intrinsics.checkNotNullParameter(savedPieces_253_254, "<this>");
        return new SavedPieces_255_256(convertPieces(savedPieces_253_254.getPieces(), it -> ProjectConversionsKt.toProject_255_256(it)), savedPieces_253_254.getSettings());
    }

    /**
     * Converts projects only, through toProject_262_263_264; settings carry over.
     */
    public static final SavedPieces_262_263_264 to_262_263_264(SavedPieces_255_256 savedPieces_255_256) {
        Intrinsics.checkNotNullParameter(savedPieces_255_256, "<this>");
        return new SavedPieces_262_263_264(convertPieces(savedPieces_255_256.getPieces(), it -> ProjectConversionsKt.toProject_262_263_264(it)), savedPieces_255_256.getSettings());
    }

    /**
     * This step converts settings only, through toSettings_271_272_273, and reuses the pieces map
     * from the input.
     */
    public static final SavedPieces_271_272_273 to_271_272_273(SavedPieces_262_263_264 savedPieces_262_263_264) {
        Intrinsics.checkNotNullParameter(savedPieces_262_263_264, "<this>");
        return new SavedPieces_271_272_273(savedPieces_262_263_264.getPieces(), SettingsConversionsKt.toSettings_271_272_273(savedPieces_262_263_264.getSettings()));
    }

    /**
     * Converts projects only, through toProject_277_278_279; settings carry over.
     */
    public static final SavedPieces_277_278_279 to_277_278_279(SavedPieces_271_272_273 savedPieces_271_272_273) {
        Intrinsics.checkNotNullParameter(savedPieces_271_272_273, "<this>");
        return new SavedPieces_277_278_279(convertPieces(savedPieces_271_272_273.getPieces(), it -> ProjectConversionsKt.toProject_277_278_279(it)), savedPieces_271_272_273.getSettings());
    }

    /**
     * Converts projects only, through toProject_289_290_291; settings carry over.
     */
    public static final SavedPieces_289_290_291 to_289_290_291(SavedPieces_277_278_279 savedPieces_277_278_279) {
        Intrinsics.checkNotNullParameter(savedPieces_277_278_279, "<this>");
        return new SavedPieces_289_290_291(convertPieces(savedPieces_277_278_279.getPieces(), it -> ProjectConversionsKt.toProject_289_290_291(it)), savedPieces_277_278_279.getSettings());
    }

    /**
     * Converts projects only, through toProject_292_293_294; settings carry over.
     */
    public static final SavedPieces_292_293_294 to_292_293_294(SavedPieces_289_290_291 savedPieces_289_290_291) {
        Intrinsics.checkNotNullParameter(savedPieces_289_290_291, "<this>");
        return new SavedPieces_292_293_294(convertPieces(savedPieces_289_290_291.getPieces(), it -> ProjectConversionsKt.toProject_292_293_294(it)), savedPieces_289_290_291.getSettings());
    }

    /**
     * Converts projects only, through toProject_313_314_315; settings carry over.
     */
    public static final SavedPieces_313_314_315 to_313_314_315(SavedPieces_292_293_294 savedPieces_292_293_294) {
        Intrinsics.checkNotNullParameter(savedPieces_292_293_294, "<this>");
        return new SavedPieces_313_314_315(convertPieces(savedPieces_292_293_294.getPieces(), it -> ProjectConversionsKt.toProject_313_314_315(it)), savedPieces_292_293_294.getSettings());
    }

    /**
     * Converts both halves: projects through toProject_346_347_348 and settings through
     * toSettings_346_347_348. Both calls run on every conversion, even when the pieces map is
     * empty.
     */
    public static final SavedPieces_346_347_348 to_346_347_348(SavedPieces_313_314_315 savedPieces_313_314_315) {
        Intrinsics.checkNotNullParameter(savedPieces_313_314_315, "<this>");
        return new SavedPieces_346_347_348(convertPieces(savedPieces_313_314_315.getPieces(), it -> ProjectConversionsKt.toProject_346_347_348(it)),
                SettingsConversionsKt.toSettings_346_347_348(savedPieces_313_314_315.getSettings()));
    }

    /**
     * This is the first step of the chain. Each SheetMusic_31 becomes a SheetMusic_35 by
     * rebuilding every bar column and bar. Time signature, both layers, clef and key signature are
     * carried over, and each Bar_35 gets a new empty ArrayList as its fifth constructor argument.
     * Playback, metadata and staffs pass on as their getters return them.
     */
    public static final SavedPieces_35 to_35(SavedPieces_31 savedPieces_31) {
        Intrinsics.checkNotNullParameter(savedPieces_31, "<this>");
        // A plain HashMap does not keep input order, so after to_35, to_38 and to_39 the order of
        // pieces is whatever hashing gives. A later LinkedHashMap can only keep the order it is
        // handed.
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, SheetMusic_31> entry : savedPieces_31.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_31 value = entry.getValue();
            Playback_18 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            // The outer loop rebuilds columns and the inner loop rebuilds the bars of each column,
            // so a store with 3 columns of 2 bars creates 3 BarColumn_35 and 6 Bar_35 objects.
            for (BarColumn_18 oldBarColumn : (Iterable<BarColumn_18>) oldBarColumns) {
                TimeSignature_17 timeSignature = oldBarColumn.getTimeSignature();
                Iterable oldBars = oldBarColumn.getBars();
                ArrayList convertedBars = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBars, 10));
                for (Bar_18 oldBar : (Iterable<Bar_18>) oldBars) {
                    // A fresh list is created for each bar, so no two bars share one. With a
                    // single shared list, adding to one bar's list would change every bar.
                    Bar_35 bar = new Bar_35(oldBar.getLayer1(), oldBar.getLayer2(), oldBar.getClef(), oldBar.getKeySignature(), new ArrayList());
                    convertedBars.add(bar);
                }
                List newBars = convertedBars;
                // Bars keep their positions, so bar i of the old column is bar i of the new one,
                // alongside the unchanged time signature.
                BarColumn_35 newBarColumn = new BarColumn_35(timeSignature, ModelConversionsUtilsKt.toLinkedList(newBars));
                convertedBarColumns.add(newBarColumn);
            }
            List newBarColumns = convertedBarColumns;
            // Columns keep their order in the LinkedList that SheetMusic_35 takes.
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(newBarColumns);
            LinkedList<Staff_31> staffs = value.getStaffs();
            SheetMusic_35 sheetMusic = new SheetMusic_35(playback, metadata, barColumns, staffs);
            hashMap.put(key, sheetMusic);
        }
        return new SavedPieces_35(hashMap);
    }

    /**
     * Converts projects only, through toProject_370_371_372; settings carry over.
     */
    public static final SavedPieces_370_371_372 to_370_371_372(SavedPieces_346_347_348 savedPieces_346_347_348) {
        Intrinsics.checkNotNullParameter(savedPieces_346_347_348, "<this>");
        return new SavedPieces_370_371_372(convertPieces(savedPieces_346_347_348.getPieces(), it -> ProjectConversionsKt.toProject_370_371_372(it)), savedPieces_346_347_348.getSettings());
    }

    /**
     * Converts chords. In both layers of every bar, each Chord_17 becomes a Chord_38 through
     * ChordConversionsKt.toChord_38 and the chords are wrapped in a Layer_38. Clef, key signature,
     * expressions and time signature pass on as returned, and staffs stay Staff_31.
     */
    public static final SavedPieces_38 to_38(SavedPieces_35 savedPieces_35) {
        Intrinsics.checkNotNullParameter(savedPieces_35, "<this>");
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, SheetMusic_35> entry : savedPieces_35.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_35 value = entry.getValue();
            Playback_18 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_35 oldBarColumn : (Iterable<BarColumn_35>) oldBarColumns) {
                TimeSignature_17 timeSignature = oldBarColumn.getTimeSignature();
                Iterable oldBars = oldBarColumn.getBars();
                ArrayList convertedBars = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBars, 10));
                for (Bar_35 oldBar : (Iterable<Bar_35>) oldBars) {
                    // Layer 1 and layer 2 are converted by two matching loops. A change to how
                    // chords are converted must be made in both loops, or the two layers of a bar
                    // would be treated differently.
                    Iterable oldLayer1Chords = oldBar.getLayer1().getChords();
                    ArrayList convertedLayer1Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer1Chords, 10));
                    for (Chord_17 it : (Iterable<Chord_17>) oldLayer1Chords) {
                        Chord_38 chord_38 = ChordConversionsKt.toChord_38(it);
                        convertedLayer1Chords.add(chord_38);
                    }
                    // Chords keep their positions within a layer: a layer of 3 chords yields a
                    // Layer_38 of 3 Chord_38 in the same order, and an empty layer yields an empty
                    // Layer_38.
                    List newChords = convertedLayer1Chords;
                    Layer_38 newLayer1 = new Layer_38(ModelConversionsUtilsKt.toLinkedList(newChords));
                    Iterable oldLayer2Chords = oldBar.getLayer2().getChords();
                    ArrayList convertedLayer2Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer2Chords, 10));
                    for (Chord_17 it : (Iterable<Chord_17>) oldLayer2Chords) {
                        Chord_38 chord_38 = ChordConversionsKt.toChord_38(it);
                        convertedLayer2Chords.add(chord_38);
                    }
                    List newChords2 = convertedLayer2Chords;
                    Layer_38 newLayer2 = new Layer_38(ModelConversionsUtilsKt.toLinkedList(newChords2));
                    Clef_17 clef = oldBar.getClef();
                    KeySignature_17 keySignature = oldBar.getKeySignature();
                    // This method passes the expressions list on without copying it, so the new
                    // bar gets the list exactly as getExpressions returns it.
                    ArrayList<Expression_35> expressions = oldBar.getExpressions();
                    // The arguments stay in the Bar_35 order: layer 1, layer 2, clef, key
                    // signature, expressions. Swapping the two layers here would swap them in
                    // every converted piece.
                    Bar_38 bar = new Bar_38(newLayer1, newLayer2, clef, keySignature, expressions);
                    convertedBars.add(bar);
                }
                List newBars = convertedBars;
                BarColumn_38 newBarColumn = new BarColumn_38(timeSignature, ModelConversionsUtilsKt.toLinkedList(newBars));
                convertedBarColumns.add(newBarColumn);
            }
            List newBarColumns = convertedBarColumns;
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(newBarColumns);
            LinkedList<Staff_31> staffs = value.getStaffs();
            SheetMusic_38 sheetMusic = new SheetMusic_38(playback, metadata, barColumns, staffs);
            hashMap.put(key, sheetMusic);
        }
        return new SavedPieces_38(hashMap);
    }

    /**
     * This step converts settings only, through toSettings_385_386_387, and reuses the pieces map
     * from the input.
     */
    public static final SavedPieces_385_386_387 to_385_386_387(SavedPieces_370_371_372 savedPieces_370_371_372) {
        Intrinsics.checkNotNullParameter(savedPieces_370_371_372, "<this>");
        return new SavedPieces_385_386_387(savedPieces_370_371_372.getPieces(), SettingsConversionsKt.toSettings_385_386_387(savedPieces_370_371_372.getSettings()));
    }

    /**
     * Repeats the traversal of to_38 one step on: chords go from Chord_38 to Chord_39 through
     * toChord_39, and layers become Layer_39. Clef, key signature, expressions, time signature and
     * staffs carry over.
     */
    public static final SavedPieces_39 to_39(SavedPieces_38 savedPieces_38) {
        Intrinsics.checkNotNullParameter(savedPieces_38, "<this>");
        // This is still a HashMap, so piece order is not kept in this step.
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, SheetMusic_38> entry : savedPieces_38.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_38 value = entry.getValue();
            Playback_18 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_38 oldBarColumn : (Iterable<BarColumn_38>) oldBarColumns) {
                TimeSignature_17 timeSignature = oldBarColumn.getTimeSignature();
                Iterable oldBars = oldBarColumn.getBars();
                ArrayList convertedBars = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBars, 10));
                for (Bar_38 oldBar : (Iterable<Bar_38>) oldBars) {
                    Iterable oldLayer1Chords = oldBar.getLayer1().getChords();
                    ArrayList convertedLayer1Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer1Chords, 10));
                    // The chords of layer 1 are converted in order. An exception from toChord_39
                    // aborts the whole step, and no SavedPieces_39 is returned.
                    for (Chord_38 it : (Iterable<Chord_38>) oldLayer1Chords) {
                        Chord_39 chord_39 = ChordConversionsKt.toChord_39(it);
                        convertedLayer1Chords.add(chord_39);
                    }
                    List newChords = convertedLayer1Chords;
                    Layer_39 newLayer1 = new Layer_39(ModelConversionsUtilsKt.toLinkedList(newChords));
                    Iterable oldLayer2Chords = oldBar.getLayer2().getChords();
                    ArrayList convertedLayer2Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer2Chords, 10));
                    // The second loop mirrors the first for layer 2 and must be kept in step with
                    // it.
                    for (Chord_38 it : (Iterable<Chord_38>) oldLayer2Chords) {
                        Chord_39 chord_39 = ChordConversionsKt.toChord_39(it);
                        convertedLayer2Chords.add(chord_39);
                    }
                    List newChords2 = convertedLayer2Chords;
                    Layer_39 newLayer2 = new Layer_39(ModelConversionsUtilsKt.toLinkedList(newChords2));
                    Clef_17 clef = oldBar.getClef();
                    KeySignature_17 keySignature = oldBar.getKeySignature();
                    ArrayList<Expression_35> expressions = oldBar.getExpressions();
                    Bar_39 bar = new Bar_39(newLayer1, newLayer2, clef, keySignature, expressions);
                    convertedBars.add(bar);
                }
                List newBars = convertedBars;
                BarColumn_39 newBarColumn = new BarColumn_39(timeSignature, ModelConversionsUtilsKt.toLinkedList(newBars));
                convertedBarColumns.add(newBarColumn);
            }
            List newBarColumns = convertedBarColumns;
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(newBarColumns);
            LinkedList<Staff_31> staffs = value.getStaffs();
            SheetMusic_39 sheetMusic = new SheetMusic_39(playback, metadata, barColumns, staffs);
            hashMap.put(key, sheetMusic);
        }
        return new SavedPieces_39(hashMap);
    }

    /**
     * Repeats the traversal for Chord_40, Layer_40, Bar_40, BarColumn_40 and SheetMusic_40, but
     * collects pieces into a LinkedHashMap. From this step on, every hand-written step and
     * convertPieces emit pieces in the order they read them.
     */
    public static final SavedPieces_40 to_40(SavedPieces_39 savedPieces_39) {
        Intrinsics.checkNotNullParameter(savedPieces_39, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_39> entry : savedPieces_39.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_39 value = entry.getValue();
            Playback_18 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_39 oldBarColumn : (Iterable<BarColumn_39>) oldBarColumns) {
                TimeSignature_17 timeSignature = oldBarColumn.getTimeSignature();
                Iterable oldBars = oldBarColumn.getBars();
                ArrayList convertedBars = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBars, 10));
                for (Bar_39 oldBar : (Iterable<Bar_39>) oldBars) {
                    Iterable oldLayer1Chords = oldBar.getLayer1().getChords();
                    ArrayList convertedLayer1Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer1Chords, 10));
                    // Each Chord_39 of layer 1 becomes a Chord_40 through toChord_40, keeping its
                    // position.
                    for (Chord_39 it : (Iterable<Chord_39>) oldLayer1Chords) {
                        Chord_40 chord_40 = ChordConversionsKt.toChord_40(it);
                        convertedLayer1Chords.add(chord_40);
                    }
                    List newChords = convertedLayer1Chords;
                    Layer_40 newLayer1 = new Layer_40(ModelConversionsUtilsKt.toLinkedList(newChords));
                    Iterable oldLayer2Chords = oldBar.getLayer2().getChords();
                    ArrayList convertedLayer2Chords = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLayer2Chords, 10));
                    // Layer 2 goes through the same conversion, so both layers of a Bar_40 hold
                    // Chord_40.
                    for (Chord_39 it : (Iterable<Chord_39>) oldLayer2Chords) {
                        Chord_40 chord_40 = ChordConversionsKt.toChord_40(it);
                        convertedLayer2Chords.add(chord_40);
                    }
                    List newChords2 = convertedLayer2Chords;
                    Layer_40 newLayer2 = new Layer_40(ModelConversionsUtilsKt.toLinkedList(newChords2));
                    Clef_17 clef = oldBar.getClef();
                    KeySignature_17 keySignature = oldBar.getKeySignature();
                    ArrayList<Expression_35> expressions = oldBar.getExpressions();
                    Bar_40 bar = new Bar_40(newLayer1, newLayer2, clef, keySignature, expressions);
                    convertedBars.add(bar);
                }
                List newBars = convertedBars;
                BarColumn_40 newBarColumn = new BarColumn_40(timeSignature, ModelConversionsUtilsKt.toLinkedList(newBars));
                convertedBarColumns.add(newBarColumn);
            }
            List newBarColumns = convertedBarColumns;
            LinkedList barColumns = ModelConversionsUtilsKt.toLinkedList(newBarColumns);
            LinkedList<Staff_31> staffs = value.getStaffs();
            SheetMusic_40 sheetMusic = new SheetMusic_40(playback, metadata, barColumns, staffs);
            result.put(key, sheetMusic);
        }
        return new SavedPieces_40(result);
    }

    /**
     * Converts projects only, through toProject_412_413_414; settings carry over.
     */
    public static final SavedPieces_412_413_414 to_412_413_414(SavedPieces_385_386_387 savedPieces_385_386_387) {
        Intrinsics.checkNotNullParameter(savedPieces_385_386_387, "<this>");
        return new SavedPieces_412_413_414(convertPieces(savedPieces_385_386_387.getPieces(), it -> ProjectConversionsKt.toProject_412_413_414(it)), savedPieces_385_386_387.getSettings());
    }

    /**
     * Only playback changes. Each piece gets a new Playback_43 built from the old tempo and a
     * second argument fixed at true, whatever the old playback held. Metadata, bar columns and
     * staffs pass on with unchanged types.
     */
    public static final SavedPieces_43 to_43(SavedPieces_40 savedPieces_40) {
        Intrinsics.checkNotNullParameter(savedPieces_40, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_40> entry : savedPieces_40.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_40 value = entry.getValue();
            // The literal true is the same for every piece, so all converted pieces start with
            // that flag set, and only getTempo is read from the old playback.
            SheetMusic_43 sheetMusic = new SheetMusic_43(new Playback_43(value.getPlayback().getTempo(), true), value.getPieceMetadata(), value.getBarColumns(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_43(result);
    }

    /**
     * Converts staffs: each Staff_31 becomes a Staff_44 through StaffConversionsKt.toStaff_44,
     * keeping its position in the list. Playback, metadata and the BarColumn_40 list pass on as
     * returned.
     */
    public static final SavedPieces_44 to_44(SavedPieces_43 savedPieces_43) {
        Intrinsics.checkNotNullParameter(savedPieces_43, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_43> entry : savedPieces_43.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_43 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            LinkedList<BarColumn_40> barColumns = value.getBarColumns();
            Iterable oldStaffs = value.getStaffs();
            // Presized from the staff count; for example, 2 staffs in a Collection give capacity
            // 2.
            ArrayList convertedStaffs = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldStaffs, 10));
            for (Staff_31 staff_31 : (Iterable<Staff_31>) oldStaffs) {
                Staff_44 staff_44 = StaffConversionsKt.toStaff_44(staff_31);
                convertedStaffs.add(staff_44);
            }
            List newStaffs = convertedStaffs;
            // The converted staffs are turned into the LinkedList that SheetMusic_44 takes.
            SheetMusic_44 sheetMusic = new SheetMusic_44(playback, metadata, barColumns, ModelConversionsUtilsKt.toLinkedList(newStaffs));
            result.put(key, sheetMusic);
        }
        return new SavedPieces_44(result);
    }

    /**
     * Converts projects only, through toProject_445_446_447; settings carry over.
     */
    public static final SavedPieces_445_446_447 to_445_446_447(SavedPieces_412_413_414 savedPieces_412_413_414) {
        Intrinsics.checkNotNullParameter(savedPieces_412_413_414, "<this>");
        return new SavedPieces_445_446_447(convertPieces(savedPieces_412_413_414.getPieces(), it -> ProjectConversionsKt.toProject_445_446_447(it)), savedPieces_412_413_414.getSettings());
    }

    /**
     * Works like to_44 but uses toStaff_45. Staff_45 is the staff type that SheetMusic_102 and
     * SheetMusic_106 still take later in the chain, so staffs are not converted again after this
     * step.
     */
    public static final SavedPieces_45 to_45(SavedPieces_44 savedPieces_44) {
        Intrinsics.checkNotNullParameter(savedPieces_44, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_44> entry : savedPieces_44.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_44 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            LinkedList<BarColumn_40> barColumns = value.getBarColumns();
            Iterable oldStaffs = value.getStaffs();
            ArrayList convertedStaffs = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldStaffs, 10));
            for (Staff_44 staff_44 : (Iterable<Staff_44>) oldStaffs) {
                Staff_45 staff_45 = StaffConversionsKt.toStaff_45(staff_44);
                convertedStaffs.add(staff_45);
            }
            List newStaffs = convertedStaffs;
            // Bar columns stay BarColumn_40 here; only the staff list is new.
            SheetMusic_45 sheetMusic = new SheetMusic_45(playback, metadata, barColumns, ModelConversionsUtilsKt.toLinkedList(newStaffs));
            result.put(key, sheetMusic);
        }
        return new SavedPieces_45(result);
    }

    /**
     * Converts projects only, through toProject_451_452_453; settings carry over.
     */
    public static final SavedPieces_451_452_453 to_451_452_453(SavedPieces_445_446_447 savedPieces_445_446_447) {
        Intrinsics.checkNotNullParameter(savedPieces_445_446_447, "<this>");
        return new SavedPieces_451_452_453(convertPieces(savedPieces_445_446_447.getPieces(), it -> ProjectConversionsKt.toProject_451_452_453(it)), savedPieces_445_446_447.getSettings());
    }

    /**
     * Converts projects only, through toProject_457_458_459; settings carry over.
     */
    public static final SavedPieces_457_458_459 to_457_458_459(SavedPieces_451_452_453 savedPieces_451_452_453) {
        Intrinsics.checkNotNullParameter(savedPieces_451_452_453, "<this>");
        return new SavedPieces_457_458_459(convertPieces(savedPieces_451_452_453.getPieces(), it -> ProjectConversionsKt.toProject_457_458_459(it)), savedPieces_451_452_453.getSettings());
    }

    /**
     * Converts each BarColumn_40 to a BarColumn_46 through BarColumnConversionsKt.toBarColumn_46,
     * keeping column order. Staffs from getStaffs, playback and metadata pass on.
     */
    public static final SavedPieces_46 to_46(SavedPieces_45 savedPieces_45) {
        Intrinsics.checkNotNullParameter(savedPieces_45, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_45> entry : savedPieces_45.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_45 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_40 it : (Iterable<BarColumn_40>) oldBarColumns) {
                BarColumn_46 barColumn_46 = BarColumnConversionsKt.toBarColumn_46(it);
                convertedBarColumns.add(barColumn_46);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_46 sheetMusic = new SheetMusic_46(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_46(result);
    }

    /**
     * Converts projects only, through toProject_460_461_462; settings carry over.
     */
    public static final SavedPieces_460_461_462 to_460_461_462(SavedPieces_457_458_459 savedPieces_457_458_459) {
        Intrinsics.checkNotNullParameter(savedPieces_457_458_459, "<this>");
        return new SavedPieces_460_461_462(convertPieces(savedPieces_457_458_459.getPieces(), it -> ProjectConversionsKt.toProject_460_461_462(it)), savedPieces_457_458_459.getSettings());
    }

    /**
     * Converts projects only, through toProject_466_467_468; settings carry over.
     */
    public static final SavedPieces_466_467_468 to_466_467_468(SavedPieces_460_461_462 savedPieces_460_461_462) {
        Intrinsics.checkNotNullParameter(savedPieces_460_461_462, "<this>");
        return new SavedPieces_466_467_468(convertPieces(savedPieces_460_461_462.getPieces(), it -> ProjectConversionsKt.toProject_466_467_468(it)), savedPieces_460_461_462.getSettings());
    }

    /**
     * Converts projects only, through toProject_469_470_471; settings carry over.
     */
    public static final SavedPieces_469_470_471 to_469_470_471(SavedPieces_466_467_468 savedPieces_466_467_468) {
        Intrinsics.checkNotNullParameter(savedPieces_466_467_468, "<this>");
        return new SavedPieces_469_470_471(convertPieces(savedPieces_466_467_468.getPieces(), it -> ProjectConversionsKt.toProject_469_470_471(it)), savedPieces_466_467_468.getSettings());
    }

    /**
     * Converts bar columns from BarColumn_46 to BarColumn_49 through toBarColumn_49, and leaves
     * everything else as returned.
     */
    public static final SavedPieces_49 to_49(SavedPieces_46 savedPieces_46) {
        Intrinsics.checkNotNullParameter(savedPieces_46, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_46> entry : savedPieces_46.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_46 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_46 it : (Iterable<BarColumn_46>) oldBarColumns) {
                BarColumn_49 barColumn_49 = BarColumnConversionsKt.toBarColumn_49(it);
                convertedBarColumns.add(barColumn_49);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_49 sheetMusic = new SheetMusic_49(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_49(result);
    }

    /**
     * Converts projects only, through toProject_499_500_501, and produces the last type in this
     * chain; settings carry over.
     */
    public static final SavedPieces_499_500_501 to_499_500_501(SavedPieces_469_470_471 savedPieces_469_470_471) {
        Intrinsics.checkNotNullParameter(savedPieces_469_470_471, "<this>");
        return new SavedPieces_499_500_501(convertPieces(savedPieces_469_470_471.getPieces(), it -> ProjectConversionsKt.toProject_499_500_501(it)), savedPieces_469_470_471.getSettings());
    }

    /**
     * Converts bar columns through toBarColumn_53 and adds connecting objects. Every piece gets a
     * new ConnectingObjects_53 holding an empty LinkedList, which later steps pass on through
     * getConnectingObjects until it reaches the sheet music of Project_92.
     */
    public static final SavedPieces_53 to_53(SavedPieces_49 savedPieces_49) {
        Intrinsics.checkNotNullParameter(savedPieces_49, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_49> entry : savedPieces_49.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_49 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_49 it : (Iterable<BarColumn_49>) oldBarColumns) {
                BarColumn_53 barColumn_53 = BarColumnConversionsKt.toBarColumn_53(it);
                convertedBarColumns.add(barColumn_53);
            }
            List newBarColumns = convertedBarColumns;
            // A new list is made per piece, so no two pieces share one connecting-objects list.
            SheetMusic_53 sheetMusic = new SheetMusic_53(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), new ConnectingObjects_53(new LinkedList<>()), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_53(result);
    }

    /**
     * Converts bar columns through toBarColumn_54. From here on, connecting objects are read from
     * each piece rather than created empty.
     */
    public static final SavedPieces_54 to_54(SavedPieces_53 savedPieces_53) {
        Intrinsics.checkNotNullParameter(savedPieces_53, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_53> entry : savedPieces_53.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_53 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_53 it : (Iterable<BarColumn_53>) oldBarColumns) {
                BarColumn_54 barColumn_54 = BarColumnConversionsKt.toBarColumn_54(it);
                convertedBarColumns.add(barColumn_54);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_54 sheetMusic = new SheetMusic_54(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getConnectingObjects(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_54(result);
    }

    /**
     * Converts bar columns through toBarColumn_60; connecting objects, staffs, playback and
     * metadata carry over.
     */
    public static final SavedPieces_60 to_60(SavedPieces_54 savedPieces_54) {
        Intrinsics.checkNotNullParameter(savedPieces_54, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_54> entry : savedPieces_54.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_54 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_54 it : (Iterable<BarColumn_54>) oldBarColumns) {
                BarColumn_60 barColumn_60 = BarColumnConversionsKt.toBarColumn_60(it);
                convertedBarColumns.add(barColumn_60);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_60 sheetMusic = new SheetMusic_60(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getConnectingObjects(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_60(result);
    }

    /**
     * Converts bar columns through toBarColumn_64; connecting objects, staffs, playback and
     * metadata carry over.
     */
    public static final SavedPieces_64 to_64(SavedPieces_60 savedPieces_60) {
        Intrinsics.checkNotNullParameter(savedPieces_60, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_60> entry : savedPieces_60.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_60 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_60 it : (Iterable<BarColumn_60>) oldBarColumns) {
                BarColumn_64 barColumn_64 = BarColumnConversionsKt.toBarColumn_64(it);
                convertedBarColumns.add(barColumn_64);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_64 sheetMusic = new SheetMusic_64(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getConnectingObjects(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_64(result);
    }

    /**
     * Converts bar columns through toBarColumn_85. BarColumn_85 is the column type that to_102
     * later converts inside each project.
     */
    public static final SavedPieces_85 to_85(SavedPieces_64 savedPieces_64) {
        Intrinsics.checkNotNullParameter(savedPieces_64, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_64> entry : savedPieces_64.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_64 value = entry.getValue();
            Playback_43 playback = value.getPlayback();
            PieceMetadata_19 metadata = value.getPieceMetadata();
            Iterable oldBarColumns = value.getBarColumns();
            ArrayList convertedBarColumns = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldBarColumns, 10));
            for (BarColumn_64 it : (Iterable<BarColumn_64>) oldBarColumns) {
                BarColumn_85 barColumn_85 = BarColumnConversionsKt.toBarColumn_85(it);
                convertedBarColumns.add(barColumn_85);
            }
            List newBarColumns = convertedBarColumns;
            SheetMusic_85 sheetMusic = new SheetMusic_85(playback, metadata, ModelConversionsUtilsKt.toLinkedList(newBarColumns), value.getConnectingObjects(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_85(result);
    }

    /**
     * Only metadata changes: PieceMetadataConversionsKt.toPieceMetadata_87 turns the
     * PieceMetadata_19 into the PieceMetadata_87 that projects keep through to_106. Everything
     * else passes on as returned.
     */
    public static final SavedPieces_87 to_87(SavedPieces_85 savedPieces_85) {
        Intrinsics.checkNotNullParameter(savedPieces_85, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_85> entry : savedPieces_85.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_85 value = entry.getValue();
            SheetMusic_87 sheetMusic = new SheetMusic_87(value.getPlayback(), PieceMetadataConversionsKt.toPieceMetadata_87(value.getPieceMetadata()), value.getBarColumns(), value.getConnectingObjects(), value.getStaffs());
            result.put(key, sheetMusic);
        }
        return new SavedPieces_87(result);
    }

    /**
     * Regroups each SheetMusic_87 into a Project_92. Tempo goes into a new Playback_92, and bar
     * columns, connecting objects and staffs move into a new SheetMusic_92. Map values change from
     * sheet music to projects, and the later steps work on these projects.
     */
    public static final SavedPieces_92 to_92(SavedPieces_87 savedPieces_87) {
        Intrinsics.checkNotNullParameter(savedPieces_87, "<this>");
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry<String, SheetMusic_87> entry : savedPieces_87.getPieces().entrySet()) {
            String key = entry.getKey();
            SheetMusic_87 value = entry.getValue();
            // Only getTempo and getShowTempoMark are read from the old playback. The flag moves
            // into a new UI_92, and every piece gets PageStyle_92.VERTICAL_WITH_PAGE_BREAK
            // whatever it had before.
            Project_92 project = new Project_92(new Playback_92(value.getPlayback().getTempo()), value.getPieceMetadata(), new SheetMusic_92(value.getBarColumns(), value.getConnectingObjects(), value.getStaffs()), new UI_92(value.getPlayback().getShowTempoMark(), PageStyle_92.VERTICAL_WITH_PAGE_BREAK));
            result.put(key, project);
        }
        return new SavedPieces_92(result);
    }
}
