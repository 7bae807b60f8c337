/*
 * Contract for a target that inserts chords into a layer, keeps a chord index range, reports its
 * last chord and can be cancelled.
 */
package app.connect;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;

public interface ConnectTarget {
    boolean isActive();

    void insertChord(Layer_499_500_501 targetLayer, int spaceWidth);

    void setRange(int startChordIndex, int endChordIndex);

    Chord_499_500_501 lastChord();

    void cancel();
}
