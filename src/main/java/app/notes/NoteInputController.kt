/*
 * Lets the user select a note in the score and then change its pitch by tapping elsewhere. Both
 * entry points hit-test the current page layout at an offset and walk the bar items of the first
 * system group found. selectNoteAtPosition must run first: it stores the chord note closest to the
 * tapped pitch, a copy of it, the anchor bar and staff, and the pitch the tap asked for.
 * applyNoteInput then shifts the copy's diatonic position by the distance between the new tap and
 * that first tap, and highlights the result. Only inside the anchor bar and staff does it write
 * the new pitch into the stored note and play it.
 */
package app.notes

import androidx.lifecycle.i0_2
import app.core2.ChordLineLayout
import app.core2.HandlerAdapter
import app.core2.HitList
import app.editor.EditorState2
import talvavik.playback.SheetPlayer
import app.project.state.ProjectHistory
import app.runtime.BarLayers
import app.score.layout.ScoreHelper
import app.services2.AppServices
import app.score.viewmodel.Accidental
import app.score.viewmodel.CursorState
import app.score.viewmodel.Offset
import com.prisadex.talvavik.model.Alteration_370_371_372
import com.prisadex.talvavik.model.Clef_167
import com.prisadex.talvavik.model.Note_370_371_372
import filter.PitchKt.createNote
import filter.PitchKt.diatonicPosition
import score.layout.SpacingFactor
import score.layout.LineItem
import score.layout.MeasureElement
import score.layout.SystemLayoutItem
import score.layout.TempoItem
import kotlin.math.abs

class NoteInputController {

    /**
     * The note object inside the chord, whose name and octave applyNoteInput edits in place.
     */
    var selectedNote: Note_370_371_372? = null
    /**
     * Pitch at selection time, kept unchanged so that each shift starts from it and not from the
     * already edited note.
     */
    var selectedNoteCopy: Note_370_371_372? = null

    /**
     * Bar column and staff of the selection; pitch edits apply only when a hit lands on this same
     * pair.
     */
    var anchorBarIndex: Int? = null
    var anchorStaffIndex: Int? = null

    /**
     * Pitch from the selecting tap, the zero point for measuring later shifts; applyNoteInput
     * reads it but never changes it.
     */
    var hoveredNote: Note_370_371_372? = null

    val resultCache = HandlerAdapter(10)

    fun applyNoteInput(offset: Offset) {

        // While input is locked, the method returns without reading the layout or changing any
        // state.
        if (EditorState2.inputLocked) {
            return
        }


        val adapter = ChordLineLayout(
            EditorState2.currentLayer,
            EditorState2.toolType,
            SpacingFactor(
                i0_2.l(
                    ProjectHistory.getCurrentProject().ui.sheetMusicLayout
                )
            )
        )

        val result = resultCache.hitTest(
            ProjectHistory.getCurrentPageLayout(),
            offset,
            adapter
        )

        result?.let {

            val items = (it.value as HitList).items as ArrayList<*>

            // Only the first tempo group in the hit list is examined, and within it only the first
            // system group; if either is missing the call does nothing.
            items.filterIsInstance<TempoItem.TempoGroup>().firstOrNull()?.let { tempo ->

                val systemGroup = tempo.elements
                    .filterIsInstance<SystemLayoutItem.SystemGroup>()
                    .firstOrNull() ?: return@let

                for (line in systemGroup.lines.filterIsInstance<LineItem.BarItem>()) {

                    val barColumnIndex = line.index
                    // The system group's id serves as the staff index both into sheetMusic.staffs
                    // and into each bar column's bars.
                    val staffIndexInModel = systemGroup.id

                    val sheetMusic = ProjectHistory.getCurrentProject().sheetMusic
                    val staffInfo = sheetMusic.staffs[staffIndexInModel]

                    for (note in line.layout.elements.filterIsInstance<MeasureElement.SpacedElement>()) {

                        val bar = sheetMusic.barColumns[barColumnIndex].bars[staffIndexInModel]!!

                        val voice = note.voice

                        val alteration = when (EditorState2.accidental) {
                            Accidental.NONE -> null
                            Accidental.NATURAL -> Alteration_370_371_372.NATURAL
                            Accidental.SHARP -> Alteration_370_371_372.SHARP
                            Accidental.FLAT -> Alteration_370_371_372.FLAT
                            Accidental.DOUBLE_SHARP -> Alteration_370_371_372.DOUBLE_SHARP
                            Accidental.DOUBLE_FLAT -> Alteration_370_371_372.DOUBLE_FLAT
                        }

                        val requestedNote = createNote(voice, alteration, bar.clef, bar.keySignature, EditorState2.tied)

                        val selectedPosition = diatonicPosition(requestedNote)
                        val draggedPosition = diatonicPosition(hoveredNote!!)
                        // Example: first tap at diatonic position 10, selected note at 12, current
                        // tap at 13. The delta is 3 and the candidate is built at 15. Both !!
                        // throw unless a selection has been stored.
                        val delta = selectedPosition - draggedPosition

                        val originalPosition = diatonicPosition(selectedNoteCopy!!)

                        val candidateNote = createNote(originalPosition + delta, alteration, Clef_167.TREBLE, bar.keySignature, EditorState2.tied)

                        // The highlight is set before the anchor check, so it follows the tap even
                        // outside the selected bar.
                        EditorState2.highlightedNote = candidateNote

                        val sameBar = barColumnIndex == anchorBarIndex && staffIndexInModel == anchorStaffIndex

                        if (!sameBar) continue

                        // Only name and octave are compared and copied, so the stored note keeps
                        // its alteration. A tap that lands on the current pitch plays nothing.
                        val samePitch = selectedNote!!.name == candidateNote.name &&
                            selectedNote!!.octavesFromMiddleC == candidateNote.octavesFromMiddleC

                        if (samePitch) continue

                        selectedNote!!.name = candidateNote.name
                        selectedNote!!.octavesFromMiddleC = candidateNote.octavesFromMiddleC

                        // Stop audio, then play the new note
                        val playbackHelper = AppServices.playbackHelper
                        // Queued notes are dropped and all sounding notes are stopped so the previous
                        // preview stops before the new pitch sounds.
                        playbackHelper.noteQueue.notes.clear()
                        AppServices.midiDriverWrapper.stopAll()

                        // The preview uses no instrument for a percussion staff and the staff's
                        // instrument otherwise, plus the staff's transposition.
                        playbackHelper.playNote(
                            staffIndexInModel,
                            candidateNote,
                            750L,
                            90,
                            if (staffInfo.isPercussion) SheetPlayer.RichInstrument.NoInstrument.INSTANCE
                            else          SheetPlayer.RichInstrument.InstrumentRef(staffInfo.instrument),
                            staffInfo. staffTransposition

                        )

                        AppServices.uiController.setCursorState(CursorState.CursorSelected, false)

                    }
                }
            }
        }
    }

