/*
 * Converts bar data models into domain bars for every bar version, and converts the
 * Bar_499_500_501 domain bar back into its data model. Each toModel overload reads the id, two
 * layers, clef and key-signature value, hands them to the matching helper converters, then
 * converts each optional element list in order and builds the bar. The overloads share no state
 * and need no call order; overloads whose types carry larger numbers read more lists, ending with
 * chord symbols, a bar repeat and text expressions. Going in, a null list becomes an empty list
 * and a missing repeat becomes NONE; toDataModel reverses this, writing null for each empty list
 * and for NONE.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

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
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.BarRepeatDataModel_346_347_348;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_167;
import com.prisadex.talvavik.model.Bar_237_238;
import com.prisadex.talvavik.model.Bar_245_246;
import com.prisadex.talvavik.model.Bar_247_248;
import com.prisadex.talvavik.model.Bar_255_256;
import com.prisadex.talvavik.model.Bar_262_263_264;
import com.prisadex.talvavik.model.Bar_313_314_315;
import com.prisadex.talvavik.model.Bar_346_347_348;
import com.prisadex.talvavik.model.Bar_370_371_372;
import com.prisadex.talvavik.model.Bar_451_452_453;
import com.prisadex.talvavik.model.Bar_460_461_462;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolDataModel_313_314_315;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.ClefDataModel_167;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ExpressionDataModel_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.LayerDataModel_499_500_501;
import com.prisadex.talvavik.model.Layer_142;
import com.prisadex.talvavik.model.Layer_237_238;
import com.prisadex.talvavik.model.Layer_245_246;
import com.prisadex.talvavik.model.Layer_247_248;
import com.prisadex.talvavik.model.Layer_262_263_264;
import com.prisadex.talvavik.model.Layer_370_371_372;
import com.prisadex.talvavik.model.Layer_460_461_462;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.PedalMarkingDataModel_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.TextExpressionDataModel_451_452_453;
import com.prisadex.talvavik.model.TextExpression_451_452_453;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionCopy;

/**
 * The logic to convert between data models and domain models.
 */
public final class BarDataModelConversionsKt {

    /**
     * Builds a Bar_499_500_501 from the values returned by getA through getJ, reading all ten of
     * them. Four of those values are lists and one is a repeat, and each may be null in the data
     * model. The null branches replace a missing list with a new empty ArrayList and a missing
     * repeat with NONE. This overload is the inverse of toDataModel at the end of the class: a bar
     * with no chord symbols is written with a null list, and reading it back here gives an empty
     * list again.
     */
    public static final Bar_499_500_501 toModel(BarDataModel_499_500_501 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        // Both layers go through a LayerDataModelConversionsKt.toModel overload, which Java picks
        // at compile time from the static type that getB and getC return. The two layers are
        // converted independently, so an exception from the first stops the conversion before the
        // second starts.
        Layer_499_500_501 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_499_500_501 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        // The clef has its own converter, while the key signature on the next statement is built
        // directly from the value of getE with no helper and no range check in this method.
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        // getF may return null; the null test below is what lets a stored bar without any
        // expressions still load instead of failing on the loop.
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            // The temporary list's capacity comes from CollectionCopy.sizeOrDefault; an
            // ArrayList's capacity only affects allocation, so the list's contents depend solely
            // on the loop that follows.
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<Expression_35>(CollectionCopy.sizeOrDefault(expressionDataModels));
            // Elements are converted one at a time in list order, so the domain list keeps the
            // stored order; nothing here catches exceptions, so a failure in
            // ExpressionDataModelConversionsKt.toModel aborts the whole bar conversion. Example: a
            // list of three expression data models produces three expressions in the same three
            // positions.
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            // The converted list is passed to i0_2.q, and its result, not tempExpressions itself,
            // becomes the bar's expression list.
            expressions = i0_2.q(tempExpressions);
        } else {
            // A null getF yields a fresh empty list, one new instance per call, so no two
            // converted bars share this list object.
            expressions = new ArrayList<Expression_35>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        // Pedal markings follow the same pattern as expressions, reading getG and converting each
        // element through PedalMarkingDataModelConversionsKt.
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            // Order is preserved here as well, because the loop appends each converted marking at
            // the end of the temporary list.
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            // As with expressions, the bar receives the result of i0_2.q applied to the converted
            // list.
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            // A null getG means no pedal markings were stored; the bar still gets a non-null list
            // so its users can iterate it without a null check.
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        // Chord symbols come from getH and use the ChordSymbol_313_314_315 types, which every
        // overload from Bar_313_314_315 upwards shares.
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            // Each chord symbol data model is converted on its own; a duplicate entry in the
            // source list is converted twice and appears twice in the result.
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            // The chord symbol list handed to the constructor is the result of i0_2.q on the
            // converted list.
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            // A null getH produces an empty list, the same outcome the loop gives for a non-null
            // list with no elements before i0_2.q is applied.
            chordSymbols = new ArrayList<>();
        }

