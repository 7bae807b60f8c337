/*
 * Gathers MIDI note-on messages into short groups and plays each group as natural pitches on the
 * piano input. The first note that arrives while pendingNotes is empty starts a coroutine. That
 * coroutine waits 50 ms, switches the tool, then drains the list under its lock. Notes arriving
 * within that window only join the list.
 */
package midi2

import app.core2.TalvaVikHelpers
import app.score.viewmodel.ToolType
import app.services2.AppServices
import com.prisadex.talvavik.ui.activity.MainActivity
import com.prisadex.talvavik.model.Alteration_370_371_372
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import bravora.PitchAlteration

class MidiEventManager {
    val pendingNotes: ArrayList<Int>

    init {
        pendingNotes = ArrayList<Int>()
    }

    fun handleEvent(data: ByteArray) {
        if (data.size < 3) return
        // status byte without its channel bits, read unsigned
        val status = (data[0].toInt() and 0xFF) - (data[0].toInt() and 0xFF) % 16
        // Anything other than a note-on status (144, 0x90) is retried from the following byte.
        if (status != -112 && status != 144)
            return handleEvent(data.copyOfRange(1, data.size - 1))
        val pitch = (data[1] - 0x18).toInt()
        // A velocity of zero counts as a note-off under MIDI, so it adds nothing.
        if (data[2].toInt() != 0) synchronized(pendingNotes) {
            if (pendingNotes.isEmpty()) {
                pendingNotes.add(pitch)
                // first note of a group: wait briefly so notes struck together are inserted at once
                TalvaVikHelpers.createDefaultContext().launch {
                    delay(50L)
                    AppServices.documentLoader.setTool(ToolType.EDIT_PIANO, false)
                    val notes = ArrayList<PitchAlteration>()
                    synchronized(pendingNotes) {
                        for (note in pendingNotes)
                            notes.add(PitchAlteration(note, Alteration_370_371_372.NATURAL))
                        pendingNotes.clear()
                    }
                    MainActivity.playInputNotes(notes, false, 3)
                }
            } else {
                // A group is already waiting to be played, so this note only joins it.
                pendingNotes.add(pitch)
            }
        }
    }
}
