/*
 * Orders note start events by their time value through ScoreHelper.compareNullable; the boxed
 * longs are never null because they come from primitive fields.
 */
package com.prisadex.talvavik.media.export.audio;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.jnimodel.AudioPlayNoteEvent;

import java.util.Comparator;

public final class PlayNoteTimeComparator implements Comparator<AudioPlayNoteEvent> {
    @Override
    public final int compare(AudioPlayNoteEvent first, AudioPlayNoteEvent second) {
        return ScoreHelper.compareNullable(Long.valueOf(first.getTimeMilliseconds()), Long.valueOf(second.getTimeMilliseconds()));
    }
}