        // Bar repeat, NONE when missing or not convertible
        BarRepeat_346_347_348 barRepeat = null;
        // getI holds the optional repeat; when it is present the converter's result is kept, and
        // the null check that follows covers both a missing getI and a null returned by
        // BarRepeatDataModelConversionsKt.toModel.
        BarRepeatDataModel_346_347_348 repeatDataModel = barDataModel.getI();
        if (repeatDataModel != null) {
            barRepeat = BarRepeatDataModelConversionsKt.toModel(repeatDataModel);
        }
        // Because of this check the repeat passed to the constructor is never null. Example: a
        // data model whose getI returns null skips the converter, barRepeat stays null, and it is
        // replaced by BarRepeat_346_347_348.NONE.
        if (barRepeat == null) {
            barRepeat = BarRepeat_346_347_348.NONE;
        }

        // Text Expressions
        ArrayList<TextExpression_451_452_453> textExpressions;
        // Text expressions come from getJ; only the overloads for Bar_451_452_453, Bar_460_461_462
        // and Bar_499_500_501 read this list.
        List<TextExpressionDataModel_451_452_453> textExpressionDataModels =
                barDataModel.getJ();
        if (textExpressionDataModels != null) {
            ArrayList<TextExpression_451_452_453> tempTextExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(textExpressionDataModels));
            // Each text expression keeps its position in the list, as with the other element
            // lists.
            for (TextExpressionDataModel_451_452_453 textExpressionDataModel:
                    textExpressionDataModels) {
                tempTextExpressions.add(
                        TextExpressionDataModelConversionsKt.toModel(textExpressionDataModel));
            }
            textExpressions = i0_2.q(tempTextExpressions);
        } else {
            // A null getJ gives an empty list, which toDataModel later writes back as null, so a
            // bar without text expressions keeps the same stored form across a round trip.
            textExpressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_499_500_501(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols,
                barRepeat,
                textExpressions
        );
    }

    /**
     * Builds a Bar_460_461_462 with the same steps as the Bar_499_500_501 overload: the same ten
     * values from getA to getJ, the same null-to-empty rules and NONE for a missing repeat. Only
     * the layer type differs, and no toDataModel overload exists here for this version.
     */
    public static final Bar_460_461_462 toModel(BarDataModel_460_461_462 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        // The layers use Layer_460_461_462, a type no other overload in this class uses, while
        // every other element type matches the Bar_499_500_501 overload.
        Layer_460_461_462 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_460_461_462 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        // When getF returns null the loop is skipped entirely and the bar gets an empty expression
        // list.
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        // Chord symbols are converted in stored order, and the result of i0_2.q becomes the bar's
        // list.
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            chordSymbols = new ArrayList<>();
        }

        // Bar repeat, NONE when missing or not convertible
        BarRepeat_346_347_348 barRepeat = null;
        BarRepeatDataModel_346_347_348 repeatDataModel = barDataModel.getI();
        if (repeatDataModel != null) {
            barRepeat = BarRepeatDataModelConversionsKt.toModel(repeatDataModel);
        }
        // The repeat reaches the constructor as either the converted value or NONE, never null,
        // exactly as in the Bar_499_500_501 overload.
        if (barRepeat == null) {
            barRepeat = BarRepeat_346_347_348.NONE;
        }

        // Text Expressions
        ArrayList<TextExpression_451_452_453> textExpressions;
        List<TextExpressionDataModel_451_452_453> textExpressionDataModels =
                barDataModel.getJ();
        // A missing text expression list becomes an empty list rather than null.
        if (textExpressionDataModels != null) {
            ArrayList<TextExpression_451_452_453> tempTextExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(textExpressionDataModels));
            for (TextExpressionDataModel_451_452_453 textExpressionDataModel:
                    textExpressionDataModels) {
                tempTextExpressions.add(
                        TextExpressionDataModelConversionsKt.toModel(textExpressionDataModel));
            }
            textExpressions = i0_2.q(tempTextExpressions);
        } else {
            textExpressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_460_461_462(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols,
                barRepeat,
                textExpressions
        );
    }

    /**
     * Builds a Bar_451_452_453, the version with the smallest numbers that still carries text
     * expressions. Its layers use Layer_370_371_372, the same layer type as the Bar_370_371_372
     * overload, so these two versions share one layer conversion.
     */
    public static final Bar_451_452_453 toModel(BarDataModel_451_452_453 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        // The layer type here comes from the static type that getB returns; changing
        // Layer_370_371_372 would change which LayerDataModelConversionsKt overload Java picks.
        Layer_370_371_372 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_370_371_372 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        // Expressions follow the same null-to-empty rule as in every overload in this class.
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            chordSymbols = new ArrayList<>();
        }

        // Bar repeat, NONE when missing or not convertible
        BarRepeat_346_347_348 barRepeat = null;
        BarRepeatDataModel_346_347_348 repeatDataModel = barDataModel.getI();
        if (repeatDataModel != null) {
            // The repeat converter is called only when getI returns a non-null value, so it never
            // receives null from this method.
            barRepeat = BarRepeatDataModelConversionsKt.toModel(repeatDataModel);
        }
        if (barRepeat == null) {
            barRepeat = BarRepeat_346_347_348.NONE;
        }

        // Text Expressions
        ArrayList<TextExpression_451_452_453> textExpressions;
        List<TextExpressionDataModel_451_452_453> textExpressionDataModels =
                barDataModel.getJ();
        // Text expressions are converted in order, and a null getJ leaves the bar with an empty
        // list.
        if (textExpressionDataModels != null) {
            ArrayList<TextExpression_451_452_453> tempTextExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(textExpressionDataModels));
            for (TextExpressionDataModel_451_452_453 textExpressionDataModel:
                    textExpressionDataModels) {
                tempTextExpressions.add(
                        TextExpressionDataModelConversionsKt.toModel(textExpressionDataModel));
            }
            textExpressions = i0_2.q(tempTextExpressions);
        } else {
            textExpressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_451_452_453(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols,
                barRepeat,
                textExpressions
        );
    }

    /**
     * Builds a Bar_370_371_372; no getJ is read, so this version has no text expressions, and the
     * constructor takes nine arguments ending with the bar repeat.
     */
    public static final Bar_370_371_372 toModel(BarDataModel_370_371_372 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_370_371_372 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_370_371_372 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        // A stored list with no elements and a null list both give the bar a list with no
        // elements, though only the null case skips i0_2.q.
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            chordSymbols = new ArrayList<>();
        }

        // Bar repeat, NONE when missing or not convertible
        BarRepeat_346_347_348 barRepeat = null;
        // The repeat follows the same two-step rule: convert when present, then replace a null
        // result with NONE.
        BarRepeatDataModel_346_347_348 repeatDataModel = barDataModel.getI();
        if (repeatDataModel != null) {
            barRepeat = BarRepeatDataModelConversionsKt.toModel(repeatDataModel);
        }
        if (barRepeat == null) {
            barRepeat = BarRepeat_346_347_348.NONE;
        }

        // Create domain model.
        return new Bar_370_371_372(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols,
                barRepeat
        );
    }

    /**
     * Builds a Bar_346_347_348; its layers use Layer_262_263_264, shared with the Bar_313_314_315
     * and Bar_262_263_264 overloads. It has the same nine constructor arguments as
     * Bar_370_371_372, with the bar repeat last and no text expressions.
     */
    public static final Bar_346_347_348 toModel(BarDataModel_346_347_348 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        // Both layers are converted with the same Layer_262_263_264 overload, so a layer that
        // converts in one of those three versions converts the same way here.
        Layer_262_263_264 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_262_263_264 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        // Chord symbols are present in this version; a null getH gives an empty list.
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            chordSymbols = new ArrayList<>();
        }

        // Bar repeat, NONE when missing or not convertible
        BarRepeat_346_347_348 barRepeat = null;
        BarRepeatDataModel_346_347_348 repeatDataModel = barDataModel.getI();
        if (repeatDataModel != null) {
            barRepeat = BarRepeatDataModelConversionsKt.toModel(repeatDataModel);
        }
        if (barRepeat == null) {
            // NONE stands in for a missing repeat, so the constructor always receives a repeat
            // value.
            barRepeat = BarRepeat_346_347_348.NONE;
        }

        // Create domain model.
        return new Bar_346_347_348(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols,
                barRepeat
        );
    }

    /**
     * Builds a Bar_313_314_315, the version with the smallest numbers that still has chord
     * symbols; getI is not read, so there is no bar repeat, and the constructor takes eight
     * arguments ending with the chord symbols.
     */
    public static final Bar_313_314_315 toModel(BarDataModel_313_314_315 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        // Layers use Layer_262_263_264, the same type the Bar_262_263_264 overload converts.
        Layer_262_263_264 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_262_263_264 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Chord Symbols
        ArrayList<ChordSymbol_313_314_315> chordSymbols;
        List<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                barDataModel.getH();
        // Without this null check, a stored bar lacking chord symbols would fail on the loop with
        // a NullPointerException.
        if (chordSymbolDataModels != null) {
            ArrayList<ChordSymbol_313_314_315> tempChordSymbols =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbolDataModels));
            for (ChordSymbolDataModel_313_314_315 chordSymbolDataModel:
                    chordSymbolDataModels) {
                tempChordSymbols.add(
                        ChordSymbolDataModelConversionsKt.toModel(chordSymbolDataModel));
            }
            chordSymbols = i0_2.q(tempChordSymbols);
        } else {
            chordSymbols = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_313_314_315(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings,
                chordSymbols
        );
    }

    /**
     * Builds a Bar_262_263_264 from getA to getG only: the id, the layers, the clef, the key
     * signature, expressions and pedal markings, giving a constructor with seven arguments.
     */
    public static final Bar_262_263_264 toModel(BarDataModel_262_263_264 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_262_263_264 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_262_263_264 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        // Pedal markings use the PedalMarking_255_256 types, which all overloads from Bar_255_256
        // upwards share.
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_262_263_264(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings
        );
    }

    /**
     * Builds a Bar_255_256, the version with the smallest numbers that has pedal markings; its
     * layers use Layer_247_248, the same layer type as the Bar_247_248 overload.
     */
    public static final Bar_255_256 toModel(BarDataModel_255_256 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_247_248 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_247_248 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Pedal Markings
        ArrayList<PedalMarking_255_256> pedalMarkings;
        List<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                barDataModel.getG();
        // A null getG yields an empty list, so a Bar_255_256 always receives a pedal marking list.
        if (pedalMarkingDataModels != null) {
            ArrayList<PedalMarking_255_256> tempPedalMarkings =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkingDataModels));
            for (PedalMarkingDataModel_255_256 pedalMarkingDataModel:
                    pedalMarkingDataModels) {
                tempPedalMarkings.add(
                        PedalMarkingDataModelConversionsKt.toModel(pedalMarkingDataModel));
            }
            pedalMarkings = i0_2.q(tempPedalMarkings);
        } else {
            pedalMarkings = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_255_256(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions,
                pedalMarkings
        );
    }

    /**
     * Builds a Bar_247_248 from getA to getF: the id, the layers, the clef, the key signature and
     * expressions, with no pedal markings or later lists, giving six constructor arguments.
     */
    public static final Bar_247_248 toModel(BarDataModel_247_248 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_247_248 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_247_248 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        // The expression list is the only optional list in this version, and the null check keeps
        // a missing list from failing the conversion.
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel:
                    expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_247_248(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions
        );
    }

    /**
     * Builds a Bar_245_246 with the same six values as Bar_247_248, but its layers use
     * Layer_245_246, so a different layer conversion overload is selected.
     */
    public static final Bar_245_246 toModel(BarDataModel_245_246 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_245_246 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_245_246 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel: expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_245_246(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions
        );
    }

    /**
     * Builds a Bar_237_238 from the same six values; only the layer type Layer_237_238
     * distinguishes it from the two overloads above.
     */
    public static final Bar_237_238 toModel(BarDataModel_237_238 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_237_238 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_237_238 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel: expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_237_238(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions
        );
    }

    /**
     * Builds a Bar_167, the version with the smallest numbers, from the same six values; its
     * layers use Layer_142, and its clef type Clef_167 is the one every later overload still uses.
     */
    public static final Bar_167 toModel(BarDataModel_167 barDataModel) {

        // Get data from data model.
        BarId_53 barId = DataModelHelperKt.toBarId_53(barDataModel.getA());
        Layer_142 layer1 =
                LayerDataModelConversionsKt.toModel(barDataModel.getB());
        Layer_142 layer2 =
                LayerDataModelConversionsKt.toModel(barDataModel.getC());
        Clef_167 clef = ClefDataModelConversionsKt.toModel(barDataModel.getD());
        KeySignature_17 keySignature =
                new KeySignature_17(barDataModel.getE());

        // Expressions
        ArrayList<Expression_35> expressions;
        List<ExpressionDataModel_35> expressionDataModels =
                barDataModel.getF();
        // Even in this version a null expression list is accepted and replaced by an empty list.
        if (expressionDataModels != null) {
            ArrayList<Expression_35> tempExpressions =
                    new ArrayList<>(CollectionCopy.sizeOrDefault(expressionDataModels));
            for (ExpressionDataModel_35 expressionDataModel: expressionDataModels) {
                tempExpressions.add(
                        ExpressionDataModelConversionsKt.toModel(expressionDataModel));
            }
            expressions = i0_2.q(tempExpressions);
        } else {
            expressions = new ArrayList<>();
        }

        // Create domain model.
        return new Bar_167(
                barId,
                layer1,
                layer2,
                clef,
                keySignature,
                expressions
        );
    }

    /**
     * Converts a Bar_499_500_501 back to its data model; this is the only reverse conversion in
     * the class. It undoes the toModel defaults: each empty list is stored as null and a NONE bar
     * repeat is stored as null, found by reference comparison against BarRepeat_346_347_348.NONE,
     * so only the NONE constant itself is dropped.
     */
    public static final BarDataModel_499_500_501 toDataModel(
            Bar_499_500_501 bar
    )
    {
        // The id is taken as a raw long from getBarId().getValue(), while toModel rebuilds it
        // through DataModelHelperKt.toBarId_53; a null from getBarId would throw here.
        long   id                = bar.getBarId  ().getValue();
        // Layers and clef use the toDataModel overloads chosen by their static types, mirroring
        // the toModel calls for this version.
        LayerDataModel_499_500_501 layer1    = LayerDataModelConversionsKt.toDataModel(bar.getLayer1  ());
        LayerDataModel_499_500_501 layer2    = LayerDataModelConversionsKt.toDataModel(bar.getLayer2  ());
        ClefDataModel_167   clef      = ClefDataModelConversionsKt.toDataModel(bar.getClef    ());
        // Only the alternation count of the key signature is stored, as an int, and it is passed
        // fifth to the data model constructor.
        int    number    = bar.getKeySignature  ().getAlternationCount();

        // Expressions, null when empty
        List<Expression_35> expressions = bar.getExpressions();
        // Unlike toModel there is no null check here: the loop iterates getExpressions directly,
        // so the domain bar must supply a non-null list.
        ArrayList<ExpressionDataModel_35> tempExpressionDataModels =
                new ArrayList<>(CollectionCopy.sizeOrDefault(expressions));
        for (Expression_35 expression : expressions) {
            tempExpressionDataModels.add(ExpressionDataModelConversionsKt.toDataModel(expression));
        }
        // The emptiness test below runs on the result of i0_2.q, not on the raw temporary list.
        ArrayList<ExpressionDataModel_35> expressionDataModelsNonNull =
                i0_2.q(tempExpressionDataModels);
        // Example: a bar with no expressions gives an empty list; if the result of i0_2.q is
        // empty, null is stored, and toModel later turns that null back into an empty list.
        final ArrayList<ExpressionDataModel_35> expressionDataModels =
                expressionDataModelsNonNull.isEmpty()
                        ? null
                        : expressionDataModelsNonNull;

        // Pedal Markings, null when empty
        List<PedalMarking_255_256> pedalMarkings = bar.getPedalMarkings();
        // Pedal markings are converted the same way, so getPedalMarkings must also be non-null.
        ArrayList<PedalMarkingDataModel_255_256> tempPedalMarkingDataModels =
                new ArrayList<>(CollectionCopy.sizeOrDefault(pedalMarkings));
        for (PedalMarking_255_256 pedalMarking : pedalMarkings) {
            tempPedalMarkingDataModels.add(PedalMarkingDataModelConversionsKt.toDataModel(pedalMarking));
        }
        ArrayList<PedalMarkingDataModel_255_256> pedalMarkingDataModelsNonNull =
                i0_2.q(tempPedalMarkingDataModels);
        // If the converted pedal markings are empty after i0_2.q, null is stored in place of an
        // empty list, matching what toModel expects from getG.
        final ArrayList<PedalMarkingDataModel_255_256> pedalMarkingDataModels =
                pedalMarkingDataModelsNonNull.isEmpty()
                        ? null
                        : pedalMarkingDataModelsNonNull;

        // Chord Symbols, null when empty
        List<ChordSymbol_313_314_315> chordSymbols = bar.getChordSymbols();
        // Chord symbols are converted element by element in order; getChordSymbols must be
        // non-null for the loop.
        ArrayList<ChordSymbolDataModel_313_314_315> tempChordSymbolDataModels =
                new ArrayList<>(CollectionCopy.sizeOrDefault(chordSymbols));
        for (ChordSymbol_313_314_315 chordSymbol : chordSymbols) {
            tempChordSymbolDataModels.add(ChordSymbolDataModelConversionsKt.toDataModel(chordSymbol));
        }
        ArrayList<ChordSymbolDataModel_313_314_315> chordSymbolDataModelsNonNull =
                i0_2.q(tempChordSymbolDataModels);
        // The same empty-to-null rule applies to chord symbols; the repeat after this turns NONE
        // into null.
        final ArrayList<ChordSymbolDataModel_313_314_315> chordSymbolDataModels =
                chordSymbolDataModelsNonNull.isEmpty()
                        ? null
                        : chordSymbolDataModelsNonNull;

        // Bar Repeat, null when NONE
        final BarRepeatDataModel_346_347_348 barRepeatDataModel =
                bar.getBarRepeat() == BarRepeat_346_347_348.NONE
                        ? null
                        : BarRepeatDataModelConversionsKt.toDataModel(bar.getBarRepeat());

        // Text Expressions, null when empty
        List<TextExpression_451_452_453> textExpressions = bar.getTextExpressions();
        // Text expressions are the last list converted; getTextExpressions must be non-null
        // because the loop reads it without a check.
        ArrayList<TextExpressionDataModel_451_452_453> tempTextExpressionDataModels =
                new ArrayList<>(CollectionCopy.sizeOrDefault(textExpressions));
        for (TextExpression_451_452_453 textExpression : textExpressions) {
            tempTextExpressionDataModels.add(TextExpressionDataModelConversionsKt.toDataModel(textExpression));
        }
        ArrayList<TextExpressionDataModel_451_452_453> textExpressionDataModelsNonNull =
                i0_2.q(tempTextExpressionDataModels);
        // An empty converted list becomes null, so a bar with no text expressions is stored
        // without any list at all.
        final ArrayList<TextExpressionDataModel_451_452_453> textExpressionDataModels =
                textExpressionDataModelsNonNull.isEmpty()
                        ? null
                        : textExpressionDataModelsNonNull;

        // Every list argument here is either null or non-empty, never an empty list, and the
        // repeat is null in place of NONE, so toModel's defaults rebuild the same bar.
        return new BarDataModel_499_500_501(
                id,
                layer1,
                layer2,
                clef,
                number,
                expressionDataModels,
                pedalMarkingDataModels,
                chordSymbolDataModels,
                barRepeatDataModel,
                textExpressionDataModels
        );
    }
}
