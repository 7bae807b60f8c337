/*
 * Manages a rectangular region selection over the score and the edits that act on it, with every
 * operation reading the selection from ProjectHistory.getCurrentViewState() and the score from the
 * current project. handleTap drives a three-state machine (NONE, then REGION_SELECTING, then
 * REGION_SELECTED, then NONE) and records the region's two corners, which the select methods pass
 * to ScoreLocator.selectSymbolsInRect. Quick repeated taps are told apart by comparing four stored
 * timestamps against fixed millisecond thresholds. moveSelectedNotes, pasteClipboard and
 * changeChordDuration push an undo state before changing the score, and most public operations run
 * under AppServices.lock.
 */
package app.selection

import address.BarAddress
import address.ChordAddress

import app.core2.ScoreUtils
import app.core2.SheetMusicHelper
import app.core2.TalvaVikHelpers

import filter.DurationUtilsKt

import appsupport.CommonUtils
import app.input.TapEvent

import app.math.Fraction

import app.media.NotationUtils

import app.paste.PasteHelper

import app.pieces.ChordSyncHandler

import app.project.state.ProjectHistory

import app.runtime.BarLayers
import app.media.AppStore
import app.runtime.ScoreLocator

import app.score.layout.ScoreHelper

import app.score.viewmodel.ChordSelection
import app.score.viewmodel.CursorState
import app.score.viewmodel.Offset

import app.services2.AppServices

import app.theory.NoteChordContext
import app.theory.NoteSpelling

