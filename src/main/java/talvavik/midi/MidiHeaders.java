/*
 * Fixed header bytes: a four-byte chunk tag, the value 1 written into two bytes by
 * intToBytesPadded, and the two bytes 0 and 96.
 */
package talvavik.midi;

import app.core2.MusicUtils;

public final class MidiHeaders {

    public static final byte[] chunkHeader = MusicUtils.toByteArray(0x4D, 0x54, 0x68, 0x64);
    public static final byte[] formatBytes = MusicUtils.intToBytesPadded(1, 2);
    public static final byte[] divisionBytes = MusicUtils.toByteArray(0, 96);
}
