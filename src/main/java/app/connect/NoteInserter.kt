/*
 * Edits the chords of one layer when the user enters notes. insertNotes either places a new chord
 * after a given index or edits the chord at that index, and then may play the entered notes and
 * move the cursor one chord ahead. Each call first records the project state in ProjectHistory.
 * Room for a new chord comes from a tuplet group or from silence; an edited chord passes through
 * changeDuration, which pads with rests or trims silence by the difference. ChangeFlags carries
 * changeDuration's outcome back so insertNotes can pick its warning, and insertNote and
 * insertNoteWithDuration choose the duration unit and forward to insertNotes.
 */
package app.connect

import address.BarAddress
import address.ChordAddress
import address.LayerAddress
import address.LayerIndex
import app.core.ChordUtils
import app.core2.TalvaVikHelpers
import app.core2.SheetMusicHelper
import app.editor.EditorState2
import app.project.state.ProjectHistory
import app.score.NoteAlterations
import app.score.layout.ScoreHelper
import app.score.viewmodel.Accidental
import app.services2.AppServices
import com.prisadex.talvavik.model.Bar_499_500_501
import com.prisadex.talvavik.model.ChordBeamKind_128
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.DurationUnit_54
import com.prisadex.talvavik.model.Duration_54
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.model.Note_370_371_372
import com.prisadex.talvavik.model.Staff_412_413_414
import com.prisadex.talvavik.model.ModelUtils
import filter.DurationUtilsKt.createDuration
import filter.DurationUtilsKt.durationUnitValue
import filter.DurationUtilsKt.totalDurationValue
import filter.DurationUtilsKt.tupletValue
import talvavik.playback.SheetPlayer

/**
 * Inserts or replaces notes/chords in the sheet music.
 */
object NoteInserter {

    /**
     * A note to insert together with its pitch and alteration.
     */
    class NoteInput(
        @JvmField val note: Note_370_371_372,
        @JvmField val pitch: Int,
        @JvmField val alteration: Accidental
    )

    /**
     * Mutable flags passed by reference.
     */
    class ChangeFlags {
        /**
         * Set when notes were added, cleared or re-spelled; insertNotes copies it into changed,
         * which controls both playback and the cursor move.
         */
        var modified: Boolean = false
        /**
         * Set when the edit or the duration change found room; if it is still false, insertNotes
         * shows the not-enough-space message. changeDuration only ever sets it to true.
         */
        var fitted: Boolean = false
    }

    // -------------------------------------------------------------------------
    // insertNotes()
    // -------------------------------------------------------------------------

