package app.paste

import address.BarAddress

import app.core2.TalvaVikHelpers
import app.math.Fraction
import app.project.state.ProjectHistory
import app.runtime.BarLayers
import app.score.layout.ScoreHelper
import app.score.viewmodel.ChordSelection

import com.prisadex.talvavik.model.BarId_53
import com.prisadex.talvavik.model.ChordId_53
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.model.SheetMusic_499_500_501

import filter.DurationUtilsKt

/**
 * Puts copied chords into the score. Each chord keeps its distance in time from the anchor (the
 * earliest copied chord), counted from startOffset in the target bar, and replaces what stands
 * there in the same layer of the target staff. A chord that runs past the end of its bar is cut
 * at the barline and goes on, tied, in the next bar; what would run past the last bar is dropped.
 */
class PasteHelper {

    fun pasteChord(
        copied: SheetMusic_499_500_501,
        selection: ChordSelection,
        anchor: ChordSelection,
        targetBar: BarAddress,
        startOffset: Fraction,
        pastedChords: HashMap<ChordId_53, Pair<ChordId_53, BarId_53>>
    ) {
        val sheetMusic = ProjectHistory.getCurrentProject().sheetMusic
        val source = copied.barColumns[selection.chordAddress.layerAddress.barAddress.barIndex]
            .bars[selection.chordAddress.layerAddress.barAddress.staffIndex]
        val chord = BarLayers.getLayer(source, selection.chordAddress.layerAddress.layerIndex)
            .chords[selection.chordAddress.chordIndex]
        val distance = TalvaVikHelpers.subtractFraction(timeOf(copied, selection), timeOf(copied, anchor))
        val time = TalvaVikHelpers.addFraction(
            TalvaVikHelpers.addFraction(DurationUtilsKt.barStart(targetBar.barIndex, sheetMusic), startOffset), distance
        )
        val pasted = TalvaVikHelpers.copyChord(chord)
        pasted.chordId = ScoreHelper.newChordId()
        val first = place(
            sheetMusic, targetBar.staffIndex, selection, time, pasted,
            DurationUtilsKt.totalDurationValue(chord.duration)
        ) ?: return
        pastedChords[chord.chordId] = first
    }

    /** Start of a chord counted from the start of the piece. */
    private fun timeOf(sheetMusic: SheetMusic_499_500_501, selection: ChordSelection): Fraction {
        val address = selection.chordAddress
        val bar = sheetMusic.barColumns[address.layerAddress.barAddress.barIndex].bars[address.layerAddress.barAddress.staffIndex]
        val chords = BarLayers.getLayer(bar, address.layerAddress.layerIndex).chords
        return TalvaVikHelpers.addFraction(
            DurationUtilsKt.barStart(address.layerAddress.barAddress.barIndex, sheetMusic),
            ScoreHelper.sumDurations(chords.subList(0, address.chordIndex))
        )
    }

    /**
     * Writes the chord, length long, at time; returns the id and bar of its first piece, or null
     * when time lies past the last bar.
     */
    private fun place(
        sheetMusic: SheetMusic_499_500_501,
        staffIndex: Int,
        selection: ChordSelection,
        time: Fraction,
        chord: Chord_499_500_501,
        length: Fraction
    ): Pair<ChordId_53, BarId_53>? {
        val barIndex = DurationUtilsKt.barIndexAt(time, sheetMusic) ?: return null
        val bar = sheetMusic.barColumns[barIndex].bars[staffIndex]
        val layer = BarLayers.getLayer(bar, selection.chordAddress.layerAddress.layerIndex)
        val offset = TalvaVikHelpers.subtractFraction(time, DurationUtilsKt.barStart(barIndex, sheetMusic))
        val roomInBar = TalvaVikHelpers.subtractFraction(DurationUtilsKt.barEnd(barIndex, sheetMusic), time)
        val crossesBarline = length > roomInBar
        val inBar = if (crossesBarline) roomInBar else length
        // A chord's part carried into the next bar is shorter than the chord: it is split to its length too.
        val pieces = if (crossesBarline || length < DurationUtilsKt.totalDurationValue(chord.duration)) ScoreHelper.splitChordForTie(chord, inBar) else arrayListOf(chord)
        // Every piece but the last is tied on; the last keeps the copied tie unless the chord
        // goes on in the next bar.
        for ((index, piece) in pieces.withIndex()) {
            if (crossesBarline || index < pieces.size - 1) {
                (piece as Chord_499_500_501).notes.forEach { it.tied = true }
            }
        }
        replaceSpan(layer, offset, inBar, pieces)
        if (crossesBarline) {
            val rest = TalvaVikHelpers.copyChord(chord)
            rest.chordId = ScoreHelper.newChordId()
            place(
                sheetMusic, staffIndex, selection, TalvaVikHelpers.addFraction(time, inBar), rest,
                TalvaVikHelpers.subtractFraction(length, inBar)
            )
        }
        return Pair((pieces[0] as Chord_499_500_501).chordId, bar.barId)
    }

    /**
     * The layer's chords before offset (a chord reaching past it is cut), then the pieces, then
     * what follows offset + length (a chord cut there leaves rests for its end).
     */
    private fun replaceSpan(layer: Layer_499_500_501, offset: Fraction, length: Fraction, pieces: List<*>) {
        val chords = layer.chords
        val result = ArrayList<Chord_499_500_501>()
        @Suppress("UNCHECKED_CAST")
        result.addAll(ScoreHelper.distributeChords(offset, chords) as List<Chord_499_500_501>)
        @Suppress("UNCHECKED_CAST")
        result.addAll(pieces as List<Chord_499_500_501>)
        val end = TalvaVikHelpers.addFraction(offset, length)
        var time = Fraction.ZERO
        for (chord in chords) {
            val chordEnd = TalvaVikHelpers.addFraction(time, DurationUtilsKt.totalDurationValue(chord.duration))
            if (time >= end) {
                result.add(chord)
            } else if (chordEnd > end) {
                @Suppress("UNCHECKED_CAST")
                result.addAll(ScoreHelper.durationToRests(TalvaVikHelpers.subtractFraction(chordEnd, end), false) as List<Chord_499_500_501>)
            }
            time = chordEnd
        }
        layer.chords = result
    }
}