import com.prisadex.talvavik.model.BarId_53
import com.prisadex.talvavik.model.ChordId_53
import com.prisadex.talvavik.model.Chord_499_500_501
import com.prisadex.talvavik.model.DurationUnit_54
import com.prisadex.talvavik.model.Highlight_17
import com.prisadex.talvavik.model.Layer_499_500_501
import com.prisadex.talvavik.model.Slur_53

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectionManager {
    /**
     * Used only by pasteClipboard, whose pasteChord calls write each copied chord into the live
     * score.
     */
    val clipboard = PasteHelper()
    val regionHelper = ScoreLocator()
    /**
     * Called by copyAndClearSelection right after the copy, to apply the removal to the score.
     */
    @JvmField val selectionDeleter = ChordSyncHandler()
    val noteTransposer = NoteSpelling()

    /**
     * Read and advanced by handleTap; pasteClipboard resets it through
     * AppServices.selectionManager rather than through this instance.
     */
    @JvmField var selectionState = SelectionState.NONE

    /**
     * The corners are stored as tapped, not ordered, so regionStart may lie right of or below
     * regionEnd; readers take min/max of the two.
     */
    @JvmField var regionStart = Offset.ZERO
    /**
     * Starts equal to regionStart, giving an empty region until a second point arrives.
     */
    @JvmField var regionEnd: Offset = regionStart

    /**
     * Set only when a tap moves the state from NONE to REGION_SELECTING, so the 150 ms test in
     * handleTap measures from the tap that opened the region.
     */
    var lastTapMillis = 0L
    var secondLastTapMillis = 0L
    var thirdLastTapMillis = 0L
    var fourthLastTapMillis = 0L
    /**
     * Holds the delayed selection-menu coroutine; each new tap cancels it so a stale menu never
     * appears.
     */
    var selectionJob: Job? = null

    enum class SelectionState {
        REGION_SELECTING, REGION_SELECTED, NONE
    }

    /**
     * cut, paste and moveNotes only forward to the longer-named methods below.
     */
    fun cut() = copyAndClearSelection()

    fun paste() = pasteClipboard()

    fun moveNotes(moveNoteType: Int) = moveSelectedNotes(moveNoteType)

    /** Cut: copies the selection, then removes its notes. */
    fun copyAndClearSelection() {
        // The copy must run before the removal so the clipboard gets the notes first; holding the
        // lock across both keeps other locked operations from seeing the state in between.
        synchronized(AppServices.lock) {
            copySelection()
            selectionDeleter.updateSheetMusic()
        }
    }

    /**
     * Sets the region corners to a padded box around one chord in page coordinates, leaving them
     * unchanged if the bar, chord, measure layout or score line cannot be found.
     */
    fun updateRegionForChord(chordAddress: ChordAddress) {
        // Find the bar viewmodel containing this chord
        val barVm = NotationUtils.findBarByAddress(
            ProjectHistory.getCurrentPageLayout(),
            chordAddress.layerAddress.barAddress
        ) ?: return

        val chordLayer = ScoreUtils.getLayerByIndex(barVm.barLayout.getObjects(), chordAddress.layerAddress.layerIndex)
        val chordVm = chordLayer.chords[chordAddress.chordIndex] ?: return

        // Find the MeasureLayout containing the bar vm; bar indices keep counting across score lines.
        // A score line without the staff ends the search.
        var globalBarIndex = 0
        // First pass: bar numbers run on across all score lines of all measure layouts for the
        // chord's staff. For example, with four bars per line, bar index 5 is reached on the
        // second line at its second bar. The `?: return` inside the lambdas leaves
        // updateRegionForChord itself as soon as a score line lacks that staff.
        val measureLayout = ProjectHistory.getCurrentPageLayout().measureLayouts.firstOrNull { measureLayout ->
            measureLayout.scoreLines.any { scoreLineViewModel ->
                val chordLayout = scoreLineViewModel.staffLines.firstOrNull { it.staffIndex == chordAddress.layerAddress.barAddress.staffIndex }
                    ?: return
                for (i in chordLayout.bars.indices) {
                    if (globalBarIndex == chordAddress.layerAddress.barAddress.barIndex) {
                        // Answers true for the whole measure-layout predicate, skipping the rest
                        // of the `any` scan.
                        return@firstOrNull true // We found it!
                    }
                    globalBarIndex++
                }
                false
            }
        } ?: return

        // Find the ScoreLineViewModel within that MeasureLayout for the target staff/bar
        globalBarIndex = 0
        // Second pass repeats the same count from zero to get the score line itself; the counter
        // is bumped on every predicate test and stops at the first match.
        val scoreLineViewModel = ProjectHistory.getCurrentPageLayout().measureLayouts.firstNotNullOfOrNull { measureLayout ->
            measureLayout.scoreLines.firstNotNullOfOrNull { scoreLineViewModel ->
                val chordLayout = scoreLineViewModel.staffLines.firstOrNull { it.staffIndex == chordAddress.layerAddress.barAddress.staffIndex }
                    ?: return
                val barHere = chordLayout.bars.firstOrNull {
                    (globalBarIndex++ == chordAddress.layerAddress.barAddress.barIndex)
                }
                if (barHere != null) scoreLineViewModel else null
            }
        } ?: return

        // Compute the region
        val originX = measureLayout.offset.x + scoreLineViewModel.offset.x + chordVm.x
        val originY = measureLayout.offset.y + scoreLineViewModel.offset.y + barVm.top

        val padding = 60.000004f

        // The box spans the chord's width across and a fixed 200 units down from the bar top,
        // padded on all sides. Example: origin (100, 50), width 20, padding about 60 give corners
        // near (40, -10) and (180, 310).
        regionStart = Offset(originX - padding, originY - padding)
        regionEnd = Offset(originX + chordVm.width + padding, originY + 200f + padding)
    }


    /**
     * selectStaffAt and the three methods below share one shape: look up bounds at the point,
     * store them as the region corners, then select symbols inside them on a copy of the score.
     * When the lookup returns null, the region and selection stay as they were.
     */
    fun selectStaffAt(point: Offset) {
        synchronized(AppServices.lock)
        {
            val bounds = ScoreLocator.boundsOfNoteAt(point)
            if (bounds != null) {
                regionStart = bounds.topLeft
                regionEnd = bounds.bottomRight

                ScoreLocator.selectSymbolsInRect(
                    TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic),
                    bounds.topLeft,
                    bounds.bottomRight
                )
            }
        }
    }

    /**
     * Bounds come from ScoreLocator.boundsOfRestAt.
     */
    fun selectPageAt(point: Offset) {
        synchronized(AppServices.lock)
        {
            val bounds = ScoreLocator.boundsOfRestAt(point)
            if (bounds != null) {
                regionStart = bounds.topLeft
                regionEnd = bounds.bottomRight

                ScoreLocator.selectSymbolsInRect(
                    TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic),
                    bounds.topLeft,
                    bounds.bottomRight
                )
            }
        }
    }

    /**
     * Bounds come from ScoreLocator.boundsOfChordAt.
     */
    fun selectBarAt(point: Offset) {
        synchronized(AppServices.lock)
        {
            val bounds = ScoreLocator.boundsOfChordAt(point)
            if (bounds != null) {
                regionStart = bounds.topLeft
                regionEnd = bounds.bottomRight

                ScoreLocator.selectSymbolsInRect(
                    TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic),
                    bounds.topLeft,
                    bounds.bottomRight
                )
            }
        }
    }

    /**
     * Bounds come from ScoreLocator.boundsOfAccidentalAt.
     */
    fun selectSystemAt(point: Offset) {
        synchronized(AppServices.lock)
        {
            val bounds = ScoreLocator.boundsOfAccidentalAt(point)
            if (bounds != null) {
                regionStart = bounds.topLeft
                regionEnd = bounds.bottomRight

                ScoreLocator.selectSymbolsInRect(
                    TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic),
                    bounds.topLeft,
                    bounds.bottomRight
                )
            }
        }
    }

    fun handleTap(tapPoint: Offset, multiTaps: Boolean, tapEvent: TapEvent) {

        // The pending menu is cancelled outside the lock, before the state is looked at.
        selectionJob?.cancel(null)
        selectionJob = null

        synchronized(AppServices.lock) {
            // The existing selection is cleared on every tap, so REGION_SELECTED only needs to
            // reset the state.
            clearSelection()

            when (selectionState) {
                SelectionState.REGION_SELECTING -> {
                    // update the selection to where we tapped
                    if (multiTaps && System.currentTimeMillis() - lastTapMillis < 150) {
                        if (System.currentTimeMillis() - secondLastTapMillis < 300) {
                            if (System.currentTimeMillis() - thirdLastTapMillis < 300) {
                                if (System.currentTimeMillis() - fourthLastTapMillis < 300) {
                                    selectPageAt(tapPoint)
                                } else {
                                    selectSystemAt(tapPoint)
                                }
                                fourthLastTapMillis = System.currentTimeMillis()
                            } else {
                                selectStaffAt(tapPoint)
                            }
                            thirdLastTapMillis = System.currentTimeMillis()
                        } else {
                            selectBarAt(tapPoint)
                        }
                        secondLastTapMillis = System.currentTimeMillis()
                    } else {
                        // Otherwise the tap becomes the second corner and selection is redone on a
                        // fresh copy of the score.
                        updateRegionSelection(tapPoint, true)
                    }
                    // check to see whether we're actually selecting something now or not
                    if (ProjectHistory.getCurrentViewState() == null) {
                        selectionState = SelectionState.NONE
                    } else {
                        selectionState = SelectionState.REGION_SELECTED

                        // The menu is scheduled only when enabled and when
                        // CommonUtils.isEitherFlagSet is false for this tap event.
                        if (AppServices.getUiController().isSelectionMenuEnabled() && !CommonUtils.isEitherFlagSet(
                                tapEvent
                            )
                        ) {
                            // After 125 ms the menu opens at the region's lower-right corner, 50
                            // units below it; max is needed because the corners are unordered.
                            selectionJob = TalvaVikHelpers.createDefaultContext().launch {
                                delay(125)
                                AppServices.getUiController().showSelectionMenu(
                                    Offset(
                                        max(regionStart.x, regionEnd.x),
                                        max(regionStart.y, regionEnd.y) + 50
                                    )
                                )
                            }
                        }
                    }
                }
                SelectionState.REGION_SELECTED -> {
                    // deselect any selection
                    selectionState = SelectionState.NONE
                }
                // Both corners start at the tap point, and the time is kept for the multi-tap test
                // on the next tap.
                SelectionState.NONE -> {
                    // set our starting point
                    selectionState = SelectionState.REGION_SELECTING
                    regionStart = tapPoint
                    regionEnd = tapPoint
                    lastTapMillis = System.currentTimeMillis()
                }
            }

            // Runs after every branch so the view redraws the new state.
            AppServices.getUiController().invalidateView()
        }
    }

    fun moveSelectedNotes(moveNoteType: Int) {
        synchronized(AppServices.lock) {
            // With no selection the method returns before pushState, so no undo entry is added.
            val selection = ProjectHistory.getCurrentViewState() ?: return
            // One undo state covers the whole move, so a single undo restores every note.
            ProjectHistory.pushState()
            for (chordSelection in selection.chordSelections) {
                for (note in chordSelection.notes) {
                    // A selected note missing from the score throws after pushState, leaving any
                    // notes already moved in place.
                    val sheetNote = AppStore.findNoteInChord(ProjectHistory.getCurrentProject().sheetMusic, chordSelection.chordAddress, note)
                        ?: throw IllegalArgumentException("Error")
                    val bar = AppStore.getBarAt(chordSelection.chordAddress.layerAddress.barAddress, ProjectHistory.getCurrentProject().sheetMusic)
                        ?: throw IllegalArgumentException("Error")
                    val keySignature = bar.keySignature
                    // moveNoteType is 1 or 2; 0 stands for a missing value
                    val spelled = when (moveNoteType) {
                        0 -> throw NullPointerException()
                        1 -> NoteSpelling.diatonicUp(sheetNote.name, 2, keySignature)
                        2 -> NoteSpelling.diatonicDown(sheetNote.name, 2, keySignature)
                        else -> continue
                    }
                    sheetNote.name = spelled.name
                    // The octave shift from the spelling is added on. Example: octavesFromMiddleC
                    // 0 with octaveShift 1 becomes 1.
                    sheetNote.octavesFromMiddleC = sheetNote.octavesFromMiddleC + spelled.octaveShift
                }
            }
            // Refreshes the selection's own score snapshot so it reflects the moved notes.
            selection.sheetMusic = TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic)
        }
    }

    fun pasteClipboard() {
        synchronized(AppServices.lock) {
            // Returns before pushState when nothing was copied or nothing is selected.
            val copied = AppServices.fontCache.content ?: return
            val selection = ProjectHistory.getCurrentViewState() ?: return
            ProjectHistory.pushState()
            val pending = ArrayList(copied.chordSelections.sortedWith(PositionComparator<ChordSelection>()))
            // The earliest selected chord by PositionComparator is the paste target; an empty
            // chordSelections list makes [0] throw.
            val target = ArrayList(selection.chordSelections.sortedWith(PositionComparator<ChordSelection>()))[0].chordAddress
            val bar = AppStore.getBarAt(target.layerAddress.barAddress, ProjectHistory.getCurrentProject().sheetMusic) ?: return
            val layer = BarLayers.getLayer(bar, target.layerAddress.layerIndex)

            // step back over tuplets so the paste starts at a plain chord
            var chordIndex = target.chordIndex
            while (chordIndex != 0) {
                if (!layer.chords[chordIndex].duration.isTuplet) {
                    break
                }
                chordIndex--
            }
            // The paste starts at the summed duration of all chords before chordIndex in the
            // target layer.
            val startOffset = ScoreHelper.sumDurations(layer.chords.subList(0, chordIndex))

            // Leading tuplet chords are dropped from pending; the first non-tuplet chord anchors
            // the paste of every chord still pending, then the method returns. If every copied
            // chord is a tuplet, nothing is pasted, but the undo state has already been pushed.
            while (pending.isNotEmpty()) {
                val first = pending.first()
                val chord = AppStore.getChordAt(copied.sheetMusic, first.chordAddress) ?: return
                if (!chord.duration.isTuplet) {
                    val anchor = pending.first()
                    // The lowest staff is taken over all copied chords, including dropped ones.
                    val lowestStaffIndex = copied.chordSelections
                        .minByOrNull { it.chordAddress.layerAddress.barAddress.staffIndex }
                        ?.chordAddress?.layerAddress?.barAddress?.staffIndex
                        ?: throw IllegalArgumentException("Error")

                    // Maps each copied chord id to its new chord and bar ids; pasteChord receives
                    // it and the slur pass below reads it.
                    val pastedChords = HashMap<ChordId_53, Pair<ChordId_53, BarId_53>>()
                    for (chordSelection in pending) {
                        // Staves keep their spacing from the target staff. Example: copied staves
                        // 2 and 3 pasted at staff 0 land on 0 and 1; results at or past the staff
                        // count are skipped.
                        val staffIndex = target.layerAddress.barAddress.staffIndex +
                            chordSelection.chordAddress.layerAddress.barAddress.staffIndex - lowestStaffIndex
                        if (staffIndex < SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().sheetMusic)) {
                            val source = target.layerAddress.barAddress
                            // A fresh BarAddress is built so changing its staffIndex leaves the
                            // target's own address untouched.
                            val targetBar = BarAddress(source.staffIndex, source.barIndex)
                            targetBar.staffIndex = staffIndex
                            clipboard.pasteChord(copied.sheetMusic, chordSelection, anchor, targetBar, startOffset, pastedChords)
                        }
                    }

                    // recreate slurs whose both ends were pasted
                    for (slur in copied.sheetMusic.connectingObjects.slurs) {
                        // A slur is recreated only when both its end chords are in the map, and
                        // always with Highlight_17.NONE.
                        if (pastedChords.containsKey(slur.startingChordId)
                            && pastedChords.containsKey(slur.endingChordId)
                        ) {
                            val (startChordId, startBarId) = pastedChords[slur.startingChordId]!!
                            val (endChordId, endBarId) = pastedChords[slur.endingChordId]!!
                            ProjectHistory.getCurrentProject().sheetMusic.connectingObjects.slurs
                                .add(Slur_53(startBarId, startChordId, endBarId, endChordId, Highlight_17.NONE))
                        }
                    }
                    // After a paste, the cursor is made visible, the shared manager's state
                    // returns to NONE and the selection is cleared.
                    AppServices.getUiController().setCursorState(CursorState.CursorVisible, true)
                    AppServices.selectionManager.selectionState = SelectionState.NONE
                    clearSelection()
                    return
                }
                pending.removeFirst()
            }
        }
    }

    fun updateRegionSelection(tapPoint: Offset, reselect: Boolean) {
        synchronized(AppServices.lock) {
            // Only the moving corner changes; regionStart stays where the region began.
            regionEnd = tapPoint

            // Compute normalized rect
            val topLeft = Offset(
                minOf(regionStart.x, regionEnd.x),
                minOf(regionStart.y, regionEnd.y)
            )
            val bottomRight = Offset(
                maxOf(regionStart.x, regionEnd.x),
                maxOf(regionStart.y, regionEnd.y)
            )

            if (selectionState == SelectionState.REGION_SELECTING || selectionState == SelectionState.REGION_SELECTED) {
                // reselect passes a copy of the score to the selector; otherwise the live score
                // object is passed.
                val model = if (reselect)
                    TalvaVikHelpers.copySheetMusic(ProjectHistory.getCurrentProject().sheetMusic)
                else
                    ProjectHistory.getCurrentProject().sheetMusic
                ScoreLocator.selectSymbolsInRect(
                    model,
                    topLeft,
                    bottomRight
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearSelection() {
            ProjectHistory.getCurrentViewState()?.let {
                synchronized(AppServices.lock) {
                    // Clearing sets the current project container's viewState to null, which is
                    // what getCurrentViewState later returns.
                    ProjectHistory.projectContainers[ProjectHistory.getCurrentIndex()].viewState = null
                    AppServices.getUiController().setCursorState(CursorState.CursorVisible, false)
                }
            }
            AppServices.getUiController().invalidateView()
        }

        @JvmStatic
        fun copyData() = copySelection()

        @JvmStatic
        fun copySelection() {
            synchronized(AppServices.lock) {
                AppServices.fontCache.copy(ProjectHistory.getCurrentViewState())
                AppServices.getUiController().showMessage("Selection copied")
            }
        }

        @JvmStatic
        fun areAllNotesTied(): Boolean {
            val selection = ProjectHistory.getCurrentViewState() ?: return true
            for (chordSelection in selection.chordSelections) {
                for (note in chordSelection.notes) {
                    val sheetNote = AppStore.findNoteInChord(ProjectHistory.getCurrentProject().sheetMusic, chordSelection.chordAddress, note)
                        ?: throw IllegalArgumentException("Error")
                    if (!sheetNote.tied) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun changeChordDuration(layer: Layer_499_500_501, chordIndex: Int, newUnit: DurationUnit_54) {
            val chord = layer.chords[chordIndex]

            // Tuplets return before pushState, so no undo entry is recorded for them.
            if (chord.duration.isTuplet) return // do not allow tuplets to change

            // Every non-tuplet call adds an undo entry, even when trimSilence later fails and
            // nothing else changes.
            ProjectHistory.pushState()

            val slice = layer.chords

            // diff = old total duration minus new unit value. Example: a quarter (1/4) made an
            // eighth gives +1/8, so 1/8 of rests is appended; an eighth made a quarter gives -1/8,
            // so 1/8 is trimmed starting at chordIndex.
            val diffLength = TalvaVikHelpers.subtractFraction(
                DurationUtilsKt.totalDurationValue(chord.duration), newUnit.value
            )

            val positive = TalvaVikHelpers.signum(diffLength) >= 0

            // Both parts are made non-negative, so the sign is carried only by `positive`.
            val absLength = Fraction(
                abs(diffLength.numerator),
                abs(diffLength.denominator)
            )

            val result = when {
                positive && TalvaVikHelpers.signum(absLength) > 0 -> {
                    // slice is the layer's own chord list, so the rests go onto the layer's end.
                    slice += ScoreHelper.durationToRests(absLength, false) as ArrayList<Chord_499_500_501>
                    true
                }
                !positive && TalvaVikHelpers.signum(absLength) > 0 -> {
                    // A null result from trimSilence returns with the chord's duration unchanged.
                    layer.chords = (ScoreHelper.trimSilence(slice, absLength, chordIndex) ?: return) as ArrayList<Chord_499_500_501>
                    true
                }
                else -> true
            }

            if (!result) return

            // The duration is replaced only after the layer has been adjusted, and the chord is
            // marked as added manually.
            chord.duration = DurationUtilsKt.createDuration(newUnit)
            chord.addedManually = true
        }

        @JvmStatic
        fun publishSelectedNotes() {
            ProjectHistory.getCurrentViewState()?.let { selection ->
                val output = mutableListOf<NoteChordContext>()

                selection.chordSelections.forEach { chordSelection ->
                    val chordAddress = chordSelection.chordAddress
                    val notesInChord = chordSelection.notes.mapTo(mutableListOf<NoteChordContext>()) { note ->
                        NoteChordContext(
                            AppStore.findNoteInChord(ProjectHistory.getCurrentProject().sheetMusic, chordAddress, note)
                                ?: throw IllegalArgumentException("Error"),
                            AppStore.getChordAt(ProjectHistory.getCurrentProject().sheetMusic, chordAddress) ?: throw IllegalArgumentException("Error"),
                            (AppStore.getBarAt(chordAddress.layerAddress.barAddress, ProjectHistory.getCurrentProject().sheetMusic)
                                ?: throw IllegalArgumentException("Error")).keySignature
                        )
                    }

                    output.addAll(notesInChord)
                }

                AppServices.getUiController().showSelectedNotes(output)
            }
        }
    }
}
