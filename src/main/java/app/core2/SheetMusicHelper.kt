/*
 * Static helpers that read and change the score model, either through ProjectHistory's current
 * project and cursor or through SheetMusic and chord lists passed in. addArticulation logs an
 * analytics event, calls ProjectHistory.pushState and then edits one chord's articulation list.
 * selectCurrentChord reads the cursor and writes a clamped one back. The two tuplet helpers walk a
 * chord list in bar order. They sum durationUnitValue results and let ScoreHelper split chords, so
 * that the tuplet boundaries land exactly on the requested duration. Other members build default
 * settings, classify pitches, reset highlight state across the whole score, and copy a hint from
 * an enclosing view into EditorInfo.
 */
package app.core2

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import analytics.EventParams
import app.core.AppContainer
import app.editor.EditorState2
import editor.EditorState
import app.math.Fraction
import app.media.AppStore
import app.project.state.ProjectHistory
import app.score.layout.ScoreHelper
import app.services2.AppServices
import address.BarAddress
import address.ChordAddress
import address.LayerAddress
import filter.DurationUtilsKt.defaultTupletSignature
import filter.DurationUtilsKt.durationUnitValue
import bravora.PianoKey
import com.prisadex.talvavik.model.ArticulationKind_262_263_264
import com.prisadex.talvavik.model.Articulation_262_263_264
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.DarkModeKind_124
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Instrument_31
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.model.NoteNameKind_133
import com.prisadex.talvavik.model.PlaybackKind_110
import com.prisadex.talvavik.model.Settings_385_386_387
import com.prisadex.talvavik.model.SheetMusic_499_500_501
import com.prisadex.talvavik.model.Staff_412_413_414
import com.prisadex.talvavik.model.Theme_271_272_273
import com.prisadex.talvavik.model.TupletSignature_54
import kotlin.NoWhenBranchMatchedException

/**
 * Declares no instance state; all behaviour sits in the companion object, exposed to Java as
 * static members.
 */
class SheetMusicHelper {

