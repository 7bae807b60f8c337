/*
 * Converts layers between model and data-model forms, with one method per numbered suffix, each
 * pairing Layer_N with LayerDataModel_N. Every method takes the same path: check the receiver,
 * walk the source iterable front to back, and convert each element through the matching
 * ChordDataModelConversionsKt overload. The results go into a fresh ArrayList, and i0_2.q of that
 * list is passed to the target constructor. Only the 499_500_501 form has a toDataModel here,
 * while all eight forms have a toModel. The methods share no state and can be called in any order.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.ChordDataModel_142;
import com.prisadex.talvavik.model.ChordDataModel_237_238;
import com.prisadex.talvavik.model.ChordDataModel_245_246;
import com.prisadex.talvavik.model.ChordDataModel_247_248;
import com.prisadex.talvavik.model.ChordDataModel_262_263_264;
import com.prisadex.talvavik.model.ChordDataModel_370_371_372;
import com.prisadex.talvavik.model.ChordDataModel_460_461_462;
import com.prisadex.talvavik.model.ChordDataModel_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.LayerDataModel_142;
import com.prisadex.talvavik.model.LayerDataModel_237_238;
import com.prisadex.talvavik.model.LayerDataModel_245_246;
import com.prisadex.talvavik.model.LayerDataModel_247_248;
import com.prisadex.talvavik.model.LayerDataModel_262_263_264;
import com.prisadex.talvavik.model.LayerDataModel_370_371_372;
import com.prisadex.talvavik.model.LayerDataModel_460_461_462;
import com.prisadex.talvavik.model.LayerDataModel_499_500_501;
import com.prisadex.talvavik.model.Layer_142;
import com.prisadex.talvavik.model.Layer_237_238;
import com.prisadex.talvavik.model.Layer_245_246;
import com.prisadex.talvavik.model.Layer_247_248;
import com.prisadex.talvavik.model.Layer_262_263_264;
import com.prisadex.talvavik.model.Layer_370_371_372;
import com.prisadex.talvavik.model.Layer_460_461_462;
import com.prisadex.talvavik.model.Layer_499_500_501;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionCopy;

import checks.NullChecks;

public final class LayerDataModelConversionsKt {

    /**
     * Builds the data model from the layer's chords. Element order is kept because the iterator is
     * walked front to back and each result is appended. An empty chord iterable gives an empty
     * list, not a skipped constructor call.
     */
    public static final LayerDataModel_499_500_501 toDataModel(Layer_499_500_501 layer) {
        NullChecks.checkNotNull(layer, "<this>");
        Iterable chords = layer.getChords();
        // CollectionCopy.sizeOrDefault only sets the starting capacity. The list still grows if
        // the iterable yields more elements than that figure.
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            // The cast fixes at compile time which ChordDataModelConversionsKt overload runs. An
            // element of another type fails here with ClassCastException, which aborts the whole
            // conversion with nothing returned.
            arrayList.add(ChordDataModelConversionsKt.toDataModel((Chord_499_500_501) it.next()));
        }
        return new LayerDataModel_499_500_501(i0_2.q(arrayList));
    }

    /**
     * Reverse of the toDataModel above for the same suffix: each element is turned back into a
     * Chord_499_500_501 in the same order, so the layer keeps its element count and sequence.
     */
    public static final Layer_499_500_501 toModel(LayerDataModel_499_500_501 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_499_500_501) it.next()));
        }
        return new Layer_499_500_501(i0_2.q(arrayList));
    }

    /**
     * Same loop as the 499_500_501 toModel; only the cast type and the layer and chord overloads
     * differ. Each of the eight copies has to be changed on its own when the conversion pattern
     * changes.
     */
    public static final Layer_460_461_462 toModel(LayerDataModel_460_461_462 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_460_461_462) it.next()));
        }
        return new Layer_460_461_462(i0_2.q(arrayList));
    }

    public static final Layer_370_371_372 toModel(LayerDataModel_370_371_372 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_370_371_372) it.next()));
        }
        return new Layer_370_371_372(i0_2.q(arrayList));
    }

    public static final Layer_262_263_264 toModel(LayerDataModel_262_263_264 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_262_263_264) it.next()));
        }
        return new Layer_262_263_264(i0_2.q(arrayList));
    }

    public static final Layer_247_248 toModel(LayerDataModel_247_248 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_247_248) it.next()));
        }
        return new Layer_247_248(i0_2.q(arrayList));
    }

    public static final Layer_245_246 toModel(LayerDataModel_245_246 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_245_246) it.next()));
        }
        return new Layer_245_246(i0_2.q(arrayList));
    }

    public static final Layer_237_238 toModel(LayerDataModel_237_238 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_237_238) it.next()));
        }
        return new Layer_237_238(i0_2.q(arrayList));
    }

    /**
     * The 142 form follows the same pattern. Its cast to ChordDataModel_142 selects the
     * ChordDataModel_142 chord overload, and a mismatched element throws ClassCastException.
     */
    public static final Layer_142 toModel(LayerDataModel_142 layerDataModel) {
        NullChecks.checkNotNull(layerDataModel, "<this>");
        Iterable chords = layerDataModel.getA();
        ArrayList arrayList = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        Iterator it = chords.iterator();
        while (it.hasNext()) {
            arrayList.add(ChordDataModelConversionsKt.toModel((ChordDataModel_142) it.next()));
        }
        return new Layer_142(i0_2.q(arrayList));
    }
}
