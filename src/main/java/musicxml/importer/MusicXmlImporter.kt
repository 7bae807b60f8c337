package musicxml.importer

import app.core2.bw1
import app.core2.q30
import app.core2.q70
import app.core2.ug1
import app.core2.yg1
import android.content.Context
import android.content.res.Resources
import android.util.Base64OutputStream
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import clefs.ClefReader
import columns.ColumnConverter
import musicxml.LayerPair
import columns.PartConverter
import com.prisadex.talvavik.R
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
import common.Fractions
import common.MusicXMLReader
import common.SettingsFactory
import convert.ScoreConverter
import durations.DurationMath
import factory.ScoreFactory
import keys.KeySignatureReader
import app.math.Fraction
import musicxml.importer.l_2
import voices.PlacedChord
import voices.StaffVoices
import voices.VoiceConverter
import voices.VoiceItem
import xmlmodel.MusicXMLInMeasureItem
import xmlmodel.MusicXMLMeasureColumn
import xmlmodel.MusicXMLNoteValue
import xmlmodel.MusicXMLPartMeasure
import xmlmodel.MusicXMLScore
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.TreeMap
import kotlin.NoWhenBranchMatchedException

/**
 * Shares two value fields between several roles chosen by [mode]: a string resource reader (0),
 * a Base64 buffer, a callback, a pair of strings (3) and the MusicXML importer (4).
 */
class MusicXmlImporter : bw1 {

    /**
     * Selects the role: 0 string resources, 2 callback, 3 two strings, 4 importer. Any other value
     * builds the Base64 buffer, whose text only mode 1 returns from toString.
     */
    @JvmField
    val mode: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(firstArgument: ug1?, secondArgument: yg1?) {
        mode = 2
        primary = firstArgument
        secondary = secondArgument
    }

    /**
     * The first argument goes to secondary and the second to primary.
     */
    constructor(secondValue: String?, firstValue: String?) {
        mode = 3
        secondary = secondValue
        primary = firstValue
    }

    /**
     * Flags 10 combine NO_WRAP and URL_SAFE, so the text has no line breaks and uses '-' and '_'.
     */
    constructor(mode: Int) {
        this.mode = mode
        if (mode != 4) {
            primary = ByteArrayOutputStream(4096)
            // The Base64 stream writes into primary. Closing it flushes the final encoded bytes
            // there, which is why toString closes secondary first.
            secondary = Base64OutputStream(primary as ByteArrayOutputStream, 10)
            return
        }
        primary = MusicXMLReader()
        secondary = ScoreConverter(3)
    }

