/*
 * Orders note stop events by their time value, compared the same way as in PlayNoteTimeComparator,
 * so AudioWriter's start and stop lists share one ordering rule.
 */
package com.prisadex.talvavik.media.export.audio;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.jnimodel.AudioStopNoteEvent;

import java.util.Comparator;

public final class StopNoteTimeComparator implements Comparator<AudioStopNoteEvent> {
    @Override
    public final int compare(AudioStopNoteEvent first, AudioStopNoteEvent second) {
        return ScoreHelper.compareNullable(Long.valueOf(first.getTimeMilliseconds()), Long.valueOf(second.getTimeMilliseconds()));
    }
}
