/*
 * Gathers every object drawn in one bar: lines, two layers of chords, expressions, text
 * expressions, pedal markings, chord symbols, tempo changes, rehearsal marks, clef, time and key
 * signature, bar numbers, a break layout and a bar repeat. The constructor stores each argument
 * directly. equals, hashCode and toString walk all fifteen fields in the same order. lines, layer1
 * and layer2 are not final and may be replaced after construction; the other fields are fixed
 * references, though the lists they point to stay mutable.
 */
package app.score.viewmodel;

import app.core2.LineBreakLayout;
import app.core2.ClefViewModel;
import app.events.ColoredBarElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BarObjectsViewModel {
    /**
     * Reassignable, like layer1 and layer2. Replacing any of the three after the object has been
     * put in a hash set or map changes its hash, and the collection can then fail to find it.
     */
    public List<ColoredBarElement> lines;
    /**
     * First layer of chords and tuplets, compared through LayerViewModel.equals, which compares
     * its two lists in order.
     */
    public LayerViewModel layer1;
    public LayerViewModel layer2;
    public final List<ExpressionViewModel> expressions;
    public final List<TextExpressionViewModel> textExpressions;
    public final List<PedalMarkingViewModel> pedalMarkings;
    public final List<ChordSymbolViewModel> chordSymbols;
    public final List<TempoChangeViewModel> tempoChanges;
    public final List<RehearsalMarkViewModel> rehearsalMarks;
    public final ClefViewModel clef;
    /**
     * The time signature arrives as a laid-out text result, while the key signature on the next
     * line is a list of drawables.
     */
    public final TextLayoutResult timeSignature;
    public final ArticulationListViewModel keySignature;
    public final List<BarNumberViewModel> barNumbers;
    public final LineBreakLayout breakViewModel;
    /**
     * This field takes part in equals and hashCode, so two bars differ when only their repeats
     * differ. BarRepeatViewModel defines no equals of its own, so that comparison is by identity.
     */
    public final BarRepeatViewModel barRepeatViewModel;

    /**
     * Each list argument is typed ArrayList but stored in a List field without a copy, so later
     * changes made by the caller show up here.
     */
    public BarObjectsViewModel(ArrayList<ColoredBarElement> lines,
                               LayerViewModel layer1,
                               LayerViewModel layer2,
                               ArrayList<ExpressionViewModel> expressions,
                               ArrayList<TextExpressionViewModel> textExpressions,
                               ArrayList<PedalMarkingViewModel> pedalMarkings,
                               ArrayList<ChordSymbolViewModel> chordSymbols,
                               ArrayList<TempoChangeViewModel> tempoChanges,
                               ArrayList<RehearsalMarkViewModel> rehearsalMarks,
                               ClefViewModel clef,
                               TextLayoutResult timeSignature,
                               ArticulationListViewModel keySignature,
                               ArrayList<BarNumberViewModel> barNumbers,
                               LineBreakLayout breakViewModel,
                               BarRepeatViewModel barRepeatViewModel) {
        this.lines = lines;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.expressions = expressions;
        this.textExpressions = textExpressions;
        this.pedalMarkings = pedalMarkings;
        this.chordSymbols = chordSymbols;
        this.tempoChanges = tempoChanges;
        this.rehearsalMarks = rehearsalMarks;
        this.clef = clef;
        this.timeSignature = timeSignature;
        this.keySignature = keySignature;
        this.barNumbers = barNumbers;
        this.breakViewModel = breakViewModel;
        this.barRepeatViewModel = barRepeatViewModel;
    }

    /**
     * Compares field by field and returns false at the first difference; lists compare element by
     * element and in order, through List.equals.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BarObjectsViewModel)) return false;
        BarObjectsViewModel o2 = (BarObjectsViewModel)other;
        if (!Objects.equals(lines, o2.lines)) return false;
        if (!Objects.equals(layer1, o2.layer1)) return false;
        if (!Objects.equals(layer2, o2.layer2)) return false;
        if (!Objects.equals(expressions, o2.expressions)) return false;
        if (!Objects.equals(textExpressions, o2.textExpressions)) return false;
        if (!Objects.equals(pedalMarkings, o2.pedalMarkings)) return false;
        if (!Objects.equals(chordSymbols, o2.chordSymbols)) return false;
        if (!Objects.equals(tempoChanges, o2.tempoChanges)) return false;
        if (!Objects.equals(rehearsalMarks, o2.rehearsalMarks)) return false;
        if (!Objects.equals(clef, o2.clef)) return false;
        if (!Objects.equals(timeSignature, o2.timeSignature)) return false;
        if (!Objects.equals(keySignature, o2.keySignature)) return false;
        if (!Objects.equals(barNumbers, o2.barNumbers)) return false;
        if (!Objects.equals(breakViewModel, o2.breakViewModel)) return false;
        if (!Objects.equals(barRepeatViewModel, o2.barRepeatViewModel)) return false;
        return true;
    }

    /**
     * Folds each field's hash as h*31 plus that hash, in the same order as equals, so equal bars
     * hash alike. For example, two field hashes a and b give 31*a+b, and each further field
     * multiplies the running total by 31 again.
     */
    @Override public final int hashCode() {
        int h = 0;
        h = h * 31 + lines.hashCode();
        h = h * 31 + layer1.hashCode();
        h = h * 31 + layer2.hashCode();
        h = h * 31 + expressions.hashCode();
        h = h * 31 + textExpressions.hashCode();
        h = h * 31 + pedalMarkings.hashCode();
        h = h * 31 + chordSymbols.hashCode();
        h = h * 31 + tempoChanges.hashCode();
        h = h * 31 + rehearsalMarks.hashCode();
        h = h * 31 + clef.hashCode();
        h = h * 31 + timeSignature.hashCode();
        h = h * 31 + keySignature.hashCode();
        h = h * 31 + barNumbers.hashCode();
        h = h * 31 + breakViewModel.hashCode();
        h = h * 31 + barRepeatViewModel.hashCode();
        return h;
    }

    /**
     * Prints every field as a name=value pair, separated by ", " and wrapped in
     * "BarObjectsViewModel(...)". Nested lists and models print through their own toString.
     */
    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BarObjectsViewModel(");
        sb.append("lines=").append(lines).append(", ");
        sb.append("layer1=").append(layer1).append(", ");
        sb.append("layer2=").append(layer2).append(", ");
        sb.append("expressions=").append(expressions).append(", ");
        sb.append("textExpressions=").append(textExpressions).append(", ");
        sb.append("pedalMarkings=").append(pedalMarkings).append(", ");
        sb.append("chordSymbols=").append(chordSymbols).append(", ");
        sb.append("tempoChanges=").append(tempoChanges).append(", ");
        sb.append("rehearsalMarks=").append(rehearsalMarks).append(", ");
        sb.append("clef=").append(clef).append(", ");
        sb.append("timeSignature=").append(timeSignature).append(", ");
        sb.append("keySignature=").append(keySignature).append(", ");
        sb.append("barNumbers=").append(barNumbers).append(", ");
        sb.append("breakViewModel=").append(breakViewModel).append(", ");
        // The last field gets no trailing separator before the closing parenthesis.
        sb.append("barRepeatViewModel=").append(this.barRepeatViewModel);
        sb.append(')');
        return sb.toString();
    }
}
