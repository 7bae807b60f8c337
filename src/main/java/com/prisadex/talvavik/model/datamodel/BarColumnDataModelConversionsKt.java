/*
 * Converts bar-column records between the stored data-model classes and the in-memory model
 * classes. Seventeen toModel overloads each turn one BarColumnDataModel type into the BarColumn
 * type with the same suffix, and a single toDataModel goes the other way, but only for the
 * _499_500_501 pair. Every conversion follows the same path: it reads the flags through
 * DataModelHelperKt, hands each nested object or list element to that type's own conversion class,
 * and passes the results to the target constructor in a fixed order. Optional lists are paired
 * across the two directions: toModel turns a null tempo-change, tempo-point or rehearsal-mark list
 * into an empty list, and toDataModel turns an empty one back into null, so a round trip keeps
 * them equivalent. The methods share no state and need no particular call order.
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
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_167;
import com.prisadex.talvavik.model.BarColumn_233_234;
import com.prisadex.talvavik.model.BarColumn_237_238;
import com.prisadex.talvavik.model.BarColumn_245_246;
import com.prisadex.talvavik.model.BarColumn_247_248;
import com.prisadex.talvavik.model.BarColumn_249_250;
import com.prisadex.talvavik.model.BarColumn_255_256;
import com.prisadex.talvavik.model.BarColumn_262_263_264;
import com.prisadex.talvavik.model.BarColumn_277_278_279;
import com.prisadex.talvavik.model.BarColumn_313_314_315;
import com.prisadex.talvavik.model.BarColumn_346_347_348;
import com.prisadex.talvavik.model.BarColumn_370_371_372;
import com.prisadex.talvavik.model.BarColumn_451_452_453;
import com.prisadex.talvavik.model.BarColumn_457_458_459;
import com.prisadex.talvavik.model.BarColumn_460_461_462;
import com.prisadex.talvavik.model.BarColumn_466_467_468;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarDataModel_167;
import com.prisadex.talvavik.model.BarDataModel_237_238;
import com.prisadex.talvavik.model.BarDataModel_245_246;
import com.prisadex.talvavik.model.BarDataModel_247_248;
import com.prisadex.talvavik.model.BarDataModel_255_256;
import com.prisadex.talvavik.model.BarDataModel_262_263_264;
import com.prisadex.talvavik.model.BarDataModel_313_314_315;
import com.prisadex.talvavik.model.BarDataModel_346_347_348;
import com.prisadex.talvavik.model.BarDataModel_370_371_372;
import com.prisadex.talvavik.model.BarDataModel_451_452_453;
import com.prisadex.talvavik.model.BarDataModel_460_461_462;
import com.prisadex.talvavik.model.BarDataModel_499_500_501;
import com.prisadex.talvavik.model.BarLineKindDataModel_233_234;
import com.prisadex.talvavik.model.BarLineKind_151;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.LineBreakDataModel_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.RehearsalMarkDataModel_466_467_468;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.TempoChangeDataModel_115;
import com.prisadex.talvavik.model.TempoChangeDataModel_457_458_459;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoPointDataModel_147;
import com.prisadex.talvavik.model.TempoPointDataModel_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;
import com.prisadex.talvavik.model.TimeSignatureDataModel_17;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;


/**
 * A holder of static conversion functions only; it declares no fields, so no call depends on an
 * earlier one and each call builds its own lists and result object.
 */
