/*
 * Converts a bar column through a fixed sequence of model types, from BarColumn_40 up to
 * BarColumn_499_500_501, one static method per step, where each method's parameter type is the
 * previous method's return type. A caller applies the methods in that order; no step can be
 * skipped, because each reads only the getters of its own input type. A step either rebuilds the
 * bar list by mapping every bar through the matching BarConversionsKt method, or leaves bars
 * untouched and fills a new field with a fixed value. Nothing is shared between calls except what
 * the getters return and what the new column keeps.
 */
package com.prisadex.talvavik.model;

import androidx.lifecycle.i0_2;

import app.score.layout.ScoreHelper;

import java.util.ArrayList;

import collections.CollectionCopy;

import checks.NullChecks;

/**
 * Holds only static conversion steps and has no state, so the steps can be called in any thread
 * order as long as each receives the previous step's output.
 */
public final class BarColumnConversionsKt {
    /**
     * Rebuilds every bar with BarConversionsKt.toBar_46 and keeps the time signature; for a column
     * with bars b0, b1, b2 the loop runs three times and the new column holds toBar_46(b0),
     * toBar_46(b1), toBar_46(b2) in that order.
     */
    public static final BarColumn_46 toBarColumn_46(BarColumn_40 receiver) {
        // The receiver is passed to NullChecks.checkNotNull before any getter is read, and every
        // method below opens with the same call.
        NullChecks.checkNotNull(receiver, "<this>");
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        Iterable<com.prisadex.talvavik.model.Bar_40> bars = receiver.getBars();
        // The value from CollectionCopy.sizeOrDefault only sets the ArrayList's starting capacity;
        // the list still grows if more bars arrive than the hint allows.
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        // A for-each keeps the iteration order of getBars, so the bar at a given index in the
        // output comes from the bar at the same index in the input; an empty bar list gives an
        // empty result.
        for (com.prisadex.talvavik.model.Bar_40 it : bars) {
            converted.add(BarConversionsKt.toBar_46(it));
        }
        // The converted list is handed through ModelConversionsUtilsKt.toLinkedList before it
        // reaches the constructor; steps up to toBarColumn_142 use this call, and from
        // toBarColumn_167 on i0_2.q takes its place.
        return new BarColumn_46(timeSignature, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Converts a BarColumn_46 into a BarColumn_49 without touching any bar, so BarColumn_49 still
     * holds Bar_46 elements and toBarColumn_53 is the step that converts them.
     */
    public static final BarColumn_49 toBarColumn_49(BarColumn_46 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // The leading false sits in the slot that later constructors fill with pickupMeasure, so
        // every column leaving this step has pickupMeasure false, whatever its bars contain.
        return new BarColumn_49(false, receiver.getTimeSignature(), receiver.getBars());
    }

    /**
     * Copies pickupMeasure and the time signature, and converts each Bar_46 with toBar_53, keeping
     * bar order.
     */
    public static final BarColumn_53 toBarColumn_53(BarColumn_49 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        Iterable<com.prisadex.talvavik.model.Bar_46> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_46 it : bars) {
            converted.add(BarConversionsKt.toBar_53(it));
        }
        return new BarColumn_53(pickupMeasure, timeSignature, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Same shape as toBarColumn_53: the flags and time signature are copied, and each Bar_53 goes
     * through toBar_54.
     */
    public static final BarColumn_54 toBarColumn_54(BarColumn_53 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        Iterable<com.prisadex.talvavik.model.Bar_53> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_53 it : bars) {
            converted.add(BarConversionsKt.toBar_54(it));
        }
        return new BarColumn_54(pickupMeasure, timeSignature, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Adds two flags without converting bars; BarColumn_60 keeps the Bar_54 list, which
     * toBarColumn_64 converts next.
     */
    public static final BarColumn_60 toBarColumn_60(BarColumn_54 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // The two false arguments fill the slots that BarColumn_64's constructor later receives as
        // backwardRepeat and forwardRepeat, so both start false for every column.
        BarColumn_60 barColumn_60 = new BarColumn_60(receiver.getPickupMeasure(), receiver.getTimeSignature(), false, false, receiver.getBars());
        return barColumn_60;
    }

    /**
     * Copies pickupMeasure, the time signature and both repeat flags, and converts each Bar_54
     * with toBar_64; the flags are read before the loop, and passing them in the same order they
     * were read keeps backward and forward from being swapped.
     */
    public static final BarColumn_64 toBarColumn_64(BarColumn_60 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_54> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_54 it : bars) {
            converted.add(BarConversionsKt.toBar_64(it));
        }
        return new BarColumn_64(pickupMeasure, timeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Adds one flag without converting bars, so BarColumn_85 still holds Bar_64 elements until
     * toBarColumn_102.
     */
    public static final BarColumn_85 toBarColumn_85(BarColumn_64 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // The false in third position is the slot later read back through getHideTimeSignature, so
        // the time signature starts shown; the repeat flags move one slot right to make room.
        BarColumn_85 barColumn_85 = new BarColumn_85(receiver.getPickupMeasure(), receiver.getTimeSignature(), false, receiver.getBackwardRepeat(), receiver.getForwardRepeat(), receiver.getBars());
        return barColumn_85;
    }

    /**
     * Copies all five scalar fields in constructor order and converts each Bar_64 with toBar_102.
     */
    public static final BarColumn_102 toBarColumn_102(BarColumn_85 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_64> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_64 it : bars) {
            converted.add(BarConversionsKt.toBar_102(it));
        }
        return new BarColumn_102(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Same shape as toBarColumn_102, one step on: scalar fields are copied and each Bar_102 goes
     * through toBar_106.
     */
    public static final BarColumn_106 toBarColumn_106(BarColumn_102 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_102> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_102 it : bars) {
            converted.add(BarConversionsKt.toBar_106(it));
        }
        return new BarColumn_106(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Scalar fields are copied and each Bar_106 goes through toBar_114, with order and count of
     * bars unchanged.
     */
    public static final BarColumn_114 toBarColumn_114(BarColumn_106 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_106> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_106 it : bars) {
            converted.add(BarConversionsKt.toBar_114(it));
        }
        return new BarColumn_114(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted));
    }

    /**
     * Converts each Bar_114 with toBar_115 and also adds an empty tempo change list to the new
     * column.
     */
    public static final BarColumn_115 toBarColumn_115(BarColumn_114 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_114> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_114 it : bars) {
            converted.add(BarConversionsKt.toBar_115(it));
        }
        // A fresh ArrayList<TempoChange_115> is created on every call, so no two converted columns
        // share one tempo change list.
        return new BarColumn_115(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted), new ArrayList<TempoChange_115>());
    }

    /**
     * Converts each Bar_115 with toBar_128; the tempo change list from getTempoChanges goes to the
     * new column as is, without per-item conversion.
     */
    public static final BarColumn_128 toBarColumn_128(BarColumn_115 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_115> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_115 it : bars) {
            converted.add(BarConversionsKt.toBar_128(it));
        }
        // Tempo changes keep the TempoChange_115 type here and through every later step up to
        // toBarColumn_457_458_459, which is the first step that converts them.
        return new BarColumn_128(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted), receiver.getTempoChanges());
    }

    /**
     * Converts each Bar_128 with toBar_142 and carries the tempo changes through as returned by
     * the getter.
     */
    public static final BarColumn_142 toBarColumn_142(BarColumn_128 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        Iterable<com.prisadex.talvavik.model.Bar_128> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_128 it : bars) {
            converted.add(BarConversionsKt.toBar_142(it));
        }
        return new BarColumn_142(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, ModelConversionsUtilsKt.toLinkedList(converted), receiver.getTempoChanges());
    }

