/*
 * Converts a parsed MusicXML score, a Staff holding parts of measures, into a SavedPieces map with
 * a single Project. importXml first regroups the measures into columns across parts. For each
 * column and part it then merges chord-flagged notes, places the chords into two voices per staff
 * by following forward and backup moves, turns the voices into layers, and attaches key, clefs,
 * dynamics and tempo changes. After all columns it builds one piano staff per bar, takes the first
 * tempo change as the playback tempo, and fills metadata and fixed UI settings. The ticksToLength
 * and chordsForLength helpers turn MusicXML tick counts into sheet lengths and single chord
 * durations.
 */
package musicxml.importer

import android.util.Base64OutputStream
import musicxml.LayerPair
import com.prisadex.talvavik.model.ArticulationKind_262_263_264
import com.prisadex.talvavik.model.Articulation_262_263_264
import com.prisadex.talvavik.model.AudioPart_292_293_294
import com.prisadex.talvavik.model.AudioStaff_292_293_294
import com.prisadex.talvavik.model.BarColumn_499_500_501
import com.prisadex.talvavik.model.BarLineKind_233_234
import com.prisadex.talvavik.model.BarRepeat_346_347_348
import com.prisadex.talvavik.model.Bar_499_500_501
import com.prisadex.talvavik.model.ChordBeamKind_128
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248
import com.prisadex.talvavik.model.ChordSymbol_313_314_315
import com.prisadex.talvavik.model.ChordWord_64
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.Clef_167
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471
import com.prisadex.talvavik.model.DifferentEnding_277_278_279
import com.prisadex.talvavik.model.DurationUnit_54
import com.prisadex.talvavik.model.Duration_54
import com.prisadex.talvavik.model.DynamicChange_131
import com.prisadex.talvavik.model.ExpressionKind_35
import com.prisadex.talvavik.model.Expression_35
import com.prisadex.talvavik.model.FingerNumber_245_246
import com.prisadex.talvavik.model.Glissando_132
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Instrument_31
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.model.LineBreakKind_249_250
import com.prisadex.talvavik.model.LineBreak_249_250
import com.prisadex.talvavik.model.Name_370_371_372
import com.prisadex.talvavik.model.NoteHeadKind_237_238
import com.prisadex.talvavik.model.Note_370_371_372
import com.prisadex.talvavik.model.OctaveLine_469_470_471
import com.prisadex.talvavik.model.PageStyle_92
import com.prisadex.talvavik.model.PedalMarking_255_256
import com.prisadex.talvavik.model.PieceMetadata_87
import com.prisadex.talvavik.model.Playback_457_458_459
import com.prisadex.talvavik.model.Project_499_500_501
import com.prisadex.talvavik.model.RehearsalMark_466_467_468
import com.prisadex.talvavik.model.ReverbKind_289_290_291
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462
import com.prisadex.talvavik.model.SavedPieces_499_500_501
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447
import com.prisadex.talvavik.model.SheetMusic_499_500_501
import com.prisadex.talvavik.model.Slur_53
import com.prisadex.talvavik.model.StaffTransposition_412_413_414
import com.prisadex.talvavik.model.Staff_412_413_414
import com.prisadex.talvavik.model.TempoChange_457_458_459
import com.prisadex.talvavik.model.TempoDefinition_457_458_459
import com.prisadex.talvavik.model.TempoPoint_457_458_459
import com.prisadex.talvavik.model.TextExpression_451_452_453
import com.prisadex.talvavik.model.TremoloKind_499_500_501
import com.prisadex.talvavik.model.TupletSignature_54
import com.prisadex.talvavik.model.UITempoSettings_141
import com.prisadex.talvavik.model.UI_445_446_447
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException
import app.core2.SheetMusicHelper
import app.core2.TalvaVikHelpers
import app.score.layout.ScoreHelper
import clefs.ClefReader
import common.MusicXMLReader
import convert.ScoreConverter
import filter.DurationUtilsKt
import musicxml.LastValueFinder
import musicxml.TimeSignatureFinder
import notation.BarItems
import notation.MeasureItem
import notation.Ornamentation
import notation.Section
import notation.Staff
import keys.KeySignatureReader
import app.math.Fraction
import voices.PlacedChord
import voices.StaffVoices
import voices.VoiceConverter
import voices.VoiceItem
import java.io.ByteArrayOutputStream
import java.util.TreeMap
import kotlin.NoWhenBranchMatchedException