    fun selectNoteAtPosition(offset: Offset) {

        if (EditorState2.inputLocked) {
            return
        }

        val adapter = ChordLineLayout(
            EditorState2.currentLayer,
            EditorState2.toolType,
            SpacingFactor(i0_2.l(ProjectHistory.getCurrentProject().ui.sheetMusicLayout))
        )

        val result = resultCache.hitTest(
            ProjectHistory.getCurrentPageLayout(),
            offset,
            adapter
        )

        result?.let {

            val items = (it.value as HitList).items as ArrayList<*>

            items.filterIsInstance<TempoItem.TempoGroup>().firstOrNull()?.let { tempo ->

                val systemGroup = tempo.elements
                    .filterIsInstance<SystemLayoutItem.SystemGroup>()
                    .firstOrNull() ?: return@let

                // A new selection clears any highlight left by applyNoteInput.
                EditorState2.highlightedNote = null

                for (line in systemGroup.lines.filterIsInstance<LineItem.BarItem>()) {

                    val barColumnIndex = line.index

                    for (note in line.layout.elements.filterIsInstance<MeasureElement.SpacedElement>()) {

                        val bar = ProjectHistory.getCurrentProject().sheetMusic.barColumns[barColumnIndex]
                            .bars[systemGroup.id]!!

                        val voice = note.voice

                        val chordIndex = note.barIndex

                        val chord = BarLayers.getLayer(bar, EditorState2.currentLayer).chords[chordIndex]

                        val alteration = when (EditorState2.accidental) {

                            Accidental.NONE -> null
                            Accidental.NATURAL -> Alteration_370_371_372.NATURAL
                            Accidental.SHARP -> Alteration_370_371_372.SHARP
                            Accidental.FLAT -> Alteration_370_371_372.FLAT
                            Accidental.DOUBLE_SHARP -> Alteration_370_371_372.DOUBLE_SHARP
                            Accidental.DOUBLE_FLAT -> Alteration_370_371_372.DOUBLE_FLAT

                        }

                        val requestedNote = createNote(

                            voice,

                            alteration,

                            bar.clef,

                            bar.keySignature,

                            EditorState2.tied

                        )

                        // Rests have no notes to select, so a rest leaves the selection as it was.
                        if (!ScoreHelper.isRest(chord)) {

                            // pushState runs before the selection is stored, so it comes before
                            // any later pitch edit. It runs once for each non-rest element
                            // visited.
                            ProjectHistory.pushState()

                            // Pick the chord note closest in pitch to the tapped position
                            val bestNote = chord.notes.minByOrNull { current ->

                                abs(diatonicPosition(current) - diatonicPosition(requestedNote))

                            }!!

                            // Each non-rest element overwrites these fields, so the last one
                            // visited becomes the selection.
                            selectedNote = bestNote

                            selectedNoteCopy = bestNote.copy()

                            anchorBarIndex = barColumnIndex
                            anchorStaffIndex = systemGroup.id

                            hoveredNote = requestedNote

                        }

                    }

                }

            }

        }

    }

}
