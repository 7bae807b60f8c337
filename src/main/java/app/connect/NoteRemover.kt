/*
 * Removes chords or single notes from a layer and refills the freed time. removeNote drops every
 * note of a pitch and hands a chord left as a rest to removeChord. Both methods log note_removed,
 * so removing a chord's last note logs it twice.
 */
package app.connect

import address.LayerIndex
import app.core.ChordUtils
import app.core2.SheetMusicHelper
import app.runtime.BarLayers
import app.score.layout.ScoreHelper
import app.services2.AppServices
import analytics.EventParams
import com.prisadex.talvavik.model.Bar_499_500_501
import com.prisadex.talvavik.model.ChordBeamKind_128
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Note_370_371_372
import filter.DurationUtilsKt.durationUnitValue
import filter.PitchKt.isSamePitch

/**
 * Handles note and chord removal.
 */
object NoteRemover {

    /**
     * Removes the chord at [chordIndex] and fills the freed duration with
     * rests (tuplet rests for a tuplet chord).
     */
    fun removeChord(
        chords: ArrayList<Chord_499_500_501>,
        chordIndex: Int,
        noteIndex: Int
    ) {
        val params = EventParams.createToolParams()
        AppServices.getAnalyticsWrapper().logEvent(
            "note_removed", params
        )

        val removedChord = chords[chordIndex]

        if (removedChord.duration.isTuplet) {
            // Taken before removeAt; afterwards each index past chordIndex drops by one, so when
            // chordIndex is inside the range, range.second sits right after the range's remaining
            // chords.
            val range = ChordUtils.getChordRange(chordIndex, noteIndex, chords)
            chords.removeAt(chordIndex)
            SheetMusicHelper.addTupletChords(
                durationUnitValue(removedChord.duration),
                removedChord.duration.tupletSignature.copy(),
                chords,
                range.second
            )
        } else {
            chords.removeAt(chordIndex)
            // A zero-length chord gets no filler. Otherwise the filler shares the removed chord's
            // Duration object and goes at the end of the list.
            if (!ScoreHelper.isZeroLength(removedChord)) {
                val restChord = Chord_499_500_501(
                    ScoreHelper.newChordId(),
                    removedChord.duration,
                    false,
                    ArrayList(), ArrayList(), ArrayList(), ArrayList(),
                    Highlight_17.NONE,
                    ChordBeamKind_128.AUTO_UNASSIGNED,
                    ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                    ArrayList(), ArrayList()
                )
                chords.add(restChord)
            }
        }
    }

    /**
     * Removes [note] from [chord]. If the chord becomes empty after removal it is
     * removed via [removeChord].
     */
    fun removeNote(
        layerIndex: LayerIndex,
        bar: Bar_499_500_501,
        chord: Chord_499_500_501,
        chordIndex: Int,
        note: Note_370_371_372
    ) {
        val params = EventParams.createToolParams()
        AppServices.getAnalyticsWrapper().logEvent(
            "note_removed", params
        )

        val notes = chord.notes
        // Every note of the same pitch goes; a pitch not present leaves the chord unchanged.
        notes.removeIf { existingNote -> isSamePitch(existingNote, note) }

        // chordIndex must point at this same chord in the layer that layerIndex selects.
        if (ScoreHelper.isRest(chord)) {
            val layer = BarLayers.layerAt(bar, layerIndex)
            removeChord(layer.chords, chordIndex, 0)
        }
    }
}