/**
 * Turns a MusicXML score, as ScoreProcessor reads it, into saved pieces (mode 4). The release
 * build had merged outside SDKs' roles into this class (a string resource reader, a Base64 hash,
 * a callback); those are in MusicXmlImporterSdkParts, left out of the build.
 */
class MusicXmlImporter {

    /**
     * 4 for the importer. Any other value builds the Base64 buffer, which nothing reads here.
     */
    @JvmField
    val mode: Int

    /**
     * Set by the constructor: a MusicXMLReader in mode 4, a ByteArrayOutputStream for any other
     * Int mode, or firstValue in mode 3. importXml never reads it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Set alongside primary: a ScoreConverter in mode 4, a Base64OutputStream writing into primary
     * for any other Int mode, or secondValue in mode 3. importXml never reads it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fixes mode at 3 and stores the strings as given, firstValue in primary and secondValue in
     * secondary, without building a reader or converter.
     */
    constructor(secondValue: String?, firstValue: String?) {
        mode = 3
        secondary = secondValue
        primary = firstValue
    }

    constructor(mode: Int) {
        this.mode = mode
        // For every mode except 4, secondary wraps primary, so bytes written through secondary
        // land Base64-encoded in primary's buffer, which starts at 4096 bytes. The early return
        // skips the reader setup.
        if (mode != 4) {
            primary = ByteArrayOutputStream(4096)
            secondary = Base64OutputStream(primary as ByteArrayOutputStream, 10)
            return
        }
        // Reached only in mode 4, where the fields hold the reader and a ScoreConverter built with
        // 3.
        primary = MusicXMLReader()
        secondary = ScoreConverter(3)
    }

    /** The importer (mode 4), as the MusicXML reader (RollMarkingPainter) builds it. */
    constructor() : this(4)

    /**
     * Delegates unchanged to importXml, so both entry points give the same result.
     */
    fun importSavedPieces(score: Staff): SavedPieces_499_500_501 = importXml(score)

