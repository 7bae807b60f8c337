/*
 * Carries one incoming MIDI message's buffer and range to the thread that runs it, and gives
 * handler a copy of just that range.
 */
package midi2;

import kotlin.collections.ArraysKt;


public final class MidiSendTask implements Runnable {
    public final MidiConnections manager;
    public final byte[] data;
    public final int length;
    public final int offset;

    public MidiSendTask(MidiConnections midiConnections, byte[] data, int offset, int length) {
        this.manager = midiConnections;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() {
        MidiConnections manager = this.manager;
        byte[] bytes = this.data;
        int start = this.offset;
        int count = this.length;
        MidiEventManager midiEventHandler = manager.handler;
        midiEventHandler.getClass();
        // The copy runs from start up to start+count, not including the end, so offset 2 and
        // length 3 copy bytes 2, 3 and 4.
        midiEventHandler.handleEvent(ArraysKt.copyOfRange(bytes, start, count + start));
    }
}
