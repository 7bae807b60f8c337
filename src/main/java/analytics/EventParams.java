package analytics;

import app.services2.AppServices;

import java.util.HashMap;

/**
 * Builds the parameter maps of analytics events and logs the events of the score's tap tools.
 * One instance lives in AppServices.analyticsHelper and counts the notes entered with the
 * harmonizer.
 */
public final class EventParams {
    public int harmonizerNoteCount;
    public int pianoChordCount;
    public int guitarNoteCount;
    public int midiNoteCount;
    /** Taps that added a note with the pointer since the start. */
    public int count;
    /** Notes entered from the piano, the guitar or MIDI since the start. */
    public int inputNoteCount;

    /** Logs one note added with the pointer. */
    public final void send() {
        trackTool("note_added_by_pointer");
    }

    /** Counts a note entered from an input device before its own counter moves. */
    public void prepareNote() {
        inputNoteCount++;
    }

    /** Counts a note entered from an input device after its own counter has moved. */
    public void finishNote() {
        inputNoteCount++;
    }

    /** An empty parameter map: the callers put their own values in. */
    public static HashMap create() {
        return new HashMap();
    }

    public static HashMap createParams() {
        return create();
    }

    public static HashMap createMap() {
        return create();
    }

    public static HashMap newParams() {
        return create();
    }

    public static HashMap defaultParams() {
        return create();
    }

    public static HashMap createToolParams() {
        return create();
    }

    private static void trackTool(String eventName) {
        AppServices.getAnalyticsWrapper().logEvent(eventName, create());
    }

    public static void trackBarlineEdit() {
        trackTool("barline_edited_on_score");
    }

    public static void trackClefEdit() {
        trackTool("clef_edited_on_score");
    }

    public static void trackRehearsalMarkEdit() {
        trackTool("rehearsal_mark_edited_on_score");
    }

    public static void trackKeyEdit() {
        trackTool("key_signature_edited_on_score");
    }

    public static void trackNoteheadEdit() {
        trackTool("notehead_edited_on_score");
    }

    public static void trackCanvasEdit() {
        trackTool("repeat_edited_on_score");
    }

    public static void trackLineBreakEdit() {
        trackTool("line_break_edited_on_score");
    }

    public static void trackNoteAdd() {
        trackTool("note_added_on_score");
    }

    public static void trackTempoEdit() {
        trackTool("tempo_edited_on_score");
    }

    public static void trackTextEdit() {
        trackTool("text_edited_on_score");
    }

    public static void trackSoloPlayback() {
        trackTool("solo_playback_on_score");
    }

    public static void trackPlaybackPosition() {
        trackTool("playback_position_set_on_score");
    }

    public static void trackChordPlayback() {
        trackTool("chord_played_on_score");
    }

    public static void trackRecordAction() {
        trackTool("play_or_pause_on_score");
    }
}