    companion object {

        /**
         * This is the first of four instances published as Java static fields. The class holds no
         * fields, so the four differ only by identity.
         */
        @JvmField
        val defaultInstance = SheetMusicHelper()


        @JvmField
        val secondaryInstance = SheetMusicHelper()


        @JvmField
        val tertiaryInstance = SheetMusicHelper()

        @JvmField
        val quaternaryInstance = SheetMusicHelper()

        /** Adds an articulation to the chord */
        @JvmStatic
        fun addArticulation(layer: Layer_499_500_501, chordIndex: Int, articulationTool: Int) {
            // The event is logged before any check, so it also fires when the rest check below
            // returns without changing anything.
            val params = EventParams.createParams()
            AppServices.getAnalyticsWrapper().logEvent("articulation_added", params)

            // History is pushed before the chord is touched, and it also runs on the early rest
            // return. That path records a state with no change in it.
            ProjectHistory.pushState()
            // chordIndex must lie within layer.chords, or this lookup throws before any
            // articulation is changed.
            val chord = layer.chords[chordIndex]

            // articulationTool is the 1-based position of the tool; 0 stands for no tool
            if (articulationTool == 0) {
                throw NullPointerException()
            }
            // Valid tools are 1 to 12. Example: tool 3 gives toolIndex 2, which maps to
            // ARTICULATION_3 below. Tools above 12 reach the else branch and throw.
            val toolIndex = articulationTool - 1

            // toolIndex 0 to 9 take the rest check and the multiple-selection rules below. Indices
            // 10 and 11 (ARTICULATION_11 and ARTICULATION_12) skip the rest check and use the last
            // branch.
            val shouldAddArticulation = when (toolIndex) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> true
                10, 11 -> false
                else -> throw NoWhenBranchMatchedException()
            }

            // A rest keeps its articulations unchanged for tools 1 to 10, and the call returns
            // silently.
            if (shouldAddArticulation && ScoreHelper.isRest(chord)) {
                return
            }

            // The mapping is one to one: toolIndex n gives ARTICULATION_(n+1).
            val articulationKind = when (toolIndex) {
                0 -> ArticulationKind_262_263_264.ARTICULATION_1
                1 -> ArticulationKind_262_263_264.ARTICULATION_2
                2 -> ArticulationKind_262_263_264.ARTICULATION_3
                3 -> ArticulationKind_262_263_264.ARTICULATION_4
                4 -> ArticulationKind_262_263_264.ARTICULATION_5
                5 -> ArticulationKind_262_263_264.ARTICULATION_6
                6 -> ArticulationKind_262_263_264.ARTICULATION_7
                7 -> ArticulationKind_262_263_264.ARTICULATION_8
                8 -> ArticulationKind_262_263_264.ARTICULATION_9
                9 -> ArticulationKind_262_263_264.ARTICULATION_10
                10 -> ArticulationKind_262_263_264.ARTICULATION_11
                11 -> ArticulationKind_262_263_264.ARTICULATION_12
                else -> throw NoWhenBranchMatchedException()
            }

            when {
                shouldAddArticulation -> {
                    // Counts only the non-special articulations. Special ones never count toward
                    // the limit of three.
                    val remove = chord.articulations.filter { !ScoreHelper.isSpecialArticulation(it.articulationKind) }
                    // With multiple articulations on, a chord already holding three non-special articulations
                    // is cleared entirely, special ones included, instead of taking a fourth.
                    if (EditorState.multipleArticulationSelected && remove.size == 3) {
                        chord.articulations.clear()
                    } else if (EditorState.multipleArticulationSelected && remove.size < 3) {
                        // The new entry goes at the end, and the existing entries, special ones
                        // included, keep their order.
                        chord.articulations.add(Articulation_262_263_264(articulationKind, Highlight_17.NONE))
                    } else {
                        // With it off, the new articulation replaces every non-special one
                        // and the special ones follow it. Example: [a, S] plus b gives [b, S].
                        val keep = chord.articulations.filter { ScoreHelper.isSpecialArticulation(it.articulationKind) }
                        chord.articulations.clear()
                        chord.articulations.add(Articulation_262_263_264(articulationKind, Highlight_17.NONE))
                        keep.toCollection(chord.articulations)
                    }
                }
                else -> {
                    // For tools 11 and 12, the new articulation goes first and the existing
                    // non-special ones follow in their old order. Special articulations are not
                    // kept. Example: [a, S] plus ARTICULATION_11 gives [ARTICULATION_11, a].
                    val remove = chord.articulations.filter { !ScoreHelper.isSpecialArticulation(it.articulationKind) }
                    chord.articulations.clear()
                    chord.articulations.add(Articulation_262_263_264(articulationKind, Highlight_17.NONE))
                    remove.toCollection(chord.articulations)
                }
            }
        }


        /**
         * Called by SheetMusicView before each draw, after its render settings are set. The page
         * layout it draws is made when the project changes, so nothing is left to prepare here.
         */
        @JvmStatic
        fun beginDraw() {
        }

