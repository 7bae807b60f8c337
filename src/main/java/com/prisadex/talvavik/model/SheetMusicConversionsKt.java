/*
 * Migrates a sheet-music model forward one format step at a time. Each public static method
 * accepts exactly the model type the previous method returns and builds the next one, so an old
 * document reaches SheetMusic_499_500_501 only by calling the methods in sequence from its
 * starting type. A step rebuilds only the parts whose types change: bar columns through
 * BarColumnConversionsKt, staffs through StaffConversionsKt, connecting objects through
 * ConnectingObjectsConversionsKt. Every other part goes from the input's getter straight into the
 * new constructor. Element order is kept because each list is filled by walking the input iterator
 * and appending, and no state is held between calls.
 */
package com.prisadex.talvavik.model;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import collections.CollectionCopy;

import checks.NullChecks;

/**
 * Every method hands its input to NullChecks.checkParameter with the label "<this>" before reading
 * any getter, so that check sees a null input before any conversion work starts.
 */
public final class SheetMusicConversionsKt {
    /**
     * Only the bar columns change in this step: each BarColumn_106 becomes a BarColumn_114, while
     * connecting objects and staffs are passed on as the input's getters return them.
     */
    public static final SheetMusic_114 toSheetMusic_114(SheetMusic_106 sheetMusic_106) {
        NullChecks.checkParameter(sheetMusic_106, "<this>");
        Iterable<BarColumn_106> barColumns = sheetMusic_106.getBarColumns();
        // CollectionCopy.sizeOf of the input only sets the ArrayList's starting capacity; an
        // ArrayList grows on add, so the result holds every converted column whatever that number
        // turns out to be.
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_106> it = barColumns.iterator();
        while (it.hasNext()) {
            // Appending in iterator order keeps bar positions: input columns A, B, C become
            // toBarColumn_114(A), toBarColumn_114(B), toBarColumn_114(C) in that order. An empty
            // input skips the loop, and an empty list is passed on.
            arrayList.add(BarColumnConversionsKt.toBarColumn_114(it.next()));
        }
        // The converted list goes through ModelConversionsUtilsKt.toLinkedList before
        // construction. The constructor takes bar columns, then connecting objects, then staffs,
        // and every later step keeps that order, adding the audio staff as a fourth argument once
        // it exists.
        return new SheetMusic_114(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_106.getConnectingObjects(), sheetMusic_106.getStaffs());
    }