public final class BarColumnDataModelConversionsKt {
    /**
     * Builds a BarColumn_499_500_501 from twelve stored values. Of all the pairs here, only this
     * one also has a reverse, toDataModel at the end of the class. The two methods must therefore
     * stay mirror images: any value added, removed or reordered here needs the same change there,
     * or saved columns will not load back the same.
     */
    public static final BarColumn_499_500_501 toModel(BarColumnDataModel_499_500_501 dataModel) {
        // The flags are stored as Integer on the data side, since toDataModel writes them with
        // DataModelHelperKt.toInt. They are read back through toBoolean, so those two helpers must
        // agree on how true and false are encoded, or a saved flag will flip on reload.
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        // The time signature is converted as a whole by its own class. The same TimeSignature_17
        // type is used by every overload in this class, so a change to that converter affects all
        // seventeen at once.
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        // The BarLineKindDataModelConversionsKt overload is picked at compile time from the static
        // type of the stored value. This pair gets a BarLineKind_233_234, as every overload does
        // except the _167 one at the bottom.
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_499_500_501> barDataModels = dataModel.getG();
        // collectionSizeOrDefault returns the size when the iterable is a Collection and 10
        // otherwise, so the list is presized. For example, a stored list of 4 bars gives capacity
        // 4 and no regrowth, while a bare Iterable starts at 10 and grows as bars are added.
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Unlike the three optional lists below, the bar list has no null branch, so the stored
        // bar list must be present. The loop appends in source order, so bar n of the record
        // becomes element n of barList.
        for (BarDataModel_499_500_501 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        // The filled list is handed to i0_2.q, and that call's result, typed ArrayList, is what
        // the constructor receives. Every list in this class goes through the same step after its
        // loop.
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_457_458_459> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null tempo-change list becomes a fresh empty list rather than null. This pairs with
        // toDataModel, which writes null for an empty list. Example: a column with no tempo
        // changes is saved with null here and loads back with an empty list, so it compares the
        // same as before the save.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            // Each element goes through the TempoChangeDataModel_457_458_459 overload. Only the
            // first four overloads in this class use the _457_458_459 tempo types; the rest use
            // _115 and _147.
            for (TempoChangeDataModel_457_458_459 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        // Tempo points follow the same null-to-empty rule as tempo changes, so the model never
        // sees null for either of these two lists when the record leaves them out.
        Iterable<TempoPointDataModel_457_458_459> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_457_458_459 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // The line break is passed straight to its converter with no null check here, unlike the
        // three optional lists. How an absent line break is treated is left to
        // LineBreakDataModelConversionsKt.
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The column id is rebuilt from the stored value by toBarColumnId_277_278_279. toDataModel
        // stores it as the long from getValue, so this helper must accept exactly that long for
        // ids to survive a round trip.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        Iterable<RehearsalMarkDataModel_466_467_468> rehearsalMarkDataModels = dataModel.getL();
        ArrayList rehearsalMarks;
        // Rehearsal marks are read only by this overload and the _466_467_468 one. They follow the
        // same rule as the tempo lists: null in storage gives an empty list, and toDataModel turns
        // an empty list back into null.
        if (rehearsalMarkDataModels != null) {
            ArrayList rehearsalMarkList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rehearsalMarkDataModels, 10));
            for (RehearsalMarkDataModel_466_467_468 rehearsalMarkDataModel : rehearsalMarkDataModels) {
                rehearsalMarkList.add(RehearsalMarkDataModelConversionsKt.toModel(rehearsalMarkDataModel));
            }
            rehearsalMarks = i0_2.q(rehearsalMarkList);
        } else {
            rehearsalMarks = new ArrayList<>();
        }
        // The arguments must follow the constructor's parameter order. The three adjacent
        // booleans, hideTimeSignature, backwardRepeat and forwardRepeat, have the same type, so
        // swapping any two would still compile but would silently mislabel repeat and visibility
        // flags.
        return new BarColumn_499_500_501(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId, rehearsalMarks);
    }