        /** Clamps the cursor to the score, moving it to the first visible staff if its staff is hidden */
        @JvmStatic
        fun selectCurrentChord() {
            // The result is written back to ProjectHistory's cursor, so code that reads the cursor
            // after a score change can rely on the staff, bar and chord parts being clamped.
            val sheetMusic = ProjectHistory.getCurrentProject().sheetMusic
            // Example: a cursor on staff 5 in a score with 3 staffs becomes staff 2.
            val selectedStaff = minOf(
                ProjectHistory.getCurrentCursor().layerAddress.barAddress.staffIndex,
                getStaffCount(sheetMusic) - 1
            )
            // A hidden staff is replaced by the first shown staff counted from the top, not by the
            // nearest one.
            val firstVisibleStaff = if (ProjectHistory.getCurrentProject().sheetMusic.staffs[selectedStaff].show) {
                selectedStaff
            } else {
                ProjectHistory.getCurrentProject().sheetMusic.staffs
                    .indexOfFirst { it.show }
            }
            // Clamps the bar the same way, against the number of bar columns.
            val selectedBar = minOf(
                ProjectHistory.getCurrentCursor().layerAddress.barAddress.barIndex,
                sheetMusic.barColumns.size - 1
            )
            val barAddress = BarAddress(firstVisibleStaff, selectedBar)
            // The layer index is taken from the cursor unchanged. It is not clamped, so getLayerAt
            // must find that layer at the new staff and bar.
            val layerAddress = LayerAddress(barAddress, ProjectHistory.getCurrentCursor().layerAddress.layerIndex)
            // A missing layer throws instead of leaving the cursor half updated, because
            // setCurrentCursor is only reached after this.
            val layer = AppStore.getLayerAt(sheetMusic, layerAddress) ?: throw IllegalArgumentException("Error")
            // The chord index is clamped to the last chord of the chosen layer, which may be
            // shorter than the layer the cursor came from.
            val selectedChord = minOf(ProjectHistory.getCurrentCursor().chordIndex, layer.chords.size - 1)
            // A new ChordAddress replaces the cursor instead of changing the old address object.
            ProjectHistory.setCurrentCursor(ChordAddress(layerAddress, selectedChord))
        }


        /** Returns the default Settings */
        @JvmStatic
        fun createDefaultSettings(): Settings_385_386_387 {
            val playbackKind = PlaybackKind_110.FROM_LINE_START
            val playback = true
            val darkModeKind = DarkModeKind_124.AUTO
            // The only default that depends on the device: the note naming follows
            // deviceHelper.usesDoReMi.
            val noteNameKind = when (AppContainer.deviceHelper.usesDoReMi()) {
                true -> NoteNameKind_133.DO_RE_MI
                false -> NoteNameKind_133.A_B_C
            }
            val theme = Theme_271_272_273.THEME_1
            val chordSymbolPlaybackKind = ChordSymbolPlaybackKind_385_386_387.FULL_CHORD
            val brokenChordNoteDuration = ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE
            val chordSymbolInstrument = Instrument_31.ACOUSTIC_GRAND_PIANO
            // Each call builds new Settings and ChordSymbolPlayback objects, so changing a
            // returned Settings leaves other results of this method unaffected.
            val chordSymbolPlaybackSettings = ChordSymbolPlayback_385_386_387(false, chordSymbolPlaybackKind, brokenChordNoteDuration, chordSymbolInstrument, true)
            return Settings_385_386_387(playbackKind, playback, darkModeKind, noteNameKind, theme, chordSymbolPlaybackSettings)
        }


        /** Returns the name of the staff */
        @JvmStatic
        fun getStaffName(staff: Staff_412_413_414) = when {
            // A percussion staff gets the fixed name whatever its instrument field holds.
            staff.isPercussion -> "Percussion"
            else -> staff.instrument.instrumentName
        }


        /** Returns the staff count */
        @JvmStatic
        fun getStaffCount(sheetMusic: SheetMusic_499_500_501) = sheetMusic.staffs.size


        /**
         * True only when the staff at index is shown and no staff before it is shown. Example:
         * show flags [false, true, true] give true for index 1 and false for index 2. index must
         * be a valid staff index, or staffs[index] throws.
         */
        @JvmStatic
        fun isFirstVisibleStaff(index: Int, sheetMusic: SheetMusic_499_500_501): Boolean {
            return sheetMusic.staffs.take(index).none { it.show } && sheetMusic.staffs[index].show
        }


        /** Returns true if the pitch is natural */
        @JvmStatic
        fun isNaturalPitch(pitch: Int): Boolean {
            // Only pitch classes 1, 3, 6, 8 and 10 count as not natural. Example: 61 % 12 = 1
            // gives false, and 60 % 12 = 0 gives true.
            return when (pitch % 12) {
                1, 3, 6, 8, 10 -> false
                else -> true
            }
        }