    /**
     * Needs at least one part with at least one measure, because first() is called on the parts
     * and later on the bar columns, and both throw NoSuchElementException when empty. Malformed
     * content, such as a stray chord flag, a staff out of range or a length that is not a single
     * chord, raises MusicXMLImportException.
     */
    fun importXml(score: Staff): SavedPieces_499_500_501 {
        // Regroup the measures of all parts into columns of measures that sound together
        val columns = ArrayList<Section>()
        // The first part alone sets the measure count, and each column's number and width. Every
        // other part needs at least this many measures, or the lookup by measureIndex below throws
        // IndexOutOfBoundsException.
        val measureCount = score.staves.first().measures.size
        for (measureIndex in 0 until measureCount) {
            val number = score.staves[0].measures[measureIndex].name
            val width = score.staves[0].measures[measureIndex].duration
            val partMeasures = score.staves
                .map { part -> Pair(part, part.measures[measureIndex]) }
                .map { (part, measure) -> BarItems(part.name, measure.items) }
            // Each Section keeps the part measures in part order, so bars[partIndex] picks the
            // same part in every column later on.
            columns.add(Section(number, width, ArrayList(partMeasures)))
        }

        val barColumns = ArrayList<BarColumn_499_500_501>()
        // Each column becomes one BarColumn. The time signature is looked up by column index
        // across the whole column list, not only from this column.
        columns.forEachIndexed { columnIndex, column ->
            val timeSignature = TimeSignatureFinder.findTimeSignature(columnIndex, columns)
            val bars = ArrayList<Bar_499_500_501>()
            // Runs once per part and ignores the element itself. Each part's measures are
            // regathered across all columns so that LastValueFinder, KeySignatureReader and
            // ClefReader can look back from columnIndex.
            column.bars.forEachIndexed { partIndex, _ ->
                val partMeasures = ArrayList(columns.map { it.bars[partIndex] })
                // The width of the first column serves as the right-hand anchor when dynamics are
                // placed by their x position.
                val endX = columns.first().duration
                val partMeasure = partMeasures[columnIndex]
                // Used below as the divisor in every tick conversion for this part measure, for
                // note lengths, forward and backup moves and direction offsets.
                val divisions = LastValueFinder.findLastStaff(columnIndex, partMeasures)
                // Sets how many StaffVoices, clef slots and expression lists this part measure
                // gets. A chord naming a higher staff is rejected.
                val staffCount = LastValueFinder.findLastDivisions(columnIndex, partMeasures)
                // The bar length in sheet units. It is both the end point handed to
                // VoiceConverter.toChords and the time mapped to endX in the position map.
                val barLength = DurationUtilsKt.timeSignatureLength(timeSignature)
                val items = partMeasure.items

                // Merge notes marked as chord members into the preceding note
                val voiceItems = ArrayList<VoiceItem>()
                // The index is advanced by hand because the note branch consumes a whole run of
                // items in one pass.
                var index = 0
                while (index < items.size) {
                    // Measure, Tie and Tuplet items add nothing to the voice list. Tuplet items
                    // are read again further down for dynamics and tempo.
                    when (val item = items[index]) {
                        is MeasureItem.Measure,
                        is MeasureItem.Tie,
                        is MeasureItem.Tuplet -> index++
                        is MeasureItem.Dynamics -> {
                            // forward is kind 1 and backup kind 2
                            val direction = when (item.kind) {
                                1 -> VoiceItem.Move.Direction.FORWARD
                                2 -> VoiceItem.Move.Direction.BACKUP
                                else -> throw MusicXMLImportException()
                            }
                            // The move keeps its raw ticks, which are converted with divisions
                            // only when the voices are filled.
                            voiceItems.add(VoiceItem.Move(direction, item.value))
                            index++
                        }
                        is MeasureItem.Note -> {
                            // A chord-flagged note that does not follow a note directly, for
                            // example the first item or one after a backup, has nothing to attach
                            // to and is rejected.
                            // In the read note, dotted is the chord flag, stem the duration, voice
                            // the staff, choice1 the pitch, decorations the notations, syllables
                            // the lyrics, clef the time modification and duration the x position.
                            if (item.dotted) {
                                // A chord-flagged note reached here has no note before it in the
                                // run, so the measure is rejected.
                                throw MusicXMLImportException()
                            }
                            // The length in ticks is taken from the first note of the chord only.
                            // Later chord members add pitches, notations and lyrics but never
                            // change it.
                            val noteDuration = item.stem
                            val staff = item.voice
                            val pitches = ArrayList<Ornamentation>()
                            pitches.add(item.choice1)
                            val notations = ArrayList(item.decorations)
                            val lyrics = ArrayList(item.syllables)
                            // Steps past the first note so the inner loop can collect the chord
                            // members that follow it.
                            index++
                            while (index < items.size && items[index] is MeasureItem.Note) {
                                val next = items[index] as MeasureItem.Note
                                if (!next.dotted) {
                                    break
                                }
                                pitches.add(next.choice1)
                                notations.addAll(next.decorations)
                                lyrics.addAll(next.syllables)
                                index++
                            }
                            // The time modification, staff and x position all come from the first
                            // note of the run.
                            voiceItems.add(
                                VoiceItem.Chord(
                                    pitches,
                                    noteDuration,
                                    item.clef,
                                    staff,
                                    item.duration,
                                    lyrics,
                                    notations
                                )
                            )
                        }
                    }
                }

                // Each staff starts with two empty voices. The list index is the MusicXML staff
                // number minus one.
                val voices = ArrayList<StaffVoices>()
                for (staffIndex in 0 until staffCount) {
                    voices.add(StaffVoices(ArrayList(), ArrayList()))
                }

                // Time restarts at zero for every part measure and is kept in sheet units.
                var time = Fraction.ZERO
                for (voiceItem in voiceItems) {
                    if (voiceItem is VoiceItem.Chord) {
                        // Converts the 1-based MusicXML staff number to a list index. Numbers
                        // above staffCount are rejected.
                        val staffIndex = voiceItem.staff - 1
                        if (staffIndex >= staffCount) {
                            throw MusicXMLImportException()
                        }
                        val ticks = voiceItem.duration
                        // Zero ticks marks a grace note, which becomes an eighth grace chord with
                        // the default tuplet signature rather than going through chordsForLength.
                        val duration = if (ticks == 0) {
                            Duration_54(DurationUnit_54.EIGHTH_GRACE_CHORD, false, DurationUtilsKt.defaultTupletSignature())
                        } else {
                            // Ticks times the quarter value, divided by divisions. With divisions
                            // 4, a duration of 2 ticks becomes 2 × 16 / 4 = 8, an eighth.
                            val length = ticksToLength(ticks, divisions)
                            val timeModification = voiceItem.timeModification
                            // A tuplet is only built when the ratio differs, for example 3 actual
                            // notes in the time of 2 normal ones.
                            // In the read time modification, line is the actual notes, column the
                            // normal notes and text the normal type.
                            if (timeModification != null &&
                                timeModification.line != timeModification.column
                            ) {
                                val actualNotes = timeModification.line
                                val normalNotes = timeModification.column
                                val normalType = timeModification.text
                                // The length is scaled back to its written value as length ×
                                // actual / normal. A triplet eighth with divisions 6 and 2 ticks
                                // gives 32/6 × 3 / 2 = 8, which is one eighth chord.
                                val chords = chordsForLength(
                                    TalvaVikHelpers.multiplyByInt(actualNotes, TalvaVikHelpers.divideFraction(length, TalvaVikHelpers.fromInt(normalNotes))),
                                    true
                                )
                                // The scaled value must be a single duration. Anything
                                // durationToRests splits into several pieces is rejected.
                                if (chords.size != 1) {
                                    throw MusicXMLImportException()
                                }
                                // Known type names map to units. Any other name throws
                                // IllegalArgumentException, and a missing type falls back to the
                                // unit of the scaled chord.
                                val normalUnit = if (normalType != null) {
                                    when (normalType) {
                                        "eighth" -> DurationUnit_54.EIGHTH
                                        "16th" -> DurationUnit_54.SIXTEENTH
                                        "32nd" -> DurationUnit_54.THIRTY_SECOND
                                        "64th" -> DurationUnit_54.SIXTY_FOURTH
                                        "half" -> DurationUnit_54.HALF
                                        "whole" -> DurationUnit_54.WHOLE
                                        "quarter" -> DurationUnit_54.QUARTER
                                        else -> throw IllegalArgumentException("Error")
                                    }
                                } else {
                                    chords.first().duration.durationUnit
                                }
                                val durationUnit = chords.first().duration.durationUnit
                                // The written unit comes from the scaled length. The tuplet
                                // signature uses the normal unit on both sides, for example 3 in
                                // the time of 2 eighths.
                                Duration_54(
                                    durationUnit,
                                    true,
                                    TupletSignature_54(actualNotes, normalUnit, normalNotes, normalUnit)
                                )
                            } else {
                                // Without a tuplet ratio, the plain length must also come out as
                                // exactly one chord, possibly dotted.
                                val chords = chordsForLength(length, true)
                                if (chords.size != 1) {
                                    throw MusicXMLImportException()
                                }
                                chords.first().duration
                            }
                        }

                        // Pitch entries are sorted by subtype as the code reads them. Accidental
                        // entries give pitched notes, Pitch entries give unpitched notes, and each
                        // Tremolo or Rest entry gives a placeholder note.
                        val pitched = voiceItem.pitches.filterIsInstance<Ornamentation.Accidental>()
                        val unpitched = voiceItem.pitches.filterIsInstance<Ornamentation.Pitch>()
                        val rests = voiceItem.pitches.filter { it is Ornamentation.Tremolo || it is Ornamentation.Rest }
                        val notes = ArrayList<Note_370_371_372>()
                        // A read pitch keeps its step in text, its alter in size and its octave in
                        // kind; an unpitched note its display step in text and octave in size.
                        for (pitch in pitched) {
                            val name = MusicXMLReader.noteName(pitch.text, pitch.size)
                            // The octave is shifted down by 4, so octave 4 is stored as 0 and
                            // octave 5 as 1. The other note fields are fixed values.
                            notes.add(Note_370_371_372(name, pitch.kind - 4, false, 90, NoteHeadKind_237_238.REGULAR, false))
                        }
                        for (pitch in unpitched) {
                            val name = MusicXMLReader.noteName(pitch.text, 0)
                            // Unpitched notes take the same shift of 4, applied to the display
                            // octave with no alter.
                            notes.add(Note_370_371_372(name, pitch.size - 4, false, 90, NoteHeadKind_237_238.REGULAR, false))
                        }
                        // Each rest or tremolo entry adds a C natural at offset 0, so the chord's
                        // note count matches its entry count.
                        for (restIndex in 0 until rests.size) {
                            notes.add(
                                Note_370_371_372(
                                    Name_370_371_372.C_NATURAL,
                                    0,
                                    false,
                                    90,
                                    NoteHeadKind_237_238.REGULAR,
                                    false
                                )
                            )
                        }

                        // Articulation and ornament marks from all merged notes are pooled into
                        // one list, articulations first.
                        val articulations = ArrayList<Articulation_262_263_264>()
                        articulations.addAll(
                            voiceItem.notations.flatMap { it.articulations }.flatMap { it.articulations }.map { mark ->
                                val kind = when (mark.ordinal) {
                                    0 -> ArticulationKind_262_263_264.ARTICULATION_1
                                    1 -> ArticulationKind_262_263_264.ARTICULATION_2
                                    2 -> ArticulationKind_262_263_264.ARTICULATION_3
                                    3 -> ArticulationKind_262_263_264.ARTICULATION_4
                                    4 -> ArticulationKind_262_263_264.ARTICULATION_7
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                Articulation_262_263_264(kind, Highlight_17.NONE)
                            }
                        )
                        articulations.addAll(
                            voiceItem.notations.flatMap { it.ornaments }.flatMap { it.ornaments }.map { mark ->
                                val kind = when (mark.ordinal) {
                                    0 -> ArticulationKind_262_263_264.ARTICULATION_8
                                    1 -> ArticulationKind_262_263_264.ARTICULATION_9
                                    2 -> ArticulationKind_262_263_264.ARTICULATION_10
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                Articulation_262_263_264(kind, Highlight_17.NONE)
                            }
                        )
                        // Only the text of each syllable is kept, in the order the merged notes
                        // supplied them.
                        val words = voiceItem.lyrics.map { ChordWord_64(it.text, Highlight_17.NONE) }

                        // Each chord gets a fresh id. Beam and stem direction are left for
                        // automatic assignment, and fingering, rolls and tremolo lists start
                        // empty.
                        val chord = Chord_499_500_501(
                            ScoreHelper.newChordId(),
                            duration,
                            false,
                            notes,
                            articulations,
                            ArrayList(words),
                            ArrayList<Note_370_371_372>(),
                            Highlight_17.NONE,
                            ChordBeamKind_128.AUTO_UNASSIGNED,
                            ArrayList<FingerNumber_245_246>(),
                            ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                            ArrayList<RolledChordMarking_460_461_462>(),
                            ArrayList<TremoloKind_499_500_501>()
                        )
                        // The chord keeps its MusicXML x position so that dynamics can later be
                        // placed by interpolating between chords.
                        val placed = PlacedChord(chord, voiceItem.x)
                        // The first voice is preferred. A chord that fits neither voice is not
                        // added, but time still advances by its length.
                        val fitsFirstVoice = VoiceConverter.fits(placed, time, voices[staffIndex].firstVoice)
                        val fitsSecondVoice = VoiceConverter.fits(placed, time, voices[staffIndex].secondVoice)
                        if (fitsFirstVoice) {
                            voices[staffIndex].firstVoice.add(Pair(time, placed))
                        } else if (fitsSecondVoice) {
                            voices[staffIndex].secondVoice.add(Pair(time, placed))
                        }
                        // Moves time past the chord, so the next chord in the list starts where
                        // this one ends.
                        time = TalvaVikHelpers.addFraction(time, DurationUtilsKt.totalDurationValue(chord.duration))
                    } else if (voiceItem is VoiceItem.Move) {
                        when (voiceItem.direction) {
                            // Forward moves time on and backup moves it back, in sheet units. A
                            // backup of a whole measure returns time to zero so the following
                            // notes can fill the second voice.
                            VoiceItem.Move.Direction.FORWARD ->
                                time = TalvaVikHelpers.addFraction(time, ticksToLength(voiceItem.duration, divisions))
                            VoiceItem.Move.Direction.BACKUP ->
                                time = TalvaVikHelpers.subtractFraction(time, ticksToLength(voiceItem.duration, divisions))
                        }
                    }
                }

                // Horizontal positions of the placed chords and their start times
                val positions = TreeMap<Float, Fraction>()
                // Sorted by x. A later chord at the same x overwrites the earlier start time, and
                // chords without an x are skipped.
                for (staffVoices in voices) {
                    for ((start, placed) in staffVoices.firstVoice) {
                        val x = placed.x
                        if (x != null) {
                            positions[x] = start
                        }
                    }
                    for ((start, placed) in staffVoices.secondVoice) {
                        val x = placed.x
                        if (x != null) {
                            positions[x] = start
                        }
                    }
                }
                // Maps the right edge to the bar length, so a dynamic to the right of the last
                // chord is interpolated toward the end of the bar.
                if (endX != null) {
                    positions[endX] = barLength
                }

                val layerPairs = ArrayList<LayerPair>()
                for (staffVoices in voices) {
                    // Each voice's timed chords are turned into a layer's chord list, with the bar
                    // length passed as its extent.
                    val firstChords = VoiceConverter.toChords(barLength, staffVoices.firstVoice)
                    val secondChords = VoiceConverter.toChords(barLength, staffVoices.secondVoice)
                    val firstLayer = Layer_499_500_501(ArrayList(firstChords))
                    val secondLayer = Layer_499_500_501(ArrayList(secondChords))
                    layerPairs.add(LayerPair(firstLayer, secondLayer))
                }

                // The key signature is shared by all staves of the part. Clefs are read per staff,
                // and clefs[staffIndex] is used when the bars are built.
                val keySignature = KeySignatureReader.keySignatureAt(columnIndex, partMeasures)
                val clefs = ClefReader.clefsAt(columnIndex, staffCount, partMeasures)

                val directions = partMeasure.items.filterIsInstance<MeasureItem.Tuplet>()
                // A read direction keeps its offset in actual, its staff in normal, its direction
                // types in groups and its sound in bracket; a direction type its dynamics in
                // entries, and a dynamics element its x in length and its marks in words.
                // Only the first offset in the measure is used, and it is applied to every dynamic
                // in that measure.
                val offset = directions.mapNotNull { it.actual }.firstOrNull()
                val staffDirectionTypes = directions.flatMap { direction ->
                    direction.groups.map { Pair(direction.normal, it) }
                }
                val staffDynamics = staffDirectionTypes.flatMap { (staff, directionType) ->
                    directionType.entries.map { Pair(staff, it) }
                }

                // One expression list per staff. A dynamic whose staff number exceeds staffCount
                // would index past this list.
                val expressionsPerStaff = ArrayList<ArrayList<Expression_35>>(staffCount)
                for (staffIndex in 0 until staffCount) {
                    expressionsPerStaff.add(ArrayList())
                }
                for ((staff, dynamics) in staffDynamics) {
                    // MusicXML staves are 1-based; a direction without a staff is read as staff 1.
                    val staffIndex = staff - 1
                    val x = dynamics.length
                    var position = 0
                    // A direction offset takes priority over x. It is converted with divisions and
                    // then truncated to Int, so an offset of 2 with divisions 4 gives position 8.
                    if (offset != null) {
                        position = TalvaVikHelpers.toInt(ticksToLength(offset, divisions))
                    } else if (x != null) {
                        // Interpolate the time linearly between the known positions around x
                        var previousX: Float? = null
                        var previousTime: Float? = null
                        // Finds the first pair of neighbouring positions that encloses x. The
                        // formula reduces to startTime + (value − startTime) × (x − previousX) /
                        // (key − previousX). With 100 mapped to 0 and 200 mapped to 32, an x of
                        // 150 gives 16.
                        for ((key, value) in positions) {
                            if (previousX != null && x >= previousX && x <= key) {
                                val startTime = previousTime!!
                                val shift = (startTime - TalvaVikHelpers.toFloat(value)) * x / (previousX - key)
                                position = (startTime + shift -
                                    (startTime - TalvaVikHelpers.toFloat(value)) * previousX / (previousX - key)).toInt()
                                break
                            }
                            // The first entry only seeds the previous values. An x left of the
                            // first key or right of the last key leaves position at 0.
                            previousTime = TalvaVikHelpers.toFloat(value)
                            previousX = key
                        }
                    }
                    // Unrecognised words are dropped. Every recognised mark from the same dynamics
                    // element gets the same position.
                    val expressions = dynamics.words.mapNotNull { mark ->
                        val kind = when (mark) {
                            "f" -> ExpressionKind_35.FORTE
                            "p" -> ExpressionKind_35.PIANO
                            "ff" -> ExpressionKind_35.FORTISSIMO
                            "fp" -> ExpressionKind_35.FORTE_PIANO
                            "fz" -> ExpressionKind_35.FZ
                            "mf" -> ExpressionKind_35.MEZZO_FORTE
                            "mp" -> ExpressionKind_35.MEZZO_PIANO
                            "pp" -> ExpressionKind_35.PIANISSIMO
                            "sf" -> ExpressionKind_35.SF
                            "fff" -> ExpressionKind_35.FORTISSISSIMO
                            "ppp" -> ExpressionKind_35.PIANISSISSIMO
                            "sfz" -> ExpressionKind_35.SFZ
                            else -> null
                        }
                        if (kind != null) Expression_35(position, kind, Highlight_17.NONE) else null
                    }
                    expressionsPerStaff[staffIndex].addAll(expressions)
                }

                // One Bar per staff, pairing the staff's two layers with its clef, the shared key
                // signature and its expressions. Pedal, chord symbol and text lists start empty,
                // with no bar repeat.
                val partBars = layerPairs.mapIndexed { staffIndex, layerPair ->
                    Bar_499_500_501(
                        ScoreHelper.newBarId(),
                        layerPair.layerOne,
                        layerPair.layerTwo,
                        clefs[staffIndex],
                        keySignature,
                        ArrayList(expressionsPerStaff[staffIndex]),
                        ArrayList<PedalMarking_255_256>(),
                        ArrayList<ChordSymbol_313_314_315>(),
                        BarRepeat_346_347_348.NONE,
                        ArrayList<TextExpression_451_452_453>()
                    )
                }
                // Bars from all parts are appended in part order, then staff order. The flat
                // position in this list is what later decides a staff's index.
                bars.addAll(partBars)
            }

            val tempoChanges = ArrayList<TempoChange_457_458_459>()
            // Tempo changes are gathered from the directions of every part in the column. Each
            // sound tempo becomes a quarter-note tempo, and identical tempos from several parts
            // are all kept.
            for (partMeasure in column.bars) {
                val directions = partMeasure.items.filterIsInstance<MeasureItem.Tuplet>()
                tempoChanges.addAll(
                    directions.mapNotNull { direction ->
                        val sound = direction.bracket
                        val tempo = if (sound != null) sound.tempo as Int? else null
                        if (tempo != null) {
                            TempoChange_457_458_459(
                                TempoDefinition_457_458_459(tempo, DurationUnit_54.QUARTER),
                                Highlight_17.NONE
                            )
                        } else {
                            null
                        }
                    }
                )
            }
            // Repeat flags come from TimeSignatureFinder, queried with 1 for the start and 2 for
            // the end.
            val repeatStart = TimeSignatureFinder.hasRepeatDirection(column, 1)
            val repeatEnd = TimeSignatureFinder.hasRepeatDirection(column, 2)
            barColumns.add(
                BarColumn_499_500_501(
                    false,
                    timeSignature,
                    false,
                    repeatStart,
                    repeatEnd,
                    BarLineKind_233_234.NORMAL,
                    ArrayList(bars),
                    tempoChanges,
                    ArrayList<TempoPoint_457_458_459>(),
                    LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
                    ScoreHelper.newBarColumnId(),
                    ArrayList<RehearsalMark_466_467_468>()
                )
            )
        }

        // The first column's bar count sets the staff count. Every later column needs at least
        // that many bars, or bars[staffIndex] throws.
        val staffCount = barColumns.first().bars.size
        val staves = ArrayList<Staff_412_413_414>()
        for (staffIndex in 0 until staffCount) {
            // A staff is flagged when its clef is NEUTRAL in any column. The other staff settings
            // are fixed piano defaults with no transposition.
            val hasNeutralClef = barColumns.any { it.bars[staffIndex].clef == Clef_167.NEUTRAL }
            staves.add(
                Staff_412_413_414(
                    Instrument_31.ACOUSTIC_GRAND_PIANO,
                    hasNeutralClef,
                    true,
                    100,
                    false,
                    false,
                    64,
                    StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4)
                )
            )
        }

        val connectingObjects = ConnectingObjects_469_470_471(
            ArrayList<Slur_53>(),
            ArrayList<Glissando_132>(),
            ArrayList<DynamicChange_131>(),
            ArrayList<DifferentEnding_277_278_279>(),
            ArrayList<OctaveLine_469_470_471>()
        )
        val audioStaff = AudioStaff_292_293_294(ArrayList<AudioPart_292_293_294>())
        val sheetMusic = SheetMusic_499_500_501(barColumns, connectingObjects, staves, audioStaff)

        // The first tempo change becomes the piece's playback tempo
        val firstTempoChanges = sheetMusic.barColumns.first().tempoChanges
        // The first tempo change of the first column is removed from that column, so it serves
        // only as the playback tempo and not also as a bar tempo change. Without one, the tempo is
        // 120 per quarter.
        val tempoDefinition = if (firstTempoChanges.isNotEmpty()) {
            val definition = firstTempoChanges.first().tempoDefinition
            firstTempoChanges.clear()
            definition
        } else {
            TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER)
        }
        // Reverb and the 440 reference value are fixed for every import.
        val playback = Playback_457_458_459(tempoDefinition, ReverbKind_289_290_291.MEDIUM_ROOM, 440)
        val title = score.title ?: ""
        // Creators are read from score.timeSignature. The text of the first creator typed composer
        // becomes the composer, and the composer is empty when there is no such creator or no
        // identification.
        val identification = score.timeSignature
        val composer = if (identification != null) {
            val composers = identification.creators.filter { it.type == "composer" }
            if (composers.isNotEmpty()) composers.first().text else ""
        } else {
            ""
        }
        val metadata = PieceMetadata_87(title, "", composer)
        // The UI tempo settings, page style and layout values are constants, not read from the
        // score.
        val tempoSettings = UITempoSettings_141(true, false, "Allegro")
        val ui = UI_445_446_447(
            tempoSettings,
            PageStyle_92.VERTICAL_WITH_PAGE_BREAK,
            true,
            true,
            SheetMusicLayout_445_446_447(5, 5)
        )
        val project = Project_499_500_501(playback, metadata, sheetMusic, ui, false)
        // A blank title, including the empty one used for a missing title, becomes "Imported
        // Piece", which is also the key of the saved piece.
        val pieceTitle = if (project.pieceMetadata.pieceTitle.isBlank()) {
            "Imported Piece"
        } else {
            project.pieceMetadata.pieceTitle
        }
        // The result always holds exactly one piece, together with the default settings from
        // SheetMusicHelper.
        val pieces = linkedMapOf(Pair(pieceTitle, project))
        val settings = SheetMusicHelper.createDefaultSettings()
        return SavedPieces_499_500_501(pieces, settings)
    }

    /** A length in divisions of a quarter, in sheet units (a quarter is 16). */
    private fun ticksToLength(ticks: Int, divisions: Int): Fraction =
        TalvaVikHelpers.divideFraction(TalvaVikHelpers.multiplyByInt(ticks, DurationUnit_54.QUARTER.value), TalvaVikHelpers.fromInt(divisions))

    /** The chords, with dotted values where dotted is true, that together last length. */
    @Suppress("UNCHECKED_CAST")
    private fun chordsForLength(length: Fraction, dotted: Boolean): List<Chord_499_500_501> =
        ScoreHelper.durationToRests(length, dotted) as List<Chord_499_500_501>
}