    /**
     * Builds a BarColumn_466_467_468 from the same twelve values as the _499_500_501 overload,
     * including rehearsal marks. The one difference is the bar element type,
     * BarDataModel_460_461_462, so its bars are converted by the overload meant for that bar type
     * and not by the _499_500_501 one.
     */
    public static final BarColumn_466_467_468 toModel(BarColumnDataModel_466_467_468 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_460_461_462> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Java picks the BarDataModelConversionsKt.toModel overload from the loop variable's
        // declared type. If this column's stored bar type ever changes, this declaration must
        // change with it, or the wrong bar conversion will run or the code will not compile.
        for (BarDataModel_460_461_462 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        // The same _457_458_459 tempo-change type as the _499_500_501 overload; a null list again
        // becomes an empty one.
        Iterable<TempoChangeDataModel_457_458_459> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_457_458_459 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        // Tempo points use the _457_458_459 type as well; a missing list yields an empty one, as
        // above.
        Iterable<TempoPointDataModel_457_458_459> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_457_458_459 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The column id passes through the same helper as in every overload that carries an id, so
        // all of them rebuild ids in one way.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Same null-to-empty rule for rehearsal marks as in the _499_500_501 overload; the marks
        // themselves use the shared _466_467_468 mark type.
        Iterable<RehearsalMarkDataModel_466_467_468> rehearsalMarkDataModels = dataModel.getL();
        ArrayList rehearsalMarks;
        if (rehearsalMarkDataModels != null) {
            ArrayList rehearsalMarkList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rehearsalMarkDataModels, 10));
            for (RehearsalMarkDataModel_466_467_468 rehearsalMarkDataModel : rehearsalMarkDataModels) {
                rehearsalMarkList.add(RehearsalMarkDataModelConversionsKt.toModel(rehearsalMarkDataModel));
            }
            rehearsalMarks = i0_2.q(rehearsalMarkList);
        } else {
            rehearsalMarks = new ArrayList<>();
        }
        // Twelve arguments in the same order as the _499_500_501 constructor call, ending with the
        // rehearsal marks.
        return new BarColumn_466_467_468(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId, rehearsalMarks);
    }

    /**
     * Builds a BarColumn_460_461_462 from eleven values. No rehearsal-mark list is read, so the
     * constructor receives none; everything else matches the _466_467_468 overload, including the
     * bar element type BarDataModel_460_461_462.
     */
    public static final BarColumn_460_461_462 toModel(BarColumnDataModel_460_461_462 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_460_461_462> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The bars are converted with the _460_461_462 bar overload, the same one the _466_467_468
        // column uses, so a change to that bar conversion affects both column types.
        for (BarDataModel_460_461_462 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_457_458_459> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Null stays distinct from empty only in storage; here both end up as an empty list handed
        // to the model.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_457_458_459 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_457_458_459> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Same handling for tempo points: a null stored list is replaced by a new, empty
        // ArrayList.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_457_458_459 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The id is the last value read; the constructor call below takes it as its eleventh
        // argument.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments: the _466_467_468 call without its trailing rehearsal-mark list.
        return new BarColumn_460_461_462(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_457_458_459 from eleven values. Its tempo lists already use the
     * _457_458_459 types, but its bars are read as BarDataModel_451_452_453 and converted through
     * that older bar overload.
     */
    public static final BarColumn_457_458_459 toModel(BarColumnDataModel_457_458_459 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_451_452_453> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The loop variable's type, BarDataModel_451_452_453, sends each bar to the _451_452_453
        // bar conversion, the same one the _451_452_453 column below uses.
        for (BarDataModel_451_452_453 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_457_458_459> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Tempo changes here use TempoChangeDataModel_457_458_459, unlike the _451_452_453 column
        // right below, which reads the _115 type.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_457_458_459 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_457_458_459> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Tempo points use TempoPointDataModel_457_458_459; null again becomes an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_457_458_459 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments, ending with the column id; there are no rehearsal marks for this pair.
        return new BarColumn_457_458_459(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_451_452_453 from eleven values. Reading down the class, this is the first
     * overload whose tempo changes are TempoChangeDataModel_115 and whose tempo points are
     * TempoPointDataModel_147. Every overload below it uses those two types as well.
     */
    public static final BarColumn_451_452_453 toModel(BarColumnDataModel_451_452_453 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_451_452_453> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars use the _451_452_453 bar overload, selected from the declared element type.
        for (BarDataModel_451_452_453 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null list of _115 tempo changes becomes an empty list; each present element is
        // converted by the TempoChangeDataModelConversionsKt overload for _115.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A null list of _147 tempo points likewise becomes an empty list before construction.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The column id goes through toBarColumnId_277_278_279 here too, so this pair shares its
        // id type with every pair from _277_278_279 upward.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments, the same order as the _457_458_459 call.
        return new BarColumn_451_452_453(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_370_371_372 from eleven values, with bars of type
     * BarDataModel_370_371_372 and the _115 and _147 tempo types. It has the same shape as the
     * _451_452_453 overload apart from the bar and result types.
     */
    public static final BarColumn_370_371_372 toModel(BarColumnDataModel_370_371_372 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_370_371_372> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Each bar goes through the _370_371_372 bar overload, picked by the declared type of the
        // loop variable.
        for (BarDataModel_370_371_372 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Null tempo changes give an empty list, as in every toModel overload in this class.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Null tempo points give an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The id converter is shared with every overload that builds a column id.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments in the shared order; the id comes last.
        return new BarColumn_370_371_372(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_346_347_348 from eleven values, with bars read as
     * BarDataModel_346_347_348. Its tempo and id handling is the same as in the _370_371_372
     * overload.
     */
    public static final BarColumn_346_347_348 toModel(BarColumnDataModel_346_347_348 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_346_347_348> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The bar overload is chosen by the element type BarDataModel_346_347_348.
        for (BarDataModel_346_347_348 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A missing tempo-change list becomes an empty one before it reaches the constructor.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A missing tempo-point list becomes an empty one.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments; the boolean order must match the constructor's, as noted for the first
        // overload.
        return new BarColumn_346_347_348(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_313_314_315 from eleven values, with bars of type
     * BarDataModel_313_314_315. Its tempo lists and id are handled as in the overloads above.
     */
    public static final BarColumn_313_314_315 toModel(BarColumnDataModel_313_314_315 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_313_314_315> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars are converted by the _313_314_315 overload in BarDataModelConversionsKt.
        for (BarDataModel_313_314_315 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Null becomes an empty list, so the model receives a list whether or not the record held
        // tempo changes.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // The same null-to-empty replacement applies to tempo points.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments in the shared order.
        return new BarColumn_313_314_315(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_277_278_279 from eleven values. Its bars are read as
     * BarDataModel_262_263_264, not a _277_278_279 bar type. Reading down the class, it is also
     * the last overload that reads a column id; the overloads below it pass none.
     */
    public static final BarColumn_277_278_279 toModel(BarColumnDataModel_277_278_279 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_262_263_264> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Because the loop variable is declared BarDataModel_262_263_264, the bars use the same
        // conversion as the _262_263_264 column below.
        for (BarDataModel_262_263_264 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Tempo changes use the _115 type with the usual null-to-empty replacement.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Tempo points use the _147 type with the same replacement.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // The id type BarColumnId_277_278_279, which every pair from here upward uses, is built in
        // this overload with the same helper.
        BarColumnId_277_278_279 barColumnId = DataModelHelperKt.toBarColumnId_277_278_279(dataModel.getK());
        // Eleven arguments, the last being the id.
        return new BarColumn_277_278_279(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak, barColumnId);
    }

    /**
     * Builds a BarColumn_262_263_264 from ten values. No column id is read, so the value list ends
     * with the line break.
     */
    public static final BarColumn_262_263_264 toModel(BarColumnDataModel_262_263_264 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_262_263_264> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars are converted through the _262_263_264 overload, which the _277_278_279 column
        // above also relies on.
        for (BarDataModel_262_263_264 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null tempo-change list becomes an empty list.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A null tempo-point list becomes an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // The line break is the last value this pair reads, again with no null check here.
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // Ten arguments: the eleven-value order without the trailing id.
        return new BarColumn_262_263_264(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak);
    }

    /**
     * Builds a BarColumn_255_256 from ten values, with bars read as BarDataModel_255_256 and no
     * column id.
     */
    public static final BarColumn_255_256 toModel(BarColumnDataModel_255_256 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_255_256> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The bar element type BarDataModel_255_256 selects the matching bar conversion.
        for (BarDataModel_255_256 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Same null-to-empty handling for tempo changes.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Same null-to-empty handling for tempo points.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // Ten arguments, ending with the line break.
        return new BarColumn_255_256(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak);
    }

    /**
     * Builds a BarColumn_249_250 from ten values. Its bars are read as BarDataModel_247_248, so
     * they share their conversion with the _247_248 column below. It is the last overload, reading
     * down, that reads a line break.
     */
    public static final BarColumn_249_250 toModel(BarColumnDataModel_249_250 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_247_248> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The declared element type BarDataModel_247_248 decides which bar overload runs.
        for (BarDataModel_247_248 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null list of tempo changes becomes an empty one.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A null list of tempo points becomes an empty one.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // The line break goes through LineBreakDataModelConversionsKt into the shared
        // LineBreak_249_250 type.
        LineBreak_249_250 lineBreak = LineBreakDataModelConversionsKt.toModel(dataModel.getJ());
        // Ten arguments, ending with the line break.
        return new BarColumn_249_250(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints, lineBreak);
    }

    /**
     * Builds a BarColumn_247_248 from nine values. Neither a line break, a column id nor rehearsal
     * marks are read, so the constructor ends with the tempo points.
     */
    public static final BarColumn_247_248 toModel(BarColumnDataModel_247_248 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_247_248> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars go through the _247_248 bar overload.
        for (BarDataModel_247_248 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A missing tempo-change list becomes an empty one.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A missing tempo-point list becomes an empty one.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // Nine arguments, ending with tempo points.
        return new BarColumn_247_248(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints);
    }

    /**
     * Builds a BarColumn_245_246 from nine values, with bars read as BarDataModel_245_246; its
     * shape matches the _247_248 overload.
     */
    public static final BarColumn_245_246 toModel(BarColumnDataModel_245_246 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_245_246> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // The loop variable's type selects the _245_246 bar conversion.
        for (BarDataModel_245_246 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Tempo changes follow the null-to-empty rule.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Tempo points follow the null-to-empty rule.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // Nine arguments, in the same order as the _247_248 call.
        return new BarColumn_245_246(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints);
    }

    /**
     * Builds a BarColumn_237_238 from nine values, with bars of type BarDataModel_237_238.
     */
    public static final BarColumn_237_238 toModel(BarColumnDataModel_237_238 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_237_238> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars use the _237_238 overload in BarDataModelConversionsKt.
        for (BarDataModel_237_238 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null tempo-change list gives an empty list.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A null tempo-point list gives an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // Nine arguments ending with tempo points.
        return new BarColumn_237_238(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints);
    }

    /**
     * Builds a BarColumn_233_234 from nine values. Its bars are read as BarDataModel_167, the same
     * bar type the _167 column uses, but its bar line kind is already the BarLineKind_233_234
     * type.
     */
    public static final BarColumn_233_234 toModel(BarColumnDataModel_233_234 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        BarLineKind_233_234 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_167> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Each bar is converted by the _167 bar overload, chosen from the declared loop type.
        for (BarDataModel_167 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // Null tempo changes are replaced by an empty list.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // Null tempo points are replaced by an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // Nine arguments in the shared order.
        return new BarColumn_233_234(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints);
    }

    /**
     * Builds a BarColumn_167 from nine values. It is the only overload whose bar line kind comes
     * back as BarLineKind_151 rather than BarLineKind_233_234.
     */
    public static final BarColumn_167 toModel(BarColumnDataModel_167 dataModel) {
        boolean pickupMeasure = DataModelHelperKt.toBoolean(dataModel.getA());
        TimeSignature_17 timeSignature = TimeSignatureDataModelConversionsKt.toModel(dataModel.getB());
        boolean hideTimeSignature = DataModelHelperKt.toBoolean(dataModel.getC());
        boolean backwardRepeat = DataModelHelperKt.toBoolean(dataModel.getD());
        boolean forwardRepeat = DataModelHelperKt.toBoolean(dataModel.getE());
        // Which BarLineKindDataModelConversionsKt overload runs depends on the static type of the
        // stored value, and here that overload returns BarLineKind_151. The local variable's type
        // must match that return type for this line to compile.
        BarLineKind_151 barLineKind = BarLineKindDataModelConversionsKt.toModel(dataModel.getF());
        Iterable<BarDataModel_167> barDataModels = dataModel.getG();
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barDataModels, 10));
        // Bars use the _167 bar overload, the same one the _233_234 column uses.
        for (BarDataModel_167 barDataModel : barDataModels) {
            barList.add(BarDataModelConversionsKt.toModel(barDataModel));
        }
        ArrayList bars = i0_2.q(barList);
        Iterable<TempoChangeDataModel_115> tempoChangeDataModels = dataModel.getH();
        ArrayList tempoChanges;
        // A null list of _115 tempo changes becomes an empty list.
        if (tempoChangeDataModels != null) {
            ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChangeDataModels, 10));
            for (TempoChangeDataModel_115 tempoChangeDataModel : tempoChangeDataModels) {
                tempoChangeList.add(TempoChangeDataModelConversionsKt.toModel(tempoChangeDataModel));
            }
            tempoChanges = i0_2.q(tempoChangeList);
        } else {
            tempoChanges = new ArrayList<>();
        }
        Iterable<TempoPointDataModel_147> tempoPointDataModels = dataModel.getI();
        ArrayList tempoPoints;
        // A null list of _147 tempo points becomes an empty list.
        if (tempoPointDataModels != null) {
            ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPointDataModels, 10));
            for (TempoPointDataModel_147 tempoPointDataModel : tempoPointDataModels) {
                tempoPointList.add(TempoPointDataModelConversionsKt.toModel(tempoPointDataModel));
            }
            tempoPoints = i0_2.q(tempoPointList);
        } else {
            tempoPoints = new ArrayList<>();
        }
        // Nine arguments; the bar line kind passed here is the BarLineKind_151 value read above.
        return new BarColumn_167(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, bars, tempoChanges, tempoPoints);
    }

    /**
     * Turns a BarColumn_499_500_501 back into its twelve stored values, mirroring the first
     * toModel overload value for value. Paired with that overload, a column survives a save and
     * reload. The one exception is optional lists: an empty tempo-change, tempo-point or
     * rehearsal-mark list is written as null, and toModel turns that null back into an empty list.
     */
    public static final BarColumnDataModel_499_500_501 toDataModel(BarColumn_499_500_501 barColumn) {
        // toInt yields a boxed Integer for each flag; the first toModel reads these back with
        // toBoolean, so the two helpers must use the same encoding.
        Integer pickupMeasure = DataModelHelperKt.toInt(barColumn.getPickupMeasure());
        TimeSignatureDataModel_17 timeSignature = TimeSignatureDataModelConversionsKt.toDataModel(barColumn.getTimeSignature());
        Integer hideTimeSignature = DataModelHelperKt.toInt(barColumn.getHideTimeSignature());
        Integer backwardRepeat = DataModelHelperKt.toInt(barColumn.getBackwardRepeat());
        Integer forwardRepeat = DataModelHelperKt.toInt(barColumn.getForwardRepeat());
        BarLineKindDataModel_233_234 barLineKind = BarLineKindDataModelConversionsKt.toDataModel(barColumn.getBarLineKind());
        Iterable<Bar_499_500_501> bars = barColumn.getBars();
        // The output list is presized from the bar count through collectionSizeOrDefault, for
        // example 12 bars gives capacity 12.
        ArrayList barList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bars, 10));
        // Bars are kept as a list even when there are none; they are never replaced by null. This
        // matches toModel, which has no null branch for bars. Example: a column with zero bars is
        // stored with an empty bar list, not null.
        for (Bar_499_500_501 bar : bars) {
            barList.add(BarDataModelConversionsKt.toDataModel(bar));
        }
        ArrayList barDataModels = i0_2.q(barList);
        // Empty optional lists are stored as null
        Iterable<TempoChange_457_458_459> tempoChanges = barColumn.getTempoChanges();
        // The tempo-change list is iterated with no null check, so the model's list must be
        // present; toModel always supplies one when the column was loaded from a record.
        ArrayList tempoChangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChanges, 10));
        for (TempoChange_457_458_459 tempoChange : tempoChanges) {
            tempoChangeList.add(TempoChangeDataModelConversionsKt.toDataModel(tempoChange));
        }
        ArrayList tempoChangeDataModels = i0_2.q(tempoChangeList);
        // This emptiness check is what lets toModel's null branch restore an empty list. Example:
        // 0 tempo changes are stored as null, while 2 are stored as a two-element list.
        if (tempoChangeDataModels.isEmpty()) {
            tempoChangeDataModels = null;
        }
        Iterable<TempoPoint_457_458_459> tempoPoints = barColumn.getTempoPoints();
        // Tempo points are converted element by element, in order, through their _457_458_459
        // conversion.
        ArrayList tempoPointList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoPoints, 10));
        for (TempoPoint_457_458_459 tempoPoint : tempoPoints) {
            tempoPointList.add(TempoPointDataModelConversionsKt.toDataModel(tempoPoint));
        }
        ArrayList convertedTempoPoints = i0_2.q(tempoPointList);
        // Applies the same empty-to-null rule as for tempo changes, written as a conditional
        // expression instead of an if.
        ArrayList tempoPointDataModels = convertedTempoPoints.isEmpty() ? null : convertedTempoPoints;
        LineBreakDataModel_249_250 lineBreak = LineBreakDataModelConversionsKt.toDataModel(barColumn.getLineBreak());
        // The id is stored as its raw long from getValue. getBarColumnId is dereferenced directly,
        // so a model without an id cannot be saved here. The first toModel rebuilds the id from
        // this long.
        long barColumnId = barColumn.getBarColumnId().getValue();
        Iterable<RehearsalMark_466_467_468> rehearsalMarks = barColumn.getRehearsalMarks();
        // Rehearsal marks are converted one by one in their list order.
        ArrayList rehearsalMarkList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rehearsalMarks, 10));
        for (RehearsalMark_466_467_468 rehearsalMark : rehearsalMarks) {
            rehearsalMarkList.add(RehearsalMarkDataModelConversionsKt.toDataModel(rehearsalMark));
        }
        ArrayList convertedRehearsalMarks = i0_2.q(rehearsalMarkList);
        // An empty rehearsal-mark list is stored as null, the counterpart of toModel's
        // null-to-empty branch for marks.
        ArrayList rehearsalMarkDataModels = convertedRehearsalMarks.isEmpty() ? null : convertedRehearsalMarks;
        // The twelve values are passed in exactly the order the first toModel overload reads them
        // back, so both methods must change together.
        return new BarColumnDataModel_499_500_501(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat,
                forwardRepeat, barLineKind, barDataModels, tempoChangeDataModels, tempoPointDataModels, lineBreak,
                barColumnId, rehearsalMarkDataModels);
    }
}