        /** Returns true if the piano key is a natural note */
        @JvmStatic
        fun isNaturalNote(key: PianoKey) = isNaturalPitch(key.id)


        /** If no hint text is currently set, sets it from the first parent view that provides a hint */
        @JvmStatic
        fun applyHintFromParent(view: View, info: EditorInfo, inputConnection: InputConnection?) {
            // Nothing happens without an input connection, and a hint that is already set is never
            // overwritten.
            if (inputConnection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The walk climbs only through View ancestors and stops at the first parent that
                // is not a View.
                while (parent is View) {
                    if (parent is WithHint) {
                        // The nearest WithHint ancestor wins, and its hint is copied even if it is
                        // null.
                        info.hintText = parent.hint
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        /** Clears all highlighted/selected objects; returns true if any selection or connecting object highlight was cleared */
        @JvmStatic
        fun clearHighlights(sheetMusic: SheetMusic_499_500_501, clearSelectedAudioParts: Boolean): Boolean {
            // Only selected audio parts and highlighted connecting objects set this flag.
            // Highlights cleared on chords, bar items and columns do not set it.
            var anyHighlights = false

            // When the flag is false, audio part selection is left exactly as it was.
            if (clearSelectedAudioParts) {
                for (part in sheetMusic.audioStaff.audioParts) {
                    if (part.selected) {
                        anyHighlights = true
                    }
                    part.selected = false
                }
            }

            for (col in sheetMusic.barColumns) {
                for (tempoChange in col.tempoChanges) {
                    tempoChange.highlight = Highlight_17.NONE
                }
                for (rehearsalMark in col.rehearsalMarks) {
                    rehearsalMark.highlight = Highlight_17.NONE
                }
                col.lineBreak.highlight = Highlight_17.NONE

                for (bar in col.bars) {
                    // Only layer1 and layer2 are visited. The + builds a new list, but the chords
                    // in it are the live score objects.
                    for (chord in bar.layer1.chords + bar.layer2.chords) {
                        chord.highlight = Highlight_17.NONE
                        // A fresh list is assigned instead of clearing the old one, so a list
                        // obtained earlier from highlightedNotes keeps its contents.
                        chord.highlightedNotes = ArrayList()
                        for (articulation in chord.articulations) {
                            articulation.highlight = Highlight_17.NONE
                        }
                        for (fingerNumber in chord.fingerNumbers) {
                            fingerNumber.highlight = Highlight_17.NONE
                        }
                        for (rolledChordMarking in chord.rolledChordMarkings) {
                            rolledChordMarking.highlight = Highlight_17.NONE
                        }
                        for (chordWord in chord.chordWords) {
                            chordWord.highlight = Highlight_17.NONE
                        }
                    }
                    for (expression in bar.expressions) {
                        expression.highlight = Highlight_17.NONE
                    }
                    for (textExpression in bar.textExpressions) {
                        textExpression.highlight = Highlight_17.NONE
                    }
                    for (pedalMarking in bar.pedalMarkings) {
                        pedalMarking.highlight = Highlight_17.NONE
                    }
                    for (chordSymbol in bar.chordSymbols) {
                        chordSymbol.highlight = Highlight_17.NONE
                    }
                }
            }


            // For each kind of connecting object, the highlight is read before the reset, so any
            // value other than NONE makes the result true.
            for (slur in sheetMusic.connectingObjects.slurs) {
                if (slur.highlight != Highlight_17.NONE) {
                    anyHighlights = true
                }
                slur.highlight = Highlight_17.NONE
            }

            for (glissando in sheetMusic.connectingObjects.glissandos) {
                if (glissando.highlight != Highlight_17.NONE) {
                    anyHighlights = true
                }
                glissando.highlight = Highlight_17.NONE
            }

            for (dynamicChange in sheetMusic.connectingObjects.dynamicChanges) {
                if (dynamicChange.highlight != Highlight_17.NONE) {
                    anyHighlights = true
                }
                dynamicChange.highlight = Highlight_17.NONE
            }

            for (octaveLine in sheetMusic.connectingObjects.octaveLines) {
                if (octaveLine.highlight != Highlight_17.NONE) {
                    anyHighlights = true
                }
                octaveLine.highlight = Highlight_17.NONE
            }

            for (differentEnding in sheetMusic.connectingObjects.differentEndings) {
                if (differentEnding.highlight != Highlight_17.NONE) {
                    anyHighlights = true
                }
                differentEnding.highlight = Highlight_17.NONE
            }

            return anyHighlights
        }


        /**
         * Turns the chords from startIndex on into tuplet chords until durationValue is
         * covered, splitting the last chord and appending rests where needed
         */
        @JvmStatic
        fun addTupletChords(
            durationValue: Fraction,
            tupletSignature: TupletSignature_54,
            chords: ArrayList<Chord_499_500_501>,
            startIndex: Int
        ) {
            // i is the position being converted and d is the duration still to cover. Both only
            // move forward.
            var i = startIndex
            var d = durationValue
            // Example: d = 3/8 over two quarter chords. The first quarter fits and leaves d = 1/8,
            // and the second quarter is larger than that, so it goes to the split branch.
            while (!TalvaVikHelpers.isZero(d)) {
                // When the list runs out before d is covered, the rest of d is filled with rests
                // that are also marked as tuplets.
                if (i == chords.size) {
                    // Append rests
                    val restTuplets = ScoreHelper.durationToRests(d, false) as ArrayList<Chord_499_500_501>
                    for (tuplet in restTuplets) {
                        tuplet.duration.isTuplet = true
                        // Each chord gets its own copy of the signature, so no two chords share
                        // one signature object.
                        tuplet.duration.tupletSignature = tupletSignature.copy()
                    }
                    chords.addAll(i, restTuplets)
                    break
                }
                val chord = chords[i]
                // A chord whose value is at most d is converted whole.
                if (durationUnitValue(chord.duration).compareTo(d) <= 0) {
                    val tupletChord = TalvaVikHelpers.copyChord(chord)
                    tupletChord.duration.isTuplet = true
                    tupletChord.duration.tupletSignature = tupletSignature.copy()
                    chords.add(i, tupletChord)
                    // The copy sits in front of the original. i is incremented before both
                    // arguments are read, so removeChord gets the original's new position twice,
                    // and the loop then continues at the chord after it.
                    AppServices.importHelper.removeChord(chords, ++i, i)
                    d = TalvaVikHelpers.subtractFraction(d, durationUnitValue(chord.duration))
                } else {
                    // The first chord longer than d is split at d. Every piece is marked as a
                    // tuplet, the pieces go in front of the original, and the original, now after
                    // them, is removed. The loop then ends.
                    val tuplets = ScoreHelper.splitChordForTie(chord, d) as ArrayList<Chord_499_500_501>
                    for (tuplet in tuplets) {
                        tuplet.duration.isTuplet = true
                        tuplet.duration.tupletSignature = tupletSignature.copy()
                    }
                    chords.addAll(i, tuplets)
                    AppServices.importHelper.removeChord(chords, i + tuplets.size, i + tuplets.size)
                    break
                }
            }
        }

        /**
         * Returns a copy of the chords where the tuplet ending at currentTupletEndIndex is shortened
         * so that only durationValue stays in it, or null if it cannot be done
         */
        @JvmStatic
        fun splitTupletChords(
            durationValue: Fraction,
            chords: ArrayList<Chord_499_500_501>,
            startAt: Int,
            currentTupletEndIndex: Int,
        ): ArrayList<Chord_499_500_501>? {
            var currentIndex = startAt
            var endIndex = currentTupletEndIndex

            // Works on deep copies, so the caller's list is never changed, even when null is
            // returned.
            val result = ArrayList(chords.map { TalvaVikHelpers.copyChord(it) })

            // A zero durationValue returns the unchanged copy without checking the tuplet range.
            if (TalvaVikHelpers.isZero(durationValue)) return result

            var totalDuration = Fraction.ZERO
            // Sums the tuplet from startAt up to, but not including, currentTupletEndIndex.
            for (chord in chords.subList(startAt, currentTupletEndIndex)) {
                totalDuration = TalvaVikHelpers.addFraction(totalDuration, durationUnitValue(chord.duration))
            }

            // Returns null when the tuplet is shorter than durationValue.
            if (totalDuration.compareTo(durationValue) < 0) return null

            // Move forward while the chords after currentIndex still cover durationValue
            var remainingDuration: Fraction
            // Ends with currentIndex at the last chord whose following chords, up to the tuplet
            // end, still sum to at least durationValue. Example: three 1/8 chords from 0 to 3 with
            // durationValue 1/8 stop at currentIndex 2, with remainingDuration 0.
            while (true) {
                val nextIndex = currentIndex + 1
                remainingDuration = Fraction.ZERO
                for (chord in result.subList(nextIndex, currentTupletEndIndex)) {
                    remainingDuration = TalvaVikHelpers.addFraction(
                        remainingDuration,
                        durationUnitValue(chord.duration)
                    )
                }
                if (remainingDuration.compareTo(durationValue) < 0) {
                    break
                }
                currentIndex = nextIndex
            }

            // The value of the chord at the stopping point. Together with the chords after it,
            // this reaches at least durationValue.
            val droppedValue = durationUnitValue(result[currentIndex].duration)

            // Split the chord at currentIndex if it reaches past durationValue
            if (TalvaVikHelpers.addFraction(
                    droppedValue,
                    remainingDuration
                ).compareTo(durationValue) > 0) {
                // The amount by which that chord plus the chords after it exceed durationValue.
                // Example: a 1/4 chord with nothing after it and durationValue 1/8 gives a
                // cropValue of 1/8.
                val cropValue = TalvaVikHelpers.subtractFraction(
                    TalvaVikHelpers.addFraction(droppedValue, remainingDuration),
                    durationValue
                )
                val newChords = ScoreHelper.splitChordForTie(result[currentIndex], cropValue) as ArrayList<Chord_499_500_501>
                val newChordsList = newChords.map { newChord ->
                    newChord.duration.isTuplet = true
                    // The pieces keep the original chord's signature object rather than a copy.
                    newChord.duration.tupletSignature = result[currentIndex].duration.tupletSignature
                    newChord
                }
                result.removeAt(currentIndex)
                result.addAll(currentIndex, newChordsList)
                // currentIndex moves past all the new pieces. endIndex grows by the number of
                // pieces added minus the one chord removed, so it still marks the tuplet end.
                currentIndex += newChordsList.size
                endIndex += (newChordsList.size - 1)
            }

            // The remaining chords leave the tuplet
            var releasedDuration = Fraction.ZERO
            // Every chord from currentIndex up to the tuplet end loses its tuplet flag and gets
            // the default signature. Their values sum into releasedDuration. In the three-eighths
            // example, chord 2 is released with 1/8.
            for (i in currentIndex..<endIndex) {
                releasedDuration = TalvaVikHelpers.addFraction(
                    releasedDuration,
                    durationUnitValue(result[i].duration)
                )
                val duration = result[i].duration
                duration.isTuplet = false
                duration.tupletSignature = defaultTupletSignature()
            }

            // trimSilence receives the released duration and an index two below the adjusted
            // tuplet end. A null from trimSilence makes the whole call return null.
            endIndex -= 2
            val trimmed = ScoreHelper.trimSilence(result, releasedDuration, endIndex) ?: return null
            return ArrayList(trimmed as ArrayList<Chord_499_500_501>)
        }

        @JvmStatic
        fun toOneBased(offset: Int): Int {
            // Offsets 0 to 13 map to 1 to 14. Any other offset, negatives included, gives 0, the
            // value addArticulation treats as no tool and rejects by throwing.
            return when (offset) {
                in 0..<14 -> offset + 1
                else -> 0
            }
        }


    }

}