    /**
     * Inserts a note into a bar at the given chord index, or modifies an existing chord.
     * After insertion, optionally advances the cursor and plays the note.
     *
     * @param staffIndex       staff index in the score
     * @param layer            the layer to insert into
     * @param layerIndex       address of the layer (for cursor tracking)
     * @param chordIndex       target chord index (-1 = before first chord, 0 = after first chord, etc.)
     * @param cursorMode       0 = no cursor move, 1 = advance cursor
     * @param noteInputs       list of notes to add; null = replace entire chord with a rest
     * @param unit             duration unit for the note
     * @param bar              the bar being edited
     * @param barIndex         index of the bar in barColumns
     * @param insertNew        true to insert a new chord; false to edit an existing chord
     */
    @JvmStatic
    fun insertNotes(
        staffIndex: Int,
        layer: Layer_499_500_501,
        layerIndex: LayerIndex,
        chordIndex: Int,
        cursorMode: Int,
        noteInputs: List<NoteInput>?,
        unit: DurationUnit_54,
        bar: Bar_499_500_501,
        barIndex: Int,
        insertNew: Boolean
    ) {
        // Runs before any check, so a history entry is pushed even when nothing ends up fitting.
        ProjectHistory.pushState()

        // Stays false unless a chord is actually inserted or the edited chord's notes change.
        var changed = false

        if (insertNew) {
            // -1 means before the first chord: the new chord lands at chordIndex + 1, so -1 gives
            // position 0 and 2 gives position 3.
            if (chordIndex < -1) throw IllegalArgumentException("Error")

            val chords = layer.chords
            // Merging needs a following chord, so -1 and the last index rule it out; otherwise
            // both this chord and the next must be tuplets with equal signatures and the same
            // range from getChordRange.
            val tupletMerge = if (chordIndex == -1 || chordIndex == chords.size - 1) {
                false
            } else if (chords[chordIndex].duration.isTuplet) {
                val nextIdx = chordIndex + 1
                if (!chords[nextIdx].duration.isTuplet) {
                    false
                } else {
                    chords[chordIndex].duration.tupletSignature ==
                            chords[nextIdx].duration.tupletSignature &&
                            ChordUtils.getChordRange(chordIndex, 0, chords) ==
                            ChordUtils.getChordRange(nextIdx, 0, chords)
                }
            } else {
                false
            }

            if (tupletMerge) {
                if (chordIndex < 0) throw IllegalArgumentException("Error")
                val range = ChordUtils.getChordRange(chordIndex, 0, chords)
                // When chordIndex is the last index of its range, nothing is inserted and the
                // not-enough-space message follows.
                if (chordIndex != range.second) {
                    val fr = unit.value
                    val nextIdx = chordIndex + 1
                    // Called with the new chord's length, unit.value, and the span from nextIdx to
                    // one past the range end; on null the layer is left as it was and changed
                    // stays false.
                    val updatedChords = SheetMusicHelper.splitTupletChords(
                        fr, chords, nextIdx, range.second + 1
                    )
                    if (updatedChords != null) {
                        // The new chord copies the tuplet signature of the chord at chordIndex;
                        // its notes are the NoteInput notes, or none when noteInputs is null.
                        val newChord = Chord_499_500_501(
                            ScoreHelper.newChordId(),
                            Duration_54(
                                unit,
                                true,
                                chords[chordIndex].duration.tupletSignature
                            ),
                            true,
                            ArrayList(), ArrayList(), ArrayList(), ArrayList(),
                            Highlight_17.NONE,
                            ChordBeamKind_128.AUTO_UNASSIGNED,
                            ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                            ArrayList(), ArrayList()
                        )
                        if (noteInputs != null) {
                            val mutableList = newChord.notes
                            val list = noteInputs.map { it.note }
                            mutableList.addAll(list)
                        }
                        // Inserted into the returned list right after chordIndex, and that list
                        // then replaces layer.chords.
                        updatedChords.add(nextIdx, newChord)
                        layer.chords = updatedChords
                        changed = true
                    }
                }
            } else if (!EditorState2.tupletMode) {
                // Outside tuplet mode the length unit.value is taken from silence relative to
                // chordIndex, and a null result inserts nothing. With tuplet mode on and no merge,
                // neither branch runs, so changed stays false.
                val trimmed = ScoreHelper.trimSilence(layer.chords, unit.value, chordIndex)
                if (trimmed != null) {
                    val newChord = Chord_499_500_501(
                        ScoreHelper.newChordId(),
                        createDuration(unit),
                        true,
                        ArrayList(), ArrayList(), ArrayList(), ArrayList(),
                        Highlight_17.NONE,
                        ChordBeamKind_128.AUTO_UNASSIGNED,
                        ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                        ArrayList(), ArrayList()
                    )
                    if (noteInputs != null) {
                        val mutableList = newChord.notes
                        val list = noteInputs.map { it.note }
                        mutableList.addAll(list)
                    }
                    // Position chordIndex + 1 is right after the chosen chord; for chordIndex -1
                    // it is the front of the layer.
                    trimmed.add(chordIndex + 1, newChord)
                    @Suppress("UNCHECKED_CAST")
                    layer.chords = trimmed as ArrayList<Chord_499_500_501>
                    changed = true
                }
            }

            // Reached whenever no chord was inserted, including a null from splitTupletChords or
            // trimSilence.
            if (!changed) {
                AppServices.getUiController().showMessage(
                    "Not enough space to insert the selected note."
                )
            }
        } else {
            // Editing needs an existing chord, so -1 is rejected here.
            if (chordIndex < 0) throw IllegalArgumentException("Error")

            val flags = ChangeFlags()
            val chord = ModelUtils.chordAt(layer, chordIndex, "chords[chordIndex]") as Chord_499_500_501

            // A null list empties the chord and counts as both modified and fitted.
            if (noteInputs == null) {
                chord.notes.clear()
                flags.modified = true
                flags.fitted = true
            } else {
                // Read once before the loop: if the chord starts as a rest, every missing pitch is
                // appended, even after an earlier append has given it notes.
                val isRest = ScoreHelper.isRest(chord)
                for (ni in noteInputs) {
                    // Matches the entered pitch against the chord's notes using the bar's clef and
                    // key signature, so a pitch already present is re-spelled rather than added
                    // twice.
                    val existing = ScoreHelper.resolveNote(
                        ni.pitch, bar.clef, bar.keySignature, chord.notes
                    )
                    // A missing pitch that fails the rest-or-same-duration test is skipped and
                    // leaves both flags as they were.
                    if (existing == null) {
                        // Note not in chord. Only append when chord is a rest or has
                        // matching duration.
                        if (isRest || durationUnitValue(chord.duration) == unit.value) {
                            chord.notes.add(ni.note)
                            flags.modified = true
                            flags.fitted = true
                        }
                    } else {
                        // Note exists: apply the accidental
                        existing.name = NoteAlterations.applyAlteration(
                            existing.name, ni.alteration
                        )
                        flags.modified = true
                        flags.fitted = true
                    }
                }
            }

            // Runs whether or not any note changed; it may set fitted but never modified, so
            // changed reflects only the note edits.
            changeDuration(layer, chordIndex, unit, flags)
            changed = flags.modified

            // fitted can only be false here when no note was added or re-spelled and
            // changeDuration did not set it either.
            if (!flags.fitted) {
                AppServices.getUiController().showMessage(
                    "Not enough space to add the selected note."
                )
            }
        }

        // Sounds each NoteInput once, only after a real change; the staff is looked up again in
        // the current project for every call.
        if (changed && noteInputs != null) {
            for (ni in noteInputs) {
                // A percussion staff plays with NoInstrument, any other staff with its own
                // instrument, and the staff's transposition is passed along.
                AppServices.playbackHelper.playNote(
                    staffIndex,
                    ni.note,
                    750L,
                    90,
                    if ((ProjectHistory.getCurrentProject().sheetMusic.staffs[staffIndex] as Staff_412_413_414).isPercussion) {
                        SheetPlayer.RichInstrument.NoInstrument.INSTANCE
                    } else {
                        SheetPlayer.RichInstrument.InstrumentRef(
                            (ProjectHistory.getCurrentProject().sheetMusic.staffs[staffIndex] as Staff_412_413_414).instrument
                        )
                    },
                    (ProjectHistory.getCurrentProject().sheetMusic.staffs[staffIndex] as Staff_412_413_414).staffTransposition
                )
            }
        }

        // If changed and cursorMode != 0: move the cursor
        if (changed && cursorMode != 0) {
            // The cursor steps from its own current chord index, not from chordIndex, and only
            // cursorMode 1 moves it; other non-zero values do nothing.
            var targetChordIndex = ProjectHistory.getCurrentCursor().chordIndex
            if (cursorMode == 1) {
                // layer.chords.size is read after the edit. Example: with 4 chords and the cursor
                // at 3 it moves to chord 0 of bar barIndex + 1; with the cursor at 1 it moves to
                // 2.
                val newCursor = if (targetChordIndex == layer.chords.size - 1) {
                    val nextBarIdx = barIndex + 1
                    // On the last bar column there is no next bar, so newCursor is null and the
                    // cursor stays put.
                    if (nextBarIdx >= ProjectHistory.getCurrentProject().sheetMusic.barColumns.size) {
                        null
                    } else {
                        ChordAddress(
                            LayerAddress(
                                BarAddress(staffIndex, nextBarIdx),
                                layerIndex
                            ),
                            0
                        )
                    }
                } else {
                    targetChordIndex++
                    ChordAddress(
                        LayerAddress(BarAddress(staffIndex, barIndex), layerIndex),
                        targetChordIndex
                    )
                }
                if (newCursor != null) {
                    ProjectHistory.setCurrentCursor(newCursor)
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // changeDuration()
    // -------------------------------------------------------------------------

    /**
     * Adjusts surrounding chords/rests so the total bar length is preserved after
     * a chord's duration changes to [newUnit].
     */
    @JvmStatic
    fun changeDuration(
        layer: Layer_499_500_501,
        chordIndex: Int,
        newUnit: DurationUnit_54,
        flags: ChangeFlags
    ) {
        // The padding branches mutate this list in place, while branches that use trimSilence or
        // splitTupletChords install the returned list into layer.chords.
        val chords = layer.chords
        val chord = chords[chordIndex]

        // Three cases follow: the chord is already a tuplet, tuplet entry mode is on for a plain
        // chord, or neither.
        if (chord.duration.isTuplet) {
            // Tuplet mode chord
            val remainder = TalvaVikHelpers.subtractFraction(
                durationUnitValue(chord.duration), newUnit.value
            )
            // Padding is inserted at range.second + 1, after the end of the chord's range.
            val chordRange = ChordUtils.getChordRange(chordIndex, 0, chords)

            // Example: an old value of 1/4 and a new unit of 1/8 leave remainder 1/8, which
            // addTupletChords fills with tuplet chords of the same signature after the range.
            if (TalvaVikHelpers.signum(remainder) > 0) {
                // New duration is smaller: pad with tuplet chords after the range
                chord.duration.durationUnit = newUnit
                SheetMusicHelper.addTupletChords(
                    remainder,
                    chord.duration.tupletSignature.copy(),
                    chords,
                    chordRange.second + 1
                )
                flags.fitted = true
            } else if (TalvaVikHelpers.signum(remainder) < 0 && chordIndex != chordRange.second) {
                // New duration is larger: trim the range after chordIndex
                val abRemainder = TalvaVikHelpers.multiplyByInt(-1, remainder)
                // A larger value takes the extra from the chords after chordIndex up to the range
                // end. A null result returns at once and skips the addedManually mark; an equal
                // value, or chordIndex at the range end, changes nothing and leaves fitted unset.
                val splitChords = SheetMusicHelper.splitTupletChords(
                    abRemainder, chords, chordIndex + 1, chordRange.second + 1
                ) ?: return
                splitChords[chordIndex].duration.durationUnit = newUnit
                layer.chords = splitChords
                flags.fitted = true
            }
        } else if (EditorState2.tupletMode) {
            // Convert to tuplet mode
            val origCopies = chords.map { TalvaVikHelpers.copyChord(it) }
            val tupletChords = ArrayList(origCopies)
            val tupletChord = tupletChords[chordIndex]

            val tupletSignature = EditorState2.tupletSignature
            val unitValue = tupletSignature.tupletTopDurationUnit.value
            // The span of the tuplet as written: top count times top unit, so a top count of 3
            // with a top unit worth 1/8 gives 3/8.
            val newDurationValue = TalvaVikHelpers.multiplyByInt(tupletSignature.tupletTopCount, unitValue)
            val existingDurationValue = tupletValue(EditorState2.tupletSignature)

            // A unit at least as long as that span replaces the chord with a full series; a
            // shorter one becomes a single tuplet chord padded with tuplet chords up to the span.
            if (newUnit.value >= newDurationValue) {
                // Replace with a tuplet series
                tupletChords.removeAt(chordIndex)

                val seriesCount = tupletSignature.tupletTopCount
                val rests = ArrayList<Chord_499_500_501>()
                // Each copy takes a tuplet duration of the top unit, so with a top count of 3 the
                // one chord becomes three.
                for (i in 0 until seriesCount) {
                    val dur = Duration_54(
                        tupletSignature.tupletTopDurationUnit, true, tupletSignature
                    )
                    rests.add(TalvaVikHelpers.copyChord(tupletChord).also { it.duration = dur })
                }
                tupletChords.addAll(chordIndex, rests)

                // durValue is the chord's length before the change, compared with tupletValue of
                // the signature: a shorter chord makes trimSilence take the gap, counted from the
                // last chord of the series, and a longer one appends rests for the excess at the
                // layer's end.
                val durValue = totalDurationValue(tupletChord.duration)
                if (durValue < existingDurationValue) {
                    val gap = TalvaVikHelpers.subtractFraction(existingDurationValue, totalDurationValue(tupletChord.duration))
                    val padded = ScoreHelper.trimSilence(
                        tupletChords, gap,
                        chordIndex + rests.size - 1
                    ) ?: return
                    @Suppress("UNCHECKED_CAST")
                    layer.chords = padded as ArrayList<Chord_499_500_501>
                } else if (durValue > existingDurationValue) {
                    tupletChords.addAll(
                        ScoreHelper.durationToRests(
                            TalvaVikHelpers.subtractFraction(totalDurationValue(tupletChord.duration), existingDurationValue),
                            false
                        ) as List<Chord_499_500_501>
                    )
                    layer.chords = tupletChords
                } else {
                    layer.chords = tupletChords
                }
                flags.fitted = true
            } else {
                // Fit within the tuplet
                tupletChord.duration = Duration_54(
                    newUnit, true, EditorState2.tupletSignature.copy()
                )
                SheetMusicHelper.addTupletChords(
                    TalvaVikHelpers.subtractFraction(newDurationValue, newUnit.value),
                    EditorState2.tupletSignature,
                    tupletChords,
                    chordIndex + 1
                )

                // Compares the edited copy with the untouched layer: an excess is trimmed from
                // silence at index chordIndex - 1, and a shortfall is appended as rests at the
                // end.
                val newVal = ScoreHelper.sumDurations(tupletChords)
                val oldVal = ScoreHelper.sumDurations(layer.chords)
                if (newVal > oldVal) {
                    val trimmed = ScoreHelper.trimSilence(
                        tupletChords, TalvaVikHelpers.subtractFraction(newVal, oldVal), chordIndex - 1
                    ) ?: return
                    @Suppress("UNCHECKED_CAST")
                    layer.chords = trimmed as ArrayList<Chord_499_500_501>
                } else if (newVal == oldVal) {
                    layer.chords = tupletChords
                } else if (newVal < oldVal) {
                    tupletChords.addAll(
                        ScoreHelper.durationToRests(
                            TalvaVikHelpers.subtractFraction(oldVal, newVal), false
                        ) as List<Chord_499_500_501>
                    )
                    layer.chords = tupletChords
                }
                flags.fitted = true
            }
        } else {
            // Normal mode
            val remainder = TalvaVikHelpers.subtractFraction(
                durationUnitValue(chord.duration), newUnit.value
            )
            // Example: a chord worth 1/4 set to a 1/8 unit gives remainder 1/8, appended as rests
            // at the end of the layer, not after the chord. A negative remainder is taken from
            // silence, and a null returns before the duration changes.
            if (TalvaVikHelpers.signum(remainder) > 0) {
                // New duration smaller: pad with rests
                chords.addAll(ScoreHelper.durationToRests(remainder, false) as List<Chord_499_500_501>)
            } else if (TalvaVikHelpers.signum(remainder) < 0) {
                // New duration larger: trim surrounding
                val absRemainder = TalvaVikHelpers.multiplyByInt(-1, remainder)
                val trimmed = ScoreHelper.trimSilence(chords, absRemainder, chordIndex) ?: return
                @Suppress("UNCHECKED_CAST")
                layer.chords = trimmed as ArrayList<Chord_499_500_501>
            }
            // Sets the new duration on the chord object read at entry.
            chord.duration = createDuration(newUnit)
            flags.fitted = true
        }

        // Reached on every path except the early returns, and indexes the current layer.chords,
        // which may be a list a branch just installed.
        layer.chords[chordIndex].addedManually = true
    }

    // -------------------------------------------------------------------------
    // insertNote()
    // -------------------------------------------------------------------------

    /**
     * Inserts a note at [chordIndex] with the given [noteInputs] at the current
     * edit-tool duration (or as a grace chord in grace mode), then updates the bar.
     */
    @JvmStatic
    fun insertNote(
        staffIndex: Int,
        layer: Layer_499_500_501,
        layerIndex: LayerIndex,
        chordIndex: Int,
        addBehavior: Int,
        noteInputs: List<NoteInput>?,
        bar: Bar_499_500_501,
        barIndex: Int,
        insertNew: Boolean
    ) {
        // Grace mode ignores the selected duration and uses EIGHTH_GRACE_CHORD.
        val unit = if (EditorState2.graceNoteInserterMode) {
            DurationUnit_54.EIGHTH_GRACE_CHORD
        } else {
            EditorState2.selectedDuration.durationUnit
        }
        // addBehavior becomes insertNotes' cursorMode, so 1 advances the cursor.
        insertNotes(
            staffIndex, layer, layerIndex, chordIndex, addBehavior,
            noteInputs, unit, bar, barIndex, insertNew
        )
        // Runs after insertNotes returns, whether or not anything changed.
        TalvaVikHelpers.updateBarRepeat(bar, barIndex, staffIndex)
    }

    // -------------------------------------------------------------------------
    // insertNote (duration-only variant)
    // -------------------------------------------------------------------------

    /**
     * Inserts a chord without notes with a specific duration.
     */
    @JvmStatic
    fun insertNoteWithDuration(
        staffIndex: Int,
        layer: Layer_499_500_501,
        layerIndex: LayerIndex,
        chordIndex: Int,
        addBehavior: Int,
        bar: Bar_499_500_501,
        barIndex: Int,
        insertNew: Boolean,
        durationUnit: DurationUnit_54
    ) {
        // With null noteInputs a new chord has no notes and an edited chord is emptied; nothing is
        // played, and the bar repeat is not updated here.
        insertNotes(
            staffIndex, layer, layerIndex, chordIndex, addBehavior,
            null, durationUnit, bar, barIndex, insertNew
        )
    }
}
