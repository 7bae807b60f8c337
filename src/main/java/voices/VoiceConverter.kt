package voices

import app.core2.TalvaVikHelpers
import app.math.Fraction
import app.score.layout.ScoreHelper
import com.prisadex.talvavik.model.Chord_499_500_501
import filter.DurationUtilsKt

/**
 * Places the chords of a MusicXML measure into voices and turns a voice into a layer's chords.
 */
object VoiceConverter {

    /** True when the chord, starting at time, overlaps no chord already in the voice. */
    @JvmStatic
    fun fits(placed: PlacedChord, time: Fraction, voice: List<Pair<Fraction, PlacedChord>>): Boolean {
        val end = TalvaVikHelpers.addFraction(time, DurationUtilsKt.totalDurationValue(placed.chord.duration))
        for ((start, other) in voice) {
            val otherEnd = TalvaVikHelpers.addFraction(start, DurationUtilsKt.totalDurationValue(other.chord.duration))
            if (time < otherEnd && start < end) {
                return false
            }
        }
        return true
    }

    /**
     * The voice's chords in time order, with rests in the gaps and up to the bar's end. A bar
     * with an empty voice is one stretch of rests.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toChords(barLength: Fraction, voice: List<Pair<Fraction, PlacedChord>>): List<Chord_499_500_501> {
        val chords = ArrayList<Chord_499_500_501>()
        var cursor = Fraction.ZERO
        for ((start, placed) in voice.sortedBy { it.first }) {
            if (start < cursor) {
                continue
            }
            if (cursor < start) {
                chords.addAll(ScoreHelper.durationToRests(TalvaVikHelpers.subtractFraction(start, cursor), false) as List<Chord_499_500_501>)
            }
            chords.add(placed.chord)
            cursor = TalvaVikHelpers.addFraction(start, DurationUtilsKt.totalDurationValue(placed.chord.duration))
        }
        if (cursor < barLength) {
            chords.addAll(ScoreHelper.durationToRests(TalvaVikHelpers.subtractFraction(barLength, cursor), false) as List<Chord_499_500_501>)
        }
        return chords
    }
}