    public static final SheetMusic_115 toSheetMusic_115(SheetMusic_114 sheetMusic_114) {
        NullChecks.checkParameter(sheetMusic_114, "<this>");
        Iterable<BarColumn_114> barColumns = sheetMusic_114.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_114> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_115(it.next()));
        }
        return new SheetMusic_115(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_114.getConnectingObjects(), sheetMusic_114.getStaffs());
    }

    /**
     * Same shape as the two steps above. The BarColumn_128 it produces is also the bar column type
     * of the 131 and 132 models, which is why those two steps can pass the list on without
     * converting it.
     */
    public static final SheetMusic_128 toSheetMusic_128(SheetMusic_115 sheetMusic_115) {
        NullChecks.checkParameter(sheetMusic_115, "<this>");
        Iterable<BarColumn_115> barColumns = sheetMusic_115.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_115> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_128(it.next()));
        }
        return new SheetMusic_128(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_115.getConnectingObjects(), sheetMusic_115.getStaffs());
    }

    /**
     * Only connecting objects change here. The bar column list from getBarColumns is handed to the
     * new model without this method copying it, so both models hold whatever that getter returned.
     */
    public static final SheetMusic_131 toSheetMusic_131(SheetMusic_128 sheetMusic_128) {
        NullChecks.checkParameter(sheetMusic_128, "<this>");
        return new SheetMusic_131(sheetMusic_128.getBarColumns(), ConnectingObjectsConversionsKt.toConnectingObjects_131(sheetMusic_128.getConnectingObjects()), sheetMusic_128.getStaffs());
    }

    /**
     * Another connecting-objects-only step, mirroring the one above.
     */
    public static final SheetMusic_132 toSheetMusic_132(SheetMusic_131 sheetMusic_131) {
        NullChecks.checkParameter(sheetMusic_131, "<this>");
        return new SheetMusic_132(sheetMusic_131.getBarColumns(), ConnectingObjectsConversionsKt.toConnectingObjects_132(sheetMusic_131.getConnectingObjects()), sheetMusic_131.getStaffs());
    }

    /**
     * Reads BarColumn_128 elements, the type left in place by the two connecting-objects steps,
     * and converts each one to BarColumn_142.
     */
    public static final SheetMusic_142 toSheetMusic_142(SheetMusic_132 sheetMusic_132) {
        NullChecks.checkParameter(sheetMusic_132, "<this>");
        Iterable<BarColumn_128> barColumns = sheetMusic_132.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_128> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_142(it.next()));
        }
        return new SheetMusic_142(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_132.getConnectingObjects(), sheetMusic_132.getStaffs());
    }

    public static final SheetMusic_147 toSheetMusic_147(SheetMusic_142 sheetMusic_142) {
        NullChecks.checkParameter(sheetMusic_142, "<this>");
        Iterable<BarColumn_142> barColumns = sheetMusic_142.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_142> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_147(it.next()));
        }
        return new SheetMusic_147(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_142.getConnectingObjects(), sheetMusic_142.getStaffs());
    }

    public static final SheetMusic_151 toSheetMusic_151(SheetMusic_147 sheetMusic_147) {
        NullChecks.checkParameter(sheetMusic_147, "<this>");
        Iterable<BarColumn_147> barColumns = sheetMusic_147.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_147> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_151(it.next()));
        }
        return new SheetMusic_151(ModelConversionsUtilsKt.toLinkedList(arrayList), sheetMusic_147.getConnectingObjects(), sheetMusic_147.getStaffs());
    }

    /**
     * The first step that converts two parts: bar columns become BarColumn_167 and each Staff_45
     * becomes a Staff_167, while connecting objects pass through unchanged. Both finished lists
     * are handed to i0_2.q, which takes the place of the toLinkedList call used by the earlier
     * steps.
     */
    public static final SheetMusic_167 toSheetMusic_167(SheetMusic_151 sheetMusic_151) {
        NullChecks.checkParameter(sheetMusic_151, "<this>");
        Iterable<BarColumn_151> barColumns = sheetMusic_151.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_151> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_167(it.next()));
        }
        // The bar column list is finished before the staffs are touched. The two loops share no
        // local state, so their order does not change what is passed to the constructor.
        ArrayList arrayList2 = i0_2.q(arrayList);
        ConnectingObjects_132 connectingObjects = sheetMusic_151.getConnectingObjects();
        Iterable<Staff_45> staffs = sheetMusic_151.getStaffs();
        ArrayList arrayList3 = new ArrayList(CollectionCopy.sizeOf(staffs));
        Iterator<Staff_45> it2 = staffs.iterator();
        while (it2.hasNext()) {
            // Staff order is kept the same way as bar order: the n-th staff of the input becomes
            // the n-th Staff_167.
            arrayList3.add(StaffConversionsKt.toStaff_167(it2.next()));
        }
        return new SheetMusic_167(arrayList2, connectingObjects, i0_2.q(arrayList3));
    }

    /**
     * From here through the 262_263_264 step, the pattern is the 114 one with i0_2.q in place of
     * toLinkedList. Bar columns are converted, and connecting objects and staffs pass through.
     */
    public static final SheetMusic_233_234 toSheetMusic_233_234(SheetMusic_167 sheetMusic_167) {
        NullChecks.checkParameter(sheetMusic_167, "<this>");
        Iterable<BarColumn_167> barColumns = sheetMusic_167.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_167> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_233_234(it.next()));
        }
        return new SheetMusic_233_234(i0_2.q(arrayList), sheetMusic_167.getConnectingObjects(), sheetMusic_167.getStaffs());
    }

    public static final SheetMusic_237_238 toSheetMusic_237_238(SheetMusic_233_234 sheetMusic_233_234) {
        NullChecks.checkParameter(sheetMusic_233_234, "<this>");
        Iterable<BarColumn_233_234> barColumns = sheetMusic_233_234.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_233_234> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_237_238(it.next()));
        }
        return new SheetMusic_237_238(i0_2.q(arrayList), sheetMusic_233_234.getConnectingObjects(), sheetMusic_233_234.getStaffs());
    }

    /**
     * A staffs-only step: each Staff_167 becomes a Staff_239_240, while bar columns and connecting
     * objects are passed on as read.
     */
    public static final SheetMusic_239_240 toSheetMusic_239_240(SheetMusic_237_238 sheetMusic_237_238) {
        NullChecks.checkParameter(sheetMusic_237_238, "<this>");
        // The getter is typed as ArrayList here, so the new model receives the same ArrayList
        // reference the input returned, not a rebuilt list.
        ArrayList<BarColumn_237_238> barColumns = sheetMusic_237_238.getBarColumns();
        ConnectingObjects_132 connectingObjects = sheetMusic_237_238.getConnectingObjects();
        Iterable<Staff_167> staffs = sheetMusic_237_238.getStaffs();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(staffs));
        Iterator<Staff_167> it = staffs.iterator();
        while (it.hasNext()) {
            arrayList.add(StaffConversionsKt.toStaff_239_240(it.next()));
        }
        return new SheetMusic_239_240(barColumns, connectingObjects, i0_2.q(arrayList));
    }

    /**
     * Converts bar columns again. Its input element type is BarColumn_237_238 because the previous
     * step left the columns untouched.
     */
    public static final SheetMusic_245_246 toSheetMusic_245_246(SheetMusic_239_240 sheetMusic_239_240) {
        NullChecks.checkParameter(sheetMusic_239_240, "<this>");
        Iterable<BarColumn_237_238> barColumns = sheetMusic_239_240.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_237_238> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_245_246(it.next()));
        }
        return new SheetMusic_245_246(i0_2.q(arrayList), sheetMusic_239_240.getConnectingObjects(), sheetMusic_239_240.getStaffs());
    }

    public static final SheetMusic_247_248 toSheetMusic_247_248(SheetMusic_245_246 sheetMusic_245_246) {
        NullChecks.checkParameter(sheetMusic_245_246, "<this>");
        Iterable<BarColumn_245_246> barColumns = sheetMusic_245_246.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_245_246> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_247_248(it.next()));
        }
        return new SheetMusic_247_248(i0_2.q(arrayList), sheetMusic_245_246.getConnectingObjects(), sheetMusic_245_246.getStaffs());
    }

    public static final SheetMusic_249_250 toSheetMusic_249_250(SheetMusic_247_248 sheetMusic_247_248) {
        NullChecks.checkParameter(sheetMusic_247_248, "<this>");
        Iterable<BarColumn_247_248> barColumns = sheetMusic_247_248.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_247_248> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_249_250(it.next()));
        }
        return new SheetMusic_249_250(i0_2.q(arrayList), sheetMusic_247_248.getConnectingObjects(), sheetMusic_247_248.getStaffs());
    }

    public static final SheetMusic_255_256 toSheetMusic_255_256(SheetMusic_249_250 sheetMusic_249_250) {
        NullChecks.checkParameter(sheetMusic_249_250, "<this>");
        Iterable<BarColumn_249_250> barColumns = sheetMusic_249_250.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_249_250> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_255_256(it.next()));
        }
        return new SheetMusic_255_256(i0_2.q(arrayList), sheetMusic_249_250.getConnectingObjects(), sheetMusic_249_250.getStaffs());
    }

    /**
     * Converts bar columns to BarColumn_262_263_264. The next step converts these again, together
     * with the connecting objects.
     */
    public static final SheetMusic_262_263_264 toSheetMusic_262_263_264(SheetMusic_255_256 sheetMusic_255_256) {
        NullChecks.checkParameter(sheetMusic_255_256, "<this>");
        Iterable<BarColumn_255_256> barColumns = sheetMusic_255_256.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_255_256> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_262_263_264(it.next()));
        }
        return new SheetMusic_262_263_264(i0_2.q(arrayList), sheetMusic_255_256.getConnectingObjects(), sheetMusic_255_256.getStaffs());
    }

    /**
     * Two parts change in one construction: bar columns via toBarColumn_277_278_279 and connecting
     * objects via toConnectingObjects_277_278_279. Staffs pass through.
     */
    public static final SheetMusic_277_278_279 toSheetMusic_277_278_279(SheetMusic_262_263_264 sheetMusic_262_263_264) {
        NullChecks.checkParameter(sheetMusic_262_263_264, "<this>");
        Iterable<BarColumn_262_263_264> barColumns = sheetMusic_262_263_264.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_262_263_264> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_277_278_279(it.next()));
        }
        return new SheetMusic_277_278_279(i0_2.q(arrayList), ConnectingObjectsConversionsKt.toConnectingObjects_277_278_279(sheetMusic_262_263_264.getConnectingObjects()), sheetMusic_262_263_264.getStaffs());
    }

    /**
     * Adds a fourth constructor argument, an audio staff. Since the input model has no audio staff
     * getter, a new AudioStaff_292_293_294 wrapping an empty ArrayList is created, and bar
     * columns, connecting objects and staffs are passed on unconverted.
     */
    public static final SheetMusic_292_293_294 toSheetMusic_292_293_294(SheetMusic_277_278_279 sheetMusic_277_278_279) {
        NullChecks.checkParameter(sheetMusic_277_278_279, "<this>");
        return new SheetMusic_292_293_294(sheetMusic_277_278_279.getBarColumns(), sheetMusic_277_278_279.getConnectingObjects(), sheetMusic_277_278_279.getStaffs(), new AudioStaff_292_293_294(new ArrayList()));
    }

    /**
     * From this step on, each constructor takes the input's getAudioStaff value as its fourth
     * argument unchanged. A document migrated from before the 292 type therefore reaches these
     * steps carrying the empty audio staff created above.
     */
    public static final SheetMusic_313_314_315 toSheetMusic_313_314_315(SheetMusic_292_293_294 sheetMusic_292_293_294) {
        NullChecks.checkParameter(sheetMusic_292_293_294, "<this>");
        Iterable<BarColumn_277_278_279> barColumns = sheetMusic_292_293_294.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_277_278_279> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_313_314_315(it.next()));
        }
        return new SheetMusic_313_314_315(i0_2.q(arrayList), sheetMusic_292_293_294.getConnectingObjects(), sheetMusic_292_293_294.getStaffs(), sheetMusic_292_293_294.getAudioStaff());
    }

    public static final SheetMusic_346_347_348 toSheetMusic_346_347_348(SheetMusic_313_314_315 sheetMusic_313_314_315) {
        NullChecks.checkParameter(sheetMusic_313_314_315, "<this>");
        Iterable<BarColumn_313_314_315> barColumns = sheetMusic_313_314_315.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_313_314_315> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_346_347_348(it.next()));
        }
        return new SheetMusic_346_347_348(i0_2.q(arrayList), sheetMusic_313_314_315.getConnectingObjects(), sheetMusic_313_314_315.getStaffs(), sheetMusic_313_314_315.getAudioStaff());
    }

    public static final SheetMusic_370_371_372 toSheetMusic_370_371_372(SheetMusic_346_347_348 sheetMusic_346_347_348) {
        NullChecks.checkParameter(sheetMusic_346_347_348, "<this>");
        Iterable<BarColumn_346_347_348> barColumns = sheetMusic_346_347_348.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_346_347_348> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_370_371_372(it.next()));
        }
        return new SheetMusic_370_371_372(i0_2.q(arrayList), sheetMusic_346_347_348.getConnectingObjects(), sheetMusic_346_347_348.getStaffs(), sheetMusic_346_347_348.getAudioStaff());
    }

    /**
     * A staffs-only step: Staff_239_240 elements become Staff_412_413_414, while bar columns,
     * connecting objects and the audio staff are passed on.
     */
    public static final SheetMusic_412_413_414 toSheetMusic_412_413_414(SheetMusic_370_371_372 sheetMusic_370_371_372) {
        NullChecks.checkParameter(sheetMusic_370_371_372, "<this>");
        ArrayList<BarColumn_370_371_372> barColumns = sheetMusic_370_371_372.getBarColumns();
        ConnectingObjects_277_278_279 connectingObjects = sheetMusic_370_371_372.getConnectingObjects();
        Iterable<Staff_239_240> staffs = sheetMusic_370_371_372.getStaffs();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(staffs));
        Iterator<Staff_239_240> it = staffs.iterator();
        while (it.hasNext()) {
            arrayList.add(StaffConversionsKt.toStaff_412_413_414(it.next()));
        }
        return new SheetMusic_412_413_414(barColumns, connectingObjects, i0_2.q(arrayList), sheetMusic_370_371_372.getAudioStaff());
    }

    /**
     * Takes BarColumn_370_371_372 elements, the type the previous staffs-only step left unchanged.
     */
    public static final SheetMusic_451_452_453 toSheetMusic_451_452_453(SheetMusic_412_413_414 sheetMusic_412_413_414) {
        NullChecks.checkParameter(sheetMusic_412_413_414, "<this>");
        Iterable<BarColumn_370_371_372> barColumns = sheetMusic_412_413_414.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_370_371_372> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_451_452_453(it.next()));
        }
        return new SheetMusic_451_452_453(i0_2.q(arrayList), sheetMusic_412_413_414.getConnectingObjects(), sheetMusic_412_413_414.getStaffs(), sheetMusic_412_413_414.getAudioStaff());
    }

    /**
     * This step and the next two repeat the bar-columns-only pattern, each feeding its output type
     * into the following method.
     */
    public static final SheetMusic_457_458_459 toSheetMusic_457_458_459(SheetMusic_451_452_453 sheetMusic_451_452_453) {
        NullChecks.checkParameter(sheetMusic_451_452_453, "<this>");
        Iterable<BarColumn_451_452_453> barColumns = sheetMusic_451_452_453.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_451_452_453> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_457_458_459(it.next()));
        }
        return new SheetMusic_457_458_459(i0_2.q(arrayList), sheetMusic_451_452_453.getConnectingObjects(), sheetMusic_451_452_453.getStaffs(), sheetMusic_451_452_453.getAudioStaff());
    }

    public static final SheetMusic_460_461_462 toSheetMusic_460_461_462(SheetMusic_457_458_459 sheetMusic_457_458_459) {
        NullChecks.checkParameter(sheetMusic_457_458_459, "<this>");
        Iterable<BarColumn_457_458_459> barColumns = sheetMusic_457_458_459.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_457_458_459> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_460_461_462(it.next()));
        }
        return new SheetMusic_460_461_462(i0_2.q(arrayList), sheetMusic_457_458_459.getConnectingObjects(), sheetMusic_457_458_459.getStaffs(), sheetMusic_457_458_459.getAudioStaff());
    }

    public static final SheetMusic_466_467_468 toSheetMusic_466_467_468(SheetMusic_460_461_462 sheetMusic_460_461_462) {
        NullChecks.checkParameter(sheetMusic_460_461_462, "<this>");
        Iterable<BarColumn_460_461_462> barColumns = sheetMusic_460_461_462.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_460_461_462> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_466_467_468(it.next()));
        }
        return new SheetMusic_466_467_468(i0_2.q(arrayList), sheetMusic_460_461_462.getConnectingObjects(), sheetMusic_460_461_462.getStaffs(), sheetMusic_460_461_462.getAudioStaff());
    }

    /**
     * A connecting-objects-only step to the 469_470_471 type. Bar columns, staffs and the audio
     * staff pass through.
     */
    public static final SheetMusic_469_470_471 toSheetMusic_469_470_471(SheetMusic_466_467_468 sheetMusic_466_467_468) {
        NullChecks.checkParameter(sheetMusic_466_467_468, "<this>");
        return new SheetMusic_469_470_471(sheetMusic_466_467_468.getBarColumns(), ConnectingObjectsConversionsKt.toConnectingObjects_469_470_471(sheetMusic_466_467_468.getConnectingObjects()), sheetMusic_466_467_468.getStaffs(), sheetMusic_466_467_468.getAudioStaff());
    }

    /**
     * Last step of the chain, producing the newest type any method here returns. Its input columns
     * are BarColumn_466_467_468 because the previous step left them unchanged.
     */
    public static final SheetMusic_499_500_501 toSheetMusic_499_500_501(SheetMusic_469_470_471 sheetMusic_469_470_471) {
        NullChecks.checkParameter(sheetMusic_469_470_471, "<this>");
        Iterable<BarColumn_466_467_468> barColumns = sheetMusic_469_470_471.getBarColumns();
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOf(barColumns));
        Iterator<BarColumn_466_467_468> it = barColumns.iterator();
        while (it.hasNext()) {
            arrayList.add(BarColumnConversionsKt.toBarColumn_499_500_501(it.next()));
        }
        return new SheetMusic_499_500_501(i0_2.q(arrayList), sheetMusic_469_470_471.getConnectingObjects(), sheetMusic_469_470_471.getStaffs(), sheetMusic_469_470_471.getAudioStaff());
    }
}
