package voices

import com.prisadex.talvavik.model.Chord_499_500_501

/** A chord read from MusicXML with its horizontal position, when the file gives one. */
class PlacedChord(@JvmField val chord: Chord_499_500_501, @JvmField val x: Float?)
