/*
 * Turns each SheetMusicDataModel_* type into the SheetMusic_* type with the same suffix, and turns
 * SheetMusic_499_500_501 back into SheetMusicDataModel_499_500_501, by handing each part to a
 * sibling conversion class. Every method takes the same path: check the receiver, convert each
 * element of the first iterable through BarColumnDataModelConversionsKt, pass that list to i0_2.q,
 * convert the second value through ConnectingObjectsDataModelConversionsKt, convert each element
 * of the third iterable through StaffDataModelConversionsKt, pass that list to i0_2.q, then build
 * the result. Overloads that read getD also convert that value through
 * AudioStaffDataModelConversionsKt and pass it as a fourth constructor argument. No state is kept,
 * so calls can come in any order.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.BarColumnDataModel_167;
import com.prisadex.talvavik.model.BarColumnDataModel_233_234;
import com.prisadex.talvavik.model.BarColumnDataModel_237_238;
import com.prisadex.talvavik.model.BarColumnDataModel_245_246;
import com.prisadex.talvavik.model.BarColumnDataModel_247_248;
import com.prisadex.talvavik.model.BarColumnDataModel_249_250;
import com.prisadex.talvavik.model.BarColumnDataModel_255_256;
import com.prisadex.talvavik.model.BarColumnDataModel_262_263_264;
import com.prisadex.talvavik.model.BarColumnDataModel_277_278_279;
import com.prisadex.talvavik.model.BarColumnDataModel_313_314_315;
import com.prisadex.talvavik.model.BarColumnDataModel_346_347_348;
import com.prisadex.talvavik.model.BarColumnDataModel_370_371_372;
import com.prisadex.talvavik.model.BarColumnDataModel_451_452_453;
import com.prisadex.talvavik.model.BarColumnDataModel_457_458_459;
import com.prisadex.talvavik.model.BarColumnDataModel_460_461_462;
import com.prisadex.talvavik.model.BarColumnDataModel_466_467_468;
import com.prisadex.talvavik.model.BarColumnDataModel_499_500_501;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.ConnectingObjectsDataModel_469_470_471;
import com.prisadex.talvavik.model.ConnectingObjects_132;
import com.prisadex.talvavik.model.ConnectingObjects_277_278_279;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.SheetMusicDataModel_167;
import com.prisadex.talvavik.model.SheetMusicDataModel_233_234;
import com.prisadex.talvavik.model.SheetMusicDataModel_237_238;
import com.prisadex.talvavik.model.SheetMusicDataModel_239_240;
import com.prisadex.talvavik.model.SheetMusicDataModel_245_246;
import com.prisadex.talvavik.model.SheetMusicDataModel_247_248;
import com.prisadex.talvavik.model.SheetMusicDataModel_249_250;
import com.prisadex.talvavik.model.SheetMusicDataModel_255_256;
import com.prisadex.talvavik.model.SheetMusicDataModel_262_263_264;
import com.prisadex.talvavik.model.SheetMusicDataModel_277_278_279;
import com.prisadex.talvavik.model.SheetMusicDataModel_292_293_294;
import com.prisadex.talvavik.model.SheetMusicDataModel_313_314_315;
import com.prisadex.talvavik.model.SheetMusicDataModel_346_347_348;
import com.prisadex.talvavik.model.SheetMusicDataModel_370_371_372;
import com.prisadex.talvavik.model.SheetMusicDataModel_412_413_414;
import com.prisadex.talvavik.model.SheetMusicDataModel_451_452_453;
import com.prisadex.talvavik.model.SheetMusicDataModel_457_458_459;
import com.prisadex.talvavik.model.SheetMusicDataModel_460_461_462;
import com.prisadex.talvavik.model.SheetMusicDataModel_466_467_468;
import com.prisadex.talvavik.model.SheetMusicDataModel_469_470_471;
import com.prisadex.talvavik.model.SheetMusicDataModel_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_167;
import com.prisadex.talvavik.model.SheetMusic_233_234;
import com.prisadex.talvavik.model.SheetMusic_237_238;
import com.prisadex.talvavik.model.SheetMusic_239_240;
import com.prisadex.talvavik.model.SheetMusic_245_246;
import com.prisadex.talvavik.model.SheetMusic_247_248;
import com.prisadex.talvavik.model.SheetMusic_249_250;
import com.prisadex.talvavik.model.SheetMusic_255_256;
import com.prisadex.talvavik.model.SheetMusic_262_263_264;
import com.prisadex.talvavik.model.SheetMusic_277_278_279;
import com.prisadex.talvavik.model.SheetMusic_292_293_294;
import com.prisadex.talvavik.model.SheetMusic_313_314_315;
import com.prisadex.talvavik.model.SheetMusic_346_347_348;
import com.prisadex.talvavik.model.SheetMusic_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_412_413_414;
import com.prisadex.talvavik.model.SheetMusic_451_452_453;
import com.prisadex.talvavik.model.SheetMusic_457_458_459;
import com.prisadex.talvavik.model.SheetMusic_460_461_462;
import com.prisadex.talvavik.model.SheetMusic_466_467_468;
import com.prisadex.talvavik.model.SheetMusic_469_470_471;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffDataModel_167;
import com.prisadex.talvavik.model.StaffDataModel_239_240;
import com.prisadex.talvavik.model.StaffDataModel_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionCopy;

import checks.NullChecks;

/**
 * Every member is static and the class has no fields, so each method depends only on its argument
 * and on the conversion classes it calls. All the toModel overloads share one name, so the
 * compiler picks one from the static type of the argument. For example, a caller holding a
 * SheetMusicDataModel_460_461_462 gets a SheetMusic_460_461_462 back.
 */
