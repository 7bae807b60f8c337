package app.analytics;

import app.services2.AppServices;

import java.util.HashMap;

/**
 * Parameters of analytics events and the editing events logged without any. Each factory gives a
 * new empty map that the caller fills before handing it to the analytics wrapper.
 */
public final class EventParams {
    /** Taps that added a note with the pointer since the start. */
    public int count;

    public static HashMap create() {
        return new HashMap();
    }

    public static HashMap createParams() {
        return new HashMap();
    }

    public static HashMap createToolParams() {
        return new HashMap();
    }

    public static HashMap defaultParams() {
        return new HashMap();
    }

    public static HashMap newParams() {
        return new HashMap();
    }

    /** Logs one note added with the pointer. */
    public final void send() {
        log("note_added_by_pointer");
    }

    private static void log(String event) {
        AppServices.getAnalyticsWrapper().logEvent(event, create());
    }

    public static void trackNoteAdd() {
        log("note_added");
    }

    public static void trackNoteheadEdit() {
        log("notehead_changed");
    }

    public static void trackBarlineEdit() {
        log("barline_changed");
    }

    public static void trackClefEdit() {
        log("clef_changed");
    }

    public static void trackKeyEdit() {
        log("key_signature_changed");
    }

    public static void trackRehearsalMarkEdit() {
        log("rehearsal_mark_changed");
    }

    public static void trackCanvasEdit() {
        log("bar_repeat_changed");
    }

    public static void trackLineBreakEdit() {
        log("line_break_changed");
    }

    public static void trackTempoEdit() {
        log("tempo_changed");
    }

    public static void trackTextEdit() {
        log("text_changed");
    }

    public static void trackSoloPlayback() {
        log("playback_bar_column");
    }

    public static void trackPlaybackPosition() {
        log("playback_bar");
    }

    public static void trackChordPlayback() {
        log("playback_chord");
    }

    public static void trackRecordAction() {
        log("record_clicked");
    }
}
