/*
 * Turns a list of TimedBytes into the bytes of one track. encodeTrack sorts the events by time and
 * writes a tick delta followed by each event's own bytes. It then appends a zero delta and the
 * end-of-track bytes. Finally it puts the track tag and a four-byte body length in front.
 */
package talvavik.midi;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.math.Fraction;

import collections.ByteArrays;
import collections.CollectionAddUtils;
import collections.ListAccess;

import internal.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.math.MathKt;

public abstract class MidiTrackEncoder {

    public static final byte[] trackHeader = MusicUtils.toByteArray(0x4D, 0x54, 0x72, 0x6B);
    public static final byte[] endOfTrack = MusicUtils.toByteArray(0xFF, 0x2F, 0x00);

    public static ArrayList encodeTrack(ArrayList events) {
        ArrayList trackBytes = new ArrayList();
        Fraction lastEventTimeMetrical = Fraction.ZERO;

        // Every element must be a TimedBytes, or the comparator or the cast throws
        // ClassCastException.
        Iterator iter = ListAccess.sortedWith(events, new TimeComparator<>()).iterator();
        while (iter.hasNext()) {
            TimedBytes event = (TimedBytes) iter.next();
            // ticks since the previous event
            int deltaTicks = MathKt.roundToInt(TalvaVikHelpers.toFloat(
                    TalvaVikHelpers.multiplyByInt(
                            6,
                            TalvaVikHelpers.subtractFraction(event.timeMetrical, lastEventTimeMetrical)
                    )
            ));

            // The running time is advanced from deltaTicks instead of being set to
            // event.timeMetrical, so rounding left over from one gap is carried into the next
            // delta.
            lastEventTimeMetrical = TalvaVikHelpers.addFraction(
                    lastEventTimeMetrical,
                    TalvaVikHelpers.divideByInt(6, TalvaVikHelpers.fromInt(deltaTicks))
            );

            CollectionAddUtils.addAll(ByteArrays.toList(MusicUtils.packBits(MusicUtils.intToBytesPadded(deltaTicks, 4))), trackBytes);
            CollectionAddUtils.addAll(event.bytes, trackBytes);
        }

        ArrayList fileContent = new ArrayList();
        fileContent.addAll(ByteArrays.toList(trackHeader));

        ArrayList fileContentTrimmed = new ArrayList();
        fileContentTrimmed.addAll(trackBytes);

        ArrayList tempBytes = new ArrayList();
        Fraction deltaTime;
        {
            // The closing delta is always zero, which places the end marker at the last event's
            // time.
            deltaTime = Fraction.ZERO;
        }
        NullChecks.checkParameter(deltaTime, "deltaTime");
        tempBytes.addAll(ByteArrays.toList(MusicUtils.packBits(MusicUtils.intToBytesPadded(TalvaVikHelpers.toInt(deltaTime), 4))));
        tempBytes.addAll(ByteArrays.toList(endOfTrack));
        fileContentTrimmed.addAll(tempBytes);

        // The length counts the event bytes plus the closing delta and end marker. With no events,
        // it counts only those last two.
        fileContent.addAll(ByteArrays.toList(MusicUtils.intToBytesPadded(fileContentTrimmed.size(), 4)));
        fileContent.addAll(fileContentTrimmed);

        return fileContent;
    }
}