public final class SheetMusicDataModelConversionsKt {
    /**
     * Converts SheetMusicDataModel_499_500_501 in four delegated steps, in a fixed order: bar
     * columns, connecting objects, staves, then the value from getD. Suppose getA yields 3
     * elements and getC yields 2. Then BarColumnDataModelConversionsKt.toModel runs 3 times and
     * StaffDataModelConversionsKt.toModel runs 2 times. The connecting-objects and audio-staff
     * converters run once each, and then one SheetMusic_499_500_501 is built.
     */
    public static final SheetMusic_499_500_501 toModel(SheetMusicDataModel_499_500_501 sheetMusicDataModel) {
        // This check runs before any getter, so a null receiver reaches it, labelled "<this>",
        // before the getA call below could touch it.
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        // The value from CollectionCopy.sizeOrDefault only sets the starting capacity of the list.
        // The list still starts empty, and its contents come only from the loop below.
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        // Elements are converted one at a time in the iterable's own order, so position i of the
        // converted list holds the conversion of element i. An empty iterable skips the loop and
        // leaves the list empty.
        while (it.hasNext()) {
            // The cast makes the compiler bind the BarColumnDataModel_499_500_501 overload of
            // toModel. An element of another type fails here with ClassCastException, before any
            // later element is touched.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_499_500_501) it.next()));
        }
        // Only the value returned by i0_2.q goes into the result; convertedBarColumns is not read
        // again after this line.
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // This runs only after every bar column has converted, so a failure in the loop above
        // means it never runs. The declared type ConnectingObjects_469_470_471 is the same one the
        // SheetMusicDataModel_469_470_471 overload produces.
        ConnectingObjects_469_470_471 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            // Staves go through the StaffDataModel_412_413_414 overload. Every overload from
            // _412_413_414 up to this one uses that same staff type.
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        // As with the bar columns, the result of i0_2.q, not convertedStaves, becomes the third
        // constructor argument.
        ArrayList staffList = i0_2.q(convertedStaves);
        // Java evaluates arguments from left to right, so getD is read and converted last, after
        // the staves. If that conversion throws, no SheetMusic_499_500_501 is created and nothing
        // partial is returned.
        return new SheetMusic_499_500_501(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Takes the same four-step path as the _499_500_501 overload, but casts each bar column to
     * BarColumnDataModel_466_467_468, a type it shares with the next overload. Connecting objects
     * still come back as ConnectingObjects_469_470_471.
     */
    public static final SheetMusic_469_470_471 toModel(SheetMusicDataModel_469_470_471 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // Every element from getA must be a BarColumnDataModel_466_467_468. Any other element
            // stops the conversion here with ClassCastException.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_466_467_468) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_469_470_471 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // The four-argument constructor gets the staff list converted through
        // StaffDataModel_412_413_414 and the getD value, which is converted last.
        return new SheetMusic_469_470_471(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Uses the same bar-column and staff casts as the _469_470_471 overload. The one difference is
     * the connecting objects, which come back as ConnectingObjects_277_278_279 instead of
     * ConnectingObjects_469_470_471.
     */
    public static final SheetMusic_466_467_468 toModel(SheetMusicDataModel_466_467_468 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_466_467_468) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // Every overload from this one down to _277_278_279 gets ConnectingObjects_277_278_279
        // from this step. From _262_263_264 down, the step gives ConnectingObjects_132 instead.
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_466_467_468(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_460_461_462 using its own bar-column type,
     * BarColumnDataModel_460_461_462. Staves, connecting objects and the getD value use the same
     * types as in the _466_467_468 overload.
     */
    public static final SheetMusic_460_461_462 toModel(SheetMusicDataModel_460_461_462 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // The cast binds the _460_461_462 overload in BarColumnDataModelConversionsKt. If getA
            // returns an empty iterable, this line never runs and an empty list goes to i0_2.q.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_460_461_462) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // This call sits between the two loops, so for a model with no bar columns it is the first
        // delegated call after the receiver check.
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_460_461_462(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_457_458_459. Only its bar-column cast,
     * BarColumnDataModel_457_458_459, sets it apart from the _460_461_462 overload.
     */
    public static final SheetMusic_457_458_459 toModel(SheetMusicDataModel_457_458_459 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_457_458_459) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // Like every overload from _292_293_294 upward, this one passes a fourth argument built
        // from getD. The three-argument constructors begin at _277_278_279.
        return new SheetMusic_457_458_459(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_451_452_453, casting bar columns to
     * BarColumnDataModel_451_452_453. The staff, connecting-objects and getD conversions are the
     * same as in the overloads above it.
     */
    public static final SheetMusic_451_452_453 toModel(SheetMusicDataModel_451_452_453 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_451_452_453) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            // Staves are still cast to StaffDataModel_412_413_414. A staff element of another type
            // fails with ClassCastException only after all bar columns and the connecting objects
            // have been converted.
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_451_452_453(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_412_413_414. Its bar columns are cast to
     * BarColumnDataModel_370_371_372, the same type the _370_371_372 overload uses, while its
     * staves use StaffDataModel_412_413_414. It is the lowest overload that converts staves
     * through that type.
     */
    public static final SheetMusic_412_413_414 toModel(SheetMusicDataModel_412_413_414 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // If getA yields two elements, BarColumnDataModelConversionsKt.toModel runs twice with
            // BarColumnDataModel_370_371_372 arguments. convertedBarColumns then holds two items,
            // in the same order, when it goes to i0_2.q.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_370_371_372) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // The connecting objects here are ConnectingObjects_277_278_279, while the staves use the
        // _412_413_414 staff type. The connecting-objects type and the staff type change at
        // different overloads.
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_412_413_414(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_370_371_372. Here the staff cast changes to
     * StaffDataModel_239_240, which is shared by every overload down to _239_240, while the
     * four-argument constructor with getD stays.
     */
    public static final SheetMusic_370_371_372 toModel(SheetMusicDataModel_370_371_372 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_370_371_372) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            // The StaffDataModel_239_240 cast binds a different
            // StaffDataModelConversionsKt.toModel overload from the _412_413_414 one used by the
            // overloads above.
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // This is again a four-argument constructor, and getD is converted last, after the
        // StaffDataModel_239_240 staves.
        return new SheetMusic_370_371_372(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_346_347_348, casting bar columns to
     * BarColumnDataModel_346_347_348 and staves to StaffDataModel_239_240. Connecting objects and
     * the getD value are converted as in the _370_371_372 overload.
     */
    public static final SheetMusic_346_347_348 toModel(SheetMusicDataModel_346_347_348 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_346_347_348) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_346_347_348(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_313_314_315. Only its bar-column cast,
     * BarColumnDataModel_313_314_315, differs from the _346_347_348 overload.
     */
    public static final SheetMusic_313_314_315 toModel(SheetMusicDataModel_313_314_315 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_313_314_315) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // The result still takes four arguments, so this overload has to read getD, though the
        // overloads from _277_278_279 down do not.
        return new SheetMusic_313_314_315(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_292_293_294. Its bar columns are cast to
     * BarColumnDataModel_277_278_279, a type it shares with the _277_278_279 overload. It is the
     * lowest overload that converts getD and passes a fourth argument.
     */
    public static final SheetMusic_292_293_294 toModel(SheetMusicDataModel_292_293_294 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // Every element from getA must be a BarColumnDataModel_277_278_279. With three such
            // elements, the bar-column overload runs three times before getB is read.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_277_278_279) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // getD is converted only inside this argument list, so a failure there comes after both
        // lists and the connecting objects are built. Those objects are then dropped.
        return new SheetMusic_292_293_294(barColumnList, model, staffList, AudioStaffDataModelConversionsKt.toModel(sheetMusicDataModel.getD()));
    }

    /**
     * Converts SheetMusicDataModel_277_278_279 through the same bar-column, connecting-objects and
     * staff types as the _292_293_294 overload. It never calls getD and builds
     * SheetMusic_277_278_279 from three values.
     */
    public static final SheetMusic_277_278_279 toModel(SheetMusicDataModel_277_278_279 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_277_278_279) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_277_278_279 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // There is no audio-staff step, so this overload calls only getA, getB and getC on the
        // receiver.
        return new SheetMusic_277_278_279(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_262_263_264, casting bar columns to
     * BarColumnDataModel_262_263_264 and staves to StaffDataModel_239_240. It is the highest
     * overload whose connecting objects come back as ConnectingObjects_132.
     */
    public static final SheetMusic_262_263_264 toModel(SheetMusicDataModel_262_263_264 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_262_263_264) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // The declared type ConnectingObjects_132 requires ConnectingObjectsDataModelConversionsKt
        // to have an overload that takes this getB result and returns that type.
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // No getD call and no fourth argument. Every overload from here down builds its result
        // from bar columns, connecting objects and staves only.
        return new SheetMusic_262_263_264(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_255_256. Apart from the BarColumnDataModel_255_256 cast, it
     * follows the _262_263_264 overload exactly, including the three-argument constructor.
     */
    public static final SheetMusic_255_256 toModel(SheetMusicDataModel_255_256 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_255_256) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_255_256(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_249_250, casting bar columns to BarColumnDataModel_249_250.
     * Connecting objects become ConnectingObjects_132, and staves go through
     * StaffDataModel_239_240.
     */
    public static final SheetMusic_249_250 toModel(SheetMusicDataModel_249_250 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_249_250) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_249_250(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_247_248 the same way, with BarColumnDataModel_247_248 as its
     * bar-column cast.
     */
    public static final SheetMusic_247_248 toModel(SheetMusicDataModel_247_248 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_247_248) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_247_248(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_245_246 the same way, with BarColumnDataModel_245_246 as its
     * bar-column cast.
     */
    public static final SheetMusic_245_246 toModel(SheetMusicDataModel_245_246 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_245_246) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_245_246(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_239_240. Its bar columns are cast to
     * BarColumnDataModel_237_238, a type it shares with the _237_238 overload. It is the lowest
     * overload that converts staves through StaffDataModel_239_240.
     */
    public static final SheetMusic_239_240 toModel(SheetMusicDataModel_239_240 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // An element that is not a BarColumnDataModel_237_238 stops the method here with
            // ClassCastException, before getB is read.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_237_238) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_239_240) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // The result is built from the bar columns, the ConnectingObjects_132 value and the staves
        // converted above, passed in that order.
        return new SheetMusic_239_240(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_237_238. Bar columns use BarColumnDataModel_237_238 as in the
     * overload above, but staves switch to StaffDataModel_167, the staff type it shares with the
     * two overloads below.
     */
    public static final SheetMusic_237_238 toModel(SheetMusicDataModel_237_238 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_237_238) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            // If getC yields one element, exactly one StaffDataModel_167 conversion runs and the
            // list given to i0_2.q has size 1. With zero elements, this line never runs.
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_167) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_237_238(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_233_234, casting bar columns to BarColumnDataModel_233_234 and
     * staves to StaffDataModel_167. Connecting objects come back as ConnectingObjects_132.
     */
    public static final SheetMusic_233_234 toModel(SheetMusicDataModel_233_234 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_233_234) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_167) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_233_234(barColumnList, model, staffList);
    }

    /**
     * Converts SheetMusicDataModel_167, the overload whose bar-column and staff casts both use
     * _167 types. Like every overload from _277_278_279 down, it builds its result from three
     * values.
     */
    public static final SheetMusic_167 toModel(SheetMusicDataModel_167 sheetMusicDataModel) {
        NullChecks.checkParameterNotNull(sheetMusicDataModel, "<this>");
        Iterable barColumns = sheetMusicDataModel.getA();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toModel((BarColumnDataModel_167) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // This is the same ConnectingObjects_132 step used by the eight overloads above it, from
        // _262_263_264 down.
        ConnectingObjects_132 model = ConnectingObjectsDataModelConversionsKt.toModel(sheetMusicDataModel.getB());
        Iterable staves = sheetMusicDataModel.getC();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staves));
        Iterator it2 = staves.iterator();
        while (it2.hasNext()) {
            convertedStaves.add(StaffDataModelConversionsKt.toModel((StaffDataModel_167) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        return new SheetMusic_167(barColumnList, model, staffList);
    }

    /**
     * The only conversion here that goes the other way, from SheetMusic_499_500_501 to
     * SheetMusicDataModel_499_500_501. It reads getBarColumns, getConnectingObjects, getStaffs and
     * getAudioStaff instead of getA through getD, but takes the same four steps in the same order.
     */
    public static final SheetMusicDataModel_499_500_501 toDataModel(SheetMusic_499_500_501 sheetMusic_499_500_501) {
        NullChecks.checkParameterNotNull(sheetMusic_499_500_501, "<this>");
        Iterable barColumns = sheetMusic_499_500_501.getBarColumns();
        ArrayList convertedBarColumns = new ArrayList<>(CollectionCopy.sizeOrDefault(barColumns));
        Iterator it = barColumns.iterator();
        while (it.hasNext()) {
            // Each element is cast to BarColumn_499_500_501, which binds the toDataModel overload
            // for that type. The converted items keep the source order until they go to i0_2.q.
            convertedBarColumns.add(BarColumnDataModelConversionsKt.toDataModel((BarColumn_499_500_501) it.next()));
        }
        ArrayList barColumnList = i0_2.q(convertedBarColumns);
        // The connecting objects come back as ConnectingObjectsDataModel_469_470_471. The
        // _499_500_501 toModel overload works with ConnectingObjects_469_470_471 in the other
        // direction.
        ConnectingObjectsDataModel_469_470_471 dataModel = ConnectingObjectsDataModelConversionsKt.toDataModel(sheetMusic_499_500_501.getConnectingObjects());
        Iterable staffs = sheetMusic_499_500_501.getStaffs();
        ArrayList convertedStaves = new ArrayList<>(CollectionCopy.sizeOrDefault(staffs));
        Iterator it2 = staffs.iterator();
        while (it2.hasNext()) {
            // Staves are cast to Staff_412_413_414, which fixes the toDataModel overload used
            // here. The _499_500_501 toModel overload casts its staves to
            // StaffDataModel_412_413_414.
            convertedStaves.add(StaffDataModelConversionsKt.toDataModel((Staff_412_413_414) it2.next()));
        }
        ArrayList staffList = i0_2.q(convertedStaves);
        // The audio staff is converted last, as the final argument. If that conversion fails, the
        // lists and connecting objects already converted are thrown away and no data model is
        // returned.
        return new SheetMusicDataModel_499_500_501(barColumnList, dataModel, staffList, AudioStaffDataModelConversionsKt.toDataModel(sheetMusic_499_500_501.getAudioStaff()));
    }
}