    /**
     * getString looks up names in the package that owns this resource.
     */
    constructor(context: Context) {
        mode = 0
        l_2.h(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * At least one part is required, because first() throws on an empty list. Every part needs at
     * least as many measures as the first. Measure numbers and widths are taken from the first
     * part.
     */
    fun importXml(score: MusicXMLScore): SavedPieces_499_500_501 {
        // Regroup the measures of all parts into columns of measures that sound together
        val columns = ArrayList<MusicXMLMeasureColumn>()
        val measureCount = score.parts.first().measures.size
        for (measureIndex in 0 until measureCount) {
            val number = score.parts[0].measures[measureIndex].number
            val width = score.parts[0].measures[measureIndex].width
            val partMeasures = score.parts
                .map { part -> Pair(part, part.measures[measureIndex]) }
                .map { (part, measure) -> MusicXMLPartMeasure(part.id, measure.items) }
            columns.add(MusicXMLMeasureColumn(number, width, partMeasures))
        }

        val barColumns = ArrayList<BarColumn_499_500_501>()
        columns.forEachIndexed { columnIndex, column ->
            val timeSignature = ColumnConverter.timeSignatureAt(columnIndex, columns)
            val bars = ArrayList<Bar_499_500_501>()
            column.parts.forEachIndexed { partIndex, _ ->
                val partMeasures = columns.map { it.parts[partIndex] }
                val endX = columns.first().width
                val partMeasure = partMeasures[columnIndex]
                val divisions = PartConverter.divisionsAt(columnIndex, partMeasures)
                val staffCount = PartConverter.staffCountAt(columnIndex, partMeasures)
                val barLength = DurationMath.barLength(timeSignature)
                val items = partMeasure.items

                // Merge notes marked as chord members into the preceding note
                val voiceItems = ArrayList<VoiceItem>()
                // Folds each run of chord-flagged notes into the note before it. Duration, staff,
                // tuplet data and x come from that first note, while pitches, notations and lyrics
                // from the whole run are merged. Attributes, barlines and directions are skipped
                // here; directions are read later.
                var index = 0
                while (index < items.size) {
                    when (val item = items[index]) {
                        is MusicXMLInMeasureItem.MusicXMLAttributes,
                        is MusicXMLInMeasureItem.MusicXMLBarline,
                        is MusicXMLInMeasureItem.MusicXMLDirection -> index++
                        is MusicXMLInMeasureItem.MusicXMLMove -> {
                            val direction = when (item.direction) {
                                MusicXMLInMeasureItem.MusicXMLMove.Direction.FORWARD -> VoiceItem.Move.Direction.FORWARD
                                MusicXMLInMeasureItem.MusicXMLMove.Direction.BACKUP -> VoiceItem.Move.Direction.BACKUP
                            }
                            voiceItems.add(VoiceItem.Move(direction, item.duration))
                            index++
                        }
                        is MusicXMLInMeasureItem.MusicXMLNote -> {
                            // A chord-flagged note that does not follow a note directly, for
                            // example the first item or one after a backup, has nothing to attach
                            // to and is rejected.
                            if (item.isChord) {
                                throw MusicXMLImportException()
                            }
                            val noteDuration = item.duration
                            val staff = item.staff
                            val pitches = ArrayList<MusicXMLNoteValue>()
                            pitches.add(item.pitch)
                            val notations = ArrayList(item.notations)
                            val lyrics = ArrayList(item.lyrics)
                            index++
                            while (index < items.size && items[index] is MusicXMLInMeasureItem.MusicXMLNote) {
                                val next = items[index] as MusicXMLInMeasureItem.MusicXMLNote
                                if (!next.isChord) {
                                    break
                                }
                                pitches.add(next.pitch)
                                notations.addAll(next.notations)
                                lyrics.addAll(next.lyrics)
                                index++
                            }
                            voiceItems.add(
                                VoiceItem.Chord(
                                    pitches,
                                    noteDuration,
                                    item.timeModification,
                                    staff,
                                    item.x,
                                    lyrics,
                                    notations
                                )
                            )
                        }
                    }
                }

                val voices = ArrayList<StaffVoices>()
                for (staffIndex in 0 until staffCount) {
                    voices.add(StaffVoices(ArrayList(), ArrayList()))
                }

                // Running start time within the bar. Chords and forward moves advance it.
                var time = Fraction.ZERO
                for (voiceItem in voiceItems) {
                    if (voiceItem is VoiceItem.Chord) {
                        // Staff numbers past the part's staff count throw.
                        val staffIndex = voiceItem.staff - 1
                        if (staffIndex >= staffCount) {
                            throw MusicXMLImportException()
                        }
                        val ticks = voiceItem.duration
                        // A zero duration marks a grace note, which always becomes an eighth grace
                        // chord.
                        val duration = if (ticks == 0) {
                            Duration_54(DurationUnit_54.EIGHTH_GRACE_CHORD, false, DurationMath.noTuplet())
                        } else {
                            val length = g0_2.h(ticks, divisions)
                            val timeModification = voiceItem.timeModification
                            // A tuplet is only built when the ratio differs, for example 3 actual
                            // notes in the time of 2 normal ones.
                            if (timeModification != null &&
                                timeModification.actualNotes != timeModification.normalNotes
                            ) {
                                val actualNotes = timeModification.actualNotes
                                val normalNotes = timeModification.normalNotes
                                val normalType = timeModification.normalType
                                // The written value derived from length and the ratio must be a
                                // single chord duration. A value that needs several tied parts
                                // throws.
                                val chords = ScoreFactory.chordsForLength(
                                    Fractions.times(actualNotes, Fractions.dividedBy(normalNotes, length)),
                                    true
                                )
                                if (chords.size != 1) {
                                    throw MusicXMLImportException()
                                }
                                // MusicXML type names are mapped here and an unknown name throws.
                                // Without a type, the written unit is used. Both units of the
                                // signature take this normal unit.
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
                                Duration_54(
                                    durationUnit,
                                    true,
                                    TupletSignature_54(actualNotes, normalUnit, normalNotes, normalUnit)
                                )
                            } else {
                                // Plain notes must also fit a single duration. A length needing
                                // tied parts throws.
                                val chords = ScoreFactory.chordsForLength(length, true)
                                if (chords.size != 1) {
                                    throw MusicXMLImportException()
                                }
                                chords.first().duration
                            }
                        }

                        // Notes are ordered pitched, then unpitched, then rests, regardless of
                        // their order in the source.
                        val pitched = voiceItem.pitches.filterIsInstance<MusicXMLNoteValue.Pitched>()
                        val unpitched = voiceItem.pitches.filterIsInstance<MusicXMLNoteValue.Unpitched>()
                        val rests = voiceItem.pitches.filterIsInstance<MusicXMLNoteValue.Rest>()
                        val notes = ArrayList<Note_370_371_372>()
                        for (pitch in pitched) {
                            val name = MusicXMLReader.noteName(pitch.step, pitch.alter)
                            // MusicXML octave 4 is stored as 0.
                            notes.add(Note_370_371_372(name, pitch.octave - 4, false, 90, NoteHeadKind_237_238.REGULAR, false))
                        }
                        for (pitch in unpitched) {
                            // The display step of an unpitched note is used without an alteration.
                            val name = MusicXMLReader.noteName(pitch.step, 0)
                            notes.add(Note_370_371_372(name, pitch.octave - 4, false, 90, NoteHeadKind_237_238.REGULAR, false))
                        }
                        // Each rest contributes a C natural at octave 0.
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

                        val articulations = ArrayList<Articulation_262_263_264>()
                        articulations.addAll(
                            voiceItem.notations.flatMap { it.articulations }.flatMap { it.marks }.map { mark ->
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
                            voiceItem.notations.flatMap { it.ornaments }.flatMap { it.marks }.map { mark ->
                                val kind = when (mark.ordinal) {
                                    0 -> ArticulationKind_262_263_264.ARTICULATION_8
                                    1 -> ArticulationKind_262_263_264.ARTICULATION_9
                                    2 -> ArticulationKind_262_263_264.ARTICULATION_10
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                Articulation_262_263_264(kind, Highlight_17.NONE)
                            }
                        )
                        val words = voiceItem.lyrics.map { ChordWord_64(it.text, Highlight_17.NONE) }

                        val chord = Chord_499_500_501(
                            ScoreFactory.newChordId(),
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
                        // The first voice is tried before the second. A chord that fits neither
                        // voice is dropped, but time below still advances by its length.
                        val placed = PlacedChord(chord, voiceItem.x)
                        val fitsFirstVoice = VoiceConverter.fits(placed, time, voices[staffIndex].firstVoice)
                        val fitsSecondVoice = VoiceConverter.fits(placed, time, voices[staffIndex].secondVoice)
                        if (fitsFirstVoice) {
                            voices[staffIndex].firstVoice.add(Pair(time, placed))
                        } else if (fitsSecondVoice) {
                            voices[staffIndex].secondVoice.add(Pair(time, placed))
                        }
                        // Advances by the chord's modelled length, not by the source ticks.
                        time = Fractions.plus(time, DurationMath.length(chord.duration))
                    } else if (voiceItem is VoiceItem.Move) {
                        when (voiceItem.direction) {
                            VoiceItem.Move.Direction.FORWARD ->
                                time = Fractions.plus(time, g0_2.h(voiceItem.duration, divisions))
                            // Backup moves time back so that later chords start at an earlier
                            // point, where they usually land in the second voice.
                            VoiceItem.Move.Direction.BACKUP ->
                                time = Fractions.minus(time, g0_2.h(voiceItem.duration, divisions))
                        }
                    }
                }

                // Horizontal positions of the placed chords and their start times
                val positions = TreeMap<Float, Fraction>()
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
                // The first column's width is the x mapped to the bar's end, so interpolation can
                // reach past the last chord.
                if (endX != null) {
                    positions[endX] = barLength
                }

                val layerPairs = ArrayList<LayerPair>()
                for (staffVoices in voices) {
                    val firstChords = VoiceConverter.toChords(barLength, staffVoices.firstVoice)
                    val secondChords = VoiceConverter.toChords(barLength, staffVoices.secondVoice)
                    val firstLayer = Layer_499_500_501(i0_2.q(firstChords))
                    val secondLayer = Layer_499_500_501(i0_2.q(secondChords))
                    layerPairs.add(LayerPair(firstLayer, secondLayer))
                }

                val keySignature = KeySignatureReader.keySignatureAt(columnIndex, partMeasures)
                val clefs = ClefReader.clefsAt(columnIndex, staffCount, partMeasures)

                val directions = partMeasure.items.filterIsInstance<MusicXMLInMeasureItem.MusicXMLDirection>()
                // Only the first offset in the measure is used, and it is applied to every dynamic
                // in that measure.
                val offset = directions.mapNotNull { it.offset }.firstOrNull()
                val staffDirectionTypes = directions.flatMap { direction ->
                    direction.directionTypes.map { Pair(direction.staff, it) }
                }
                val staffDynamics = staffDirectionTypes.flatMap { (staff, directionType) ->
                    directionType.dynamics.map { Pair(staff, it) }
                }

                val expressionsPerStaff = ArrayList<ArrayList<Expression_35>>(staffCount)
                for (staffIndex in 0 until staffCount) {
                    expressionsPerStaff.add(ArrayList())
                }
                for ((staff, dynamics) in staffDynamics) {
                    // MusicXML staves are 1-based. A dynamic in a direction without a staff throws
                    // here.
                    val staffIndex = staff!! - 1
                    val x = dynamics.x
                    var position = 0
                    if (offset != null) {
                        // The offset counts in divisions and is converted and truncated before
                        // use.
                        position = Fractions.toInt(g0_2.h(offset, divisions))
                    } else if (x != null) {
                        // Interpolate the time linearly between the known positions around x
                        var previousX: Float? = null
                        var previousTime: Float? = null
                        for ((key, value) in positions) {
                            if (previousX != null && x >= previousX && x <= key) {
                                val startTime = previousTime!!
                                val shift = (startTime - Fractions.toFloat(value)) * x / (previousX - key)
                                position = (startTime + shift -
                                    (startTime - Fractions.toFloat(value)) * previousX / (previousX - key)).toInt()
                                break
                            }
                            previousTime = Fractions.toFloat(value)
                            previousX = key
                        }
                    }
                    // Unknown dynamic marks are dropped. Each known mark becomes an expression at
                    // the same position.
                    val expressions = dynamics.marks.mapNotNull { mark ->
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

                // One bar per staff of this part. Bars of all parts are appended in part order, so
                // a staff index counts across parts.
                val partBars = layerPairs.mapIndexed { staffIndex, layerPair ->
                    Bar_499_500_501(
                        ScoreFactory.newBarId(),
                        layerPair.first,
                        layerPair.second,
                        clefs[staffIndex],
                        keySignature,
                        ArrayList(expressionsPerStaff[staffIndex]),
                        ArrayList<PedalMarking_255_256>(),
                        ArrayList<ChordSymbol_313_314_315>(),
                        BarRepeat_346_347_348.NONE,
                        ArrayList<TextExpression_451_452_453>()
                    )
                }
                bars.addAll(partBars)
            }

            val tempoChanges = ArrayList<TempoChange_457_458_459>()
            for (partMeasure in column.parts) {
                val directions = partMeasure.items.filterIsInstance<MusicXMLInMeasureItem.MusicXMLDirection>()
                tempoChanges.addAll(
                    directions.mapNotNull { direction ->
                        val sound = direction.sound
                        // Any direction with a sound tempo in any part becomes a quarter-note
                        // tempo change.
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
            val repeatStart = ColumnConverter.hasRepeat(column, 1)
            val repeatEnd = ColumnConverter.hasRepeat(column, 2)
            barColumns.add(
                BarColumn_499_500_501(
                    false,
                    timeSignature,
                    false,
                    repeatStart,
                    repeatEnd,
                    BarLineKind_233_234.NORMAL,
                    i0_2.q(bars),
                    tempoChanges,
                    ArrayList<TempoPoint_457_458_459>(),
                    LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
                    ScoreFactory.newBarColumnId(),
                    ArrayList<RehearsalMark_466_467_468>()
                )
            )
        }

        // The staff count comes from the first column, and every column must have at least that
        // many bars.
        val staffCount = barColumns.first().bars.size
        val staves = ArrayList<Staff_412_413_414>()
        for (staffIndex in 0 until staffCount) {
            // A staff is marked as soon as any of its bars uses the neutral clef.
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
        val tempoDefinition = if (firstTempoChanges.isNotEmpty()) {
            val definition = firstTempoChanges.first().tempoDefinition
            // Clearing removes every tempo change of the first column, not only the one promoted
            // to playback. Without a tempo change the piece plays at 120 per quarter.
            firstTempoChanges.clear()
            definition
        } else {
            TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER)
        }
        val playback = Playback_457_458_459(tempoDefinition, ReverbKind_289_290_291.MEDIUM_ROOM, 440)
        val title = score.title ?: ""
        val identification = score.identification
        val composer = if (identification != null) {
            // The first creator typed "composer" wins. Otherwise the composer is empty.
            val composers = identification.creators.filter { it.type == "composer" }
            if (composers.isNotEmpty()) composers.first().value else ""
        } else {
            ""
        }
        val metadata = PieceMetadata_87(title, "", composer)
        val tempoSettings = UITempoSettings_141(true, false, "Allegro")
        val ui = UI_445_446_447(
            tempoSettings,
            PageStyle_92.VERTICAL_WITH_PAGE_BREAK,
            true,
            true,
            SheetMusicLayout_445_446_447(5, 5)
        )
        val project = Project_499_500_501(playback, metadata, sheetMusic, ui, false)
        // A blank title only changes the map key. The project's metadata keeps the blank title.
        val pieceTitle = if (project.pieceMetadata.pieceTitle.isBlank()) {
            "Imported Piece"
        } else {
            project.pieceMetadata.pieceTitle
        }
        val pieces = linkedMapOf(Pair(pieceTitle, project))
        val settings = SettingsFactory.defaultSettings()
        return SavedPieces_499_500_501(pieces, settings)
    }

    /**
     * Only valid in mode 2. The result must be a q70.
     */
    override fun b(result: Any?) {
        (result as q70).R0(primary as ug1, secondary as yg1)
    }

    fun getString(name: String?): String? {
        val identifier = (primary as Resources).getIdentifier(name, "string", secondary as String)
        // getIdentifier returns 0 for an unknown name. That case yields null instead of throwing.
        if (identifier == 0) {
            return null
        }
        return (primary as Resources).getString(identifier)
    }

    /**
     * Errors are ignored.
     */
    override fun i(error: Throwable?) {}

    /**
     * In mode 1 this finishes the encoding and returns the text once. Both fields are cleared
     * afterwards, and on an IOException the result is empty.
     */
    override fun toString(): String {
        return when (mode) {
            1 -> {
                try {
                    (secondary as Base64OutputStream).close()
                } catch (e: IOException) {
                    q30.e("HashManager: Unable to convert to Base64.", e)
                }
                try {
                    (primary as ByteArrayOutputStream).close()
                    (primary as ByteArrayOutputStream).toString()
                } catch (e: IOException) {
                    q30.e("HashManager: Unable to convert to Base64.", e)
                    ""
                } finally {
                    primary = null
                    secondary = null
                }
            }
            else -> super.toString()
        }
    }
}
