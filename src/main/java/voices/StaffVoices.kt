package voices

import app.math.Fraction

/** The two voices of one staff in a measure: chords with their start times in the bar. */
class StaffVoices(
    @JvmField val firstVoice: ArrayList<Pair<Fraction, PlacedChord>>,
    @JvmField val secondVoice: ArrayList<Pair<Fraction, PlacedChord>>
)
