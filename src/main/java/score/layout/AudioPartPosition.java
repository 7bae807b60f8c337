/*
 * An immutable value naming a place in an audio part: the part id, an int index and a metrical
 * time. The id and time must be non-null. PartPositionItem compares all three fields.
 */
package score.layout;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;

import app.math.Fraction;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPartPosition {

    public final AudioPartId_292_293_294 audioPartId;

    public final int index;

    public final Fraction timeMetrical;

    public AudioPartPosition(AudioPartId_292_293_294 audioPartId, int index, Fraction timeMetrical) {
        Intrinsics.checkNotNullParameter(audioPartId, "audioPartId");
        Intrinsics.checkNotNullParameter(timeMetrical, "timeMetrical");

        this.audioPartId = audioPartId;
        this.index = index;
        this.timeMetrical = timeMetrical;
    }
}