    /**
     * Adds a tempo point list without converting bars, so BarColumn_147 holds Bar_142 elements.
     */
    public static final BarColumn_147 toBarColumn_147(BarColumn_142 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // The trailing new ArrayList() fills the slot later read through getTempoPoints, so every
        // column leaves this step with an empty tempo point list of its own.
        BarColumn_147 barColumn_147 = new BarColumn_147(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), receiver.getBars(), receiver.getTempoChanges(), new ArrayList());
        return barColumn_147;
    }

    /**
     * Adds a bar line kind without converting bars or tempo data; bars stay Bar_142 until
     * toBarColumn_167.
     */
    public static final BarColumn_151 toBarColumn_151(BarColumn_147 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // BarLineKind_151.NORMAL is inserted between forwardRepeat and the bars, so every column
        // leaving this step has that bar line kind regardless of its repeat flags.
        BarColumn_151 barColumn_151 = new BarColumn_151(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), BarLineKind_151.NORMAL, receiver.getBars(), receiver.getTempoChanges(), receiver.getTempoPoints());
        return barColumn_151;
    }

    /**
     * Copies the scalar fields and bar line kind, converts each Bar_142 with toBar_167, and passes
     * tempo changes and tempo points through.
     */
    public static final BarColumn_167 toBarColumn_167(BarColumn_151 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_151 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_142> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_142 it : bars) {
            converted.add(BarConversionsKt.toBar_167(it));
        }
        // From this step on the converted bar list goes through i0_2.q instead of toLinkedList;
        // its result fills the bars argument.
        return new BarColumn_167(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints());
    }

    /**
     * Converts only the bar line kind, through BarLineKindConversionsKt.to_233_234; the Bar_167
     * list is passed on unconverted.
     */
    public static final BarColumn_233_234 toBarColumn_233_234(BarColumn_167 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // Every other argument is copied from its getter in the same order the BarColumn_167
        // constructor took it, so only the sixth slot changes type.
        BarColumn_233_234 barColumn_233_234 = new BarColumn_233_234(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), BarLineKindConversionsKt.to_233_234(receiver.getBarLineKind()), receiver.getBars(), receiver.getTempoChanges(), receiver.getTempoPoints());
        return barColumn_233_234;
    }

    /**
     * Keeps the BarLineKind_233_234 value, which later steps also reuse unchanged, and converts
     * each Bar_167 with toBar_237_238.
     */
    public static final BarColumn_237_238 toBarColumn_237_238(BarColumn_233_234 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_167> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_167 it : bars) {
            converted.add(BarConversionsKt.toBar_237_238(it));
        }
        return new BarColumn_237_238(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints());
    }

    /**
     * Scalar fields, bar line kind and tempo data are copied; each Bar_237_238 goes through
     * toBar_245_246.
     */
    public static final BarColumn_245_246 toBarColumn_245_246(BarColumn_237_238 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_237_238> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_237_238 it : bars) {
            converted.add(BarConversionsKt.toBar_245_246(it));
        }
        return new BarColumn_245_246(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints());
    }

    /**
     * Same shape as the step above: each Bar_245_246 goes through toBar_247_248 and everything
     * else is copied.
     */
    public static final BarColumn_247_248 toBarColumn_247_248(BarColumn_245_246 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_245_246> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_245_246 it : bars) {
            converted.add(BarConversionsKt.toBar_247_248(it));
        }
        return new BarColumn_247_248(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints());
    }

    /**
     * Adds a line break without converting bars, so BarColumn_249_250 holds Bar_247_248 elements.
     */
    public static final BarColumn_249_250 toBarColumn_249_250(BarColumn_247_248 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // Each column gets its own LineBreak_249_250 built with LineBreakKind_249_250.NONE and
        // Highlight_17.NONE, appended after the tempo points.
        return new BarColumn_249_250(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), receiver.getBarLineKind(), receiver.getBars(), receiver.getTempoChanges(), receiver.getTempoPoints(), new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE));
    }

    /**
     * Converts each Bar_247_248 with toBar_255_256; the line break from getLineBreak is carried to
     * the new column along with tempo data.
     */
    public static final BarColumn_255_256 toBarColumn_255_256(BarColumn_249_250 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_247_248> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_247_248 it : bars) {
            converted.add(BarConversionsKt.toBar_255_256(it));
        }
        // The line break object is passed on, not rebuilt, and every later step does the same.
        return new BarColumn_255_256(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak());
    }

    /**
     * Each Bar_255_256 goes through toBar_262_263_264; scalar fields, tempo data and the line
     * break are copied.
     */
    public static final BarColumn_262_263_264 toBarColumn_262_263_264(BarColumn_255_256 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_255_256> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_255_256 it : bars) {
            converted.add(BarConversionsKt.toBar_262_263_264(it));
        }
        return new BarColumn_262_263_264(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak());
    }

    /**
     * Adds a bar column id without converting bars; BarColumn_277_278_279 holds Bar_262_263_264
     * elements.
     */
    public static final BarColumn_277_278_279 toBarColumn_277_278_279(BarColumn_262_263_264 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // ScoreHelper.newBarColumnId is called once per converted column, and every later step
        // copies getBarColumnId, so the id set here is the one the column keeps through the rest
        // of the chain.
        BarColumn_277_278_279 barColumn_277_278_279 = new BarColumn_277_278_279(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), receiver.getBarLineKind(), receiver.getBars(), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), ScoreHelper.newBarColumnId());
        return barColumn_277_278_279;
    }

    /**
     * Converts each Bar_262_263_264 with toBar_313_314_315 and copies the id, line break and tempo
     * data.
     */
    public static final BarColumn_313_314_315 toBarColumn_313_314_315(BarColumn_277_278_279 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_262_263_264> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_262_263_264 it : bars) {
            converted.add(BarConversionsKt.toBar_313_314_315(it));
        }
        // The id is read from the receiver, not generated, so rerunning this step on the same
        // input gives the same id.
        return new BarColumn_313_314_315(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * Same shape as toBarColumn_313_314_315: each Bar_313_314_315 goes through toBar_346_347_348
     * and the rest is copied.
     */
    public static final BarColumn_346_347_348 toBarColumn_346_347_348(BarColumn_313_314_315 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_313_314_315> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_313_314_315 it : bars) {
            converted.add(BarConversionsKt.toBar_346_347_348(it));
        }
        return new BarColumn_346_347_348(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * Each Bar_346_347_348 goes through toBar_370_371_372, with all scalar, tempo, line break and
     * id fields copied.
     */
    public static final BarColumn_370_371_372 toBarColumn_370_371_372(BarColumn_346_347_348 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_346_347_348> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_346_347_348 it : bars) {
            converted.add(BarConversionsKt.toBar_370_371_372(it));
        }
        return new BarColumn_370_371_372(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * Each Bar_370_371_372 goes through toBar_451_452_453, with all other fields copied.
     */
    public static final BarColumn_451_452_453 toBarColumn_451_452_453(BarColumn_370_371_372 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_370_371_372> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_370_371_372 it : bars) {
            converted.add(BarConversionsKt.toBar_451_452_453(it));
        }
        return new BarColumn_451_452_453(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * The only step that converts tempo data: tempo changes and tempo points are both mapped item
     * by item, while the Bar_451_452_453 list passes through to the next step.
     */
    public static final BarColumn_457_458_459 toBarColumn_457_458_459(BarColumn_451_452_453 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        // getBars is typed ArrayList here rather than Iterable because the list goes straight into
        // the constructor instead of through a loop.
        ArrayList<com.prisadex.talvavik.model.Bar_451_452_453> bars = receiver.getBars();
        // bars are kept as they are; tempo changes and tempo points are converted
        Iterable<com.prisadex.talvavik.model.TempoChange_115> oldTempoChanges = receiver.getTempoChanges();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(oldTempoChanges));
        for (com.prisadex.talvavik.model.TempoChange_115 it : oldTempoChanges) {
            converted.add(TempoChangeConversionsKt.toTempoChange_457_458_459(it));
        }
        // Tempo changes go through i0_2.q like converted bar lists do, and the result fills the
        // tempo change slot.
        ArrayList tempoChanges = i0_2.q(converted);
        // Tempo points are still TempoPoint_147 for the same reason: they were created empty in
        // toBarColumn_147 and only passed on since; each is mapped with toTempoPoint_457_458_459,
        // keeping order.
        Iterable<com.prisadex.talvavik.model.TempoPoint_147> oldTempoPoints = receiver.getTempoPoints();
        ArrayList convertedTempoPoints = new ArrayList(CollectionCopy.sizeOrDefault(oldTempoPoints));
        for (com.prisadex.talvavik.model.TempoPoint_147 it : oldTempoPoints) {
            convertedTempoPoints.add(TempoPointConversionsKt.toTempoPoint_457_458_459(it));
        }
        // The two converted lists are placed in the tempo change and tempo point slots; mixing
        // them up would not fail here if the constructor takes raw ArrayLists.
        return new BarColumn_457_458_459(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, bars, tempoChanges, i0_2.q(convertedTempoPoints), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * Converts each Bar_451_452_453 with toBar_460_461_462; tempo changes and points, already
     * converted one step earlier, are copied.
     */
    public static final BarColumn_460_461_462 toBarColumn_460_461_462(BarColumn_457_458_459 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_451_452_453> bars = receiver.getBars();
        ArrayList converted = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_451_452_453 it : bars) {
            converted.add(BarConversionsKt.toBar_460_461_462(it));
        }
        return new BarColumn_460_461_462(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, i0_2.q(converted), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId());
    }

    /**
     * Adds a list without converting bars, so BarColumn_466_467_468 holds Bar_460_461_462
     * elements.
     */
    public static final BarColumn_466_467_468 toBarColumn_466_467_468(BarColumn_460_461_462 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        // The trailing new ArrayList() fills the slot later read through getRehearsalMarks, so
        // each column starts with its own empty rehearsal mark list.
        BarColumn_466_467_468 barColumn_466_467_468 = new BarColumn_466_467_468(receiver.getPickupMeasure(), receiver.getTimeSignature(), receiver.getHideTimeSignature(), receiver.getBackwardRepeat(), receiver.getForwardRepeat(), receiver.getBarLineKind(), receiver.getBars(), receiver.getTempoChanges(), receiver.getTempoPoints(), receiver.getLineBreak(), receiver.getBarColumnId(), new ArrayList());
        return barColumn_466_467_468;
    }

    /**
     * The last step: converts each Bar_460_461_462 with toBar_499_500_501 and carries every other
     * field, including rehearsal marks, to the new column.
     */
    public static final BarColumn_499_500_501 toBarColumn_499_500_501(BarColumn_466_467_468 receiver) {
        NullChecks.checkNotNull(receiver, "<this>");
        boolean pickupMeasure = receiver.getPickupMeasure();
        TimeSignature_17 timeSignature = receiver.getTimeSignature();
        boolean hideTimeSignature = receiver.getHideTimeSignature();
        boolean backwardRepeat = receiver.getBackwardRepeat();
        boolean forwardRepeat = receiver.getForwardRepeat();
        BarLineKind_233_234 barLineKind = receiver.getBarLineKind();
        Iterable<com.prisadex.talvavik.model.Bar_460_461_462> bars = receiver.getBars();
        ArrayList convertedBars = new ArrayList(CollectionCopy.sizeOrDefault(bars));
        for (com.prisadex.talvavik.model.Bar_460_461_462 it : bars) {
            convertedBars.add(BarConversionsKt.toBar_499_500_501(it));
        }
        // As in the earlier bar conversions, the mapped list goes through i0_2.q before reaching
        // the constructor.
        ArrayList newBars = i0_2.q(convertedBars);
        // Tempo changes and tempo points are taken as ArrayLists from the getters and passed on
        // without per-item conversion.
        ArrayList tempoChanges = receiver.getTempoChanges();
        ArrayList tempoPoints = receiver.getTempoPoints();
        BarColumn_499_500_501 barColumn_499_500_501 = new BarColumn_499_500_501(pickupMeasure, timeSignature, hideTimeSignature, backwardRepeat, forwardRepeat, barLineKind, newBars, tempoChanges, tempoPoints, receiver.getLineBreak(), receiver.getBarColumnId(), receiver.getRehearsalMarks());
        return barColumn_499_500_501;
    }
}
