/*
 * Turns a Standard MIDI File's bytes into a saved piece. readTracks checks the header chunk, walks
 * the chunks that follow and hands each track chunk's byte range to readTrack. readTrack decodes
 * the events, keeping each event's delta time as its duration and applying running status. parse
 * passes the tracks and the division to PieceImporter along with the callback's options. Bad input
 * throws MidiImportException, and format 2 files throw its format-2 subclass so callers can tell
 * that case apart.
 */
package parser;

import app.core2.MusicUtils;
import app.core2.PieceImporter;
import app.core2.ScoreTracks;

import com.prisadex.talvavik.midi_file.import_.MidiImportException;
import com.prisadex.talvavik.midi_file.import_.MidiImportInvalidFormat2Exception;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Pair;

import midi.PieceTrack;
import midi.TimeBase;
import midi.TrackEvent;

import midiimport.MidiImportSettings;

/**
 * Reads a Standard MIDI File (format 0 or 1, ticks per quarter) into its tracks and builds a
 * piece from them.
 */
public final class MidiParser {
    /** Gives the options a file is imported with. */
    public interface Callback {
        MidiImportSettings.ImportOptions getImportOptions();
    }

    public final PieceImporter pieceBuilder = new PieceImporter(0);

    /**
     * The callback is asked for options only after the tracks are read, so a file that fails to
     * read never reaches it.
     */
    public final SavedPieces_499_500_501 parse(byte[] bytes, String title, Callback callback) throws MidiImportException {
        ScoreTracks scoreTracks = readTracks(bytes);
        return pieceBuilder.buildSavedPieces(scoreTracks, title, callback.getImportOptions());
    }

    /**
     * The header chunk, then each track chunk; chunks of other types are skipped. Format 2 files
     * and SMPTE time divisions are refused, as are files that end inside a chunk.
     */
    public static ScoreTracks readTracks(byte[] bytes) throws MidiImportException {
        // 14 bytes is the 8-byte chunk header plus the format, track count and division fields
        // read at offsets 8 to 13.
        if (bytes.length < 14 || !chunkIs(bytes, 0, "MThd")) {
            throw new MidiImportException();
        }
        // A length with its top bit set comes back negative from readInt, hence the check below
        // for less than zero.
        int headerLength = readInt(bytes, 4, 4);
        // Comparing with bytes.length - 8 rather than adding 8 to headerLength keeps the sum from
        // overflowing.
        if (headerLength < 0 || headerLength > bytes.length - 8) {
            throw new MidiImportException();
        }
        int format = readInt(bytes, 8, 2);
        int trackCount = readInt(bytes, 10, 2);
        int division = readInt(bytes, 12, 2);
        if (format == 2) {
            // Format 2 gets its own exception type, unlike the other header errors.
            throw new MidiImportInvalidFormat2Exception();
        }
        // The top bit set means SMPTE frames instead of ticks per quarter.
        if (format > 2 || (division & 0x8000) != 0 || division == 0) {
            throw new MidiImportException();
        }
        ArrayList<PieceTrack> tracks = new ArrayList<>();
        // The first chunk starts after the header's declared length, so a longer header is skipped
        // whole.
        int position = 8 + headerLength;
        // Reading stops after the declared number of track chunks or when fewer than 8 bytes are
        // left; other chunk types do not count toward the total.
        while (tracks.size() < trackCount && position + 8 <= bytes.length) {
            int length = readInt(bytes, position + 4, 4);
            int start = position + 8;
            if (length < 0 || length > bytes.length - start) {
                throw new MidiImportException();
            }
            if (chunkIs(bytes, position, "MTrk")) {
                tracks.add(readTrack(bytes, start, start + length));
            }
            // Every chunk is stepped over by its declared length, whether or not it is a track.
            position = start + length;
        }
        if (tracks.isEmpty()) {
            throw new MidiImportException();
        }
        return new ScoreTracks(tracks, new TimeBase(division));
    }

    /** Events of one track chunk, with running status; stops after the end-of-track event. */
    public static PieceTrack readTrack(byte[] bytes, int start, int end) throws MidiImportException {
        ArrayList<TrackEvent> events = new ArrayList<>();
        int position = start;
        // Status 0 means there is no running status to reuse.
        int status = 0;
        while (position < end) {
            // The pair holds the value and then the number of bytes it took up.
            Pair delta = MusicUtils.readVarInt(bytes, position);
            int duration = (Integer) delta.getFirst();
            position += (Integer) delta.getSecond();
            // After the delta, at least a status byte or a data byte must follow inside the chunk.
            if (position >= end) {
                throw new MidiImportException();
            }
            int first = bytes[position] & 0xFF;
            // With 90 3C 40 followed by 00 3E 40, the second event has no status byte and reuses
            // 0x90, so it is read as a note-on as well.
            if (first >= 0x80) {
                status = first;
                position++;
            } else if (status == 0 || status >= 0xF0) {
                // A data byte with no running status to use.
                throw new MidiImportException();
            }
            if (status == 0xFF) {
                if (position >= end) {
                    throw new MidiImportException();
                }
                int type = bytes[position++] & 0xFF;
                Pair lengthPair = MusicUtils.readVarInt(bytes, position);
                int length = (Integer) lengthPair.getFirst();
                position += (Integer) lengthPair.getSecond();
                if (position + length > end) {
                    throw new MidiImportException();
                }
                events.add(metaEvent(duration, type, bytes, position, length));
                position += length;
                // Meta events do not set running status.
                status = 0;
                // Bytes after the end-of-track event in the chunk are not read.
                if (type == 0x2F) {
                    break;
                }
            } else if (status == 0xF0 || status == 0xF7) {
                Pair lengthPair = MusicUtils.readVarInt(bytes, position);
                position += (Integer) lengthPair.getSecond() + (Integer) lengthPair.getFirst();
                // A system exclusive message is kept as an Other event so its delta still counts
                // toward the times of later events.
                events.add(new TrackEvent.MetaEvent.Other(duration));
                status = 0;
            } else {
                int channel = status & 0x0F;
                int kind = status & 0xF0;
                // Program change and channel pressure carry one data byte; the other channel
                // messages carry two.
                int dataLength = kind == 0xC0 || kind == 0xD0 ? 1 : 2;
                if (position + dataLength > end) {
                    throw new MidiImportException();
                }
                // Masking to 7 bits keeps data values in 0 to 127.
                int data1 = bytes[position] & 0x7F;
                int data2 = dataLength == 2 ? bytes[position + 1] & 0x7F : 0;
                position += dataLength;
                events.add(channelEvent(duration, kind, channel, data1, data2));
            }
        }
        return new PieceTrack(events);
    }

    private static TrackEvent channelEvent(int duration, int kind, int channel, int data1, int data2) {
        switch (kind) {
            case 0x90:
                // A note-on with velocity 0 is kept as a NoteOn here.
                return new TrackEvent.NoteEvent.NoteOn(duration, channel, data1, data2);
            case 0x80:
                return new TrackEvent.NoteEvent.NoteOff(duration, channel, data1);
            case 0xC0:
                return new TrackEvent.NoteEvent.ProgramChange(duration, channel, data1);
            case 0xB0:
                // Controller 64 is the sustain pedal; a value of 64 or more counts as pressed.
                if (data1 == 64) {
                    return new TrackEvent.NoteEvent.Sustain(duration, channel, data2 >= 64);
                }
                return new TrackEvent.NoteEvent.Other(duration, channel);
            default:
                return new TrackEvent.NoteEvent.Other(duration, channel);
        }
    }

    private static TrackEvent metaEvent(int duration, int type, byte[] bytes, int position, int length) {
        switch (type) {
            case 0x2F:
                return new TrackEvent.MetaEvent.EndOfTrack(duration);
            case 0x51:
                if (length >= 3) {
                    int microseconds = readInt(bytes, position, 3);
                    if (microseconds > 0) {
                        // The tempo is given in microseconds per quarter, so 500000 becomes
                        // 60000000 / 500000 = 120 beats per minute.
                        return new TrackEvent.MetaEvent.Tempo(duration, Math.max(1, Math.round(60000000f / microseconds)));
                    }
                }
                return new TrackEvent.MetaEvent.Other(duration);
            case 0x58:
                if (length >= 2) {
                    // The denominator is stored as a power of two, so a byte of 2 gives 4; masking
                    // with 0x07 keeps the result between 1 and 128.
                    return new TrackEvent.MetaEvent.TimeSignature(duration, bytes[position] & 0xFF, 1 << (bytes[position + 1] & 0x07));
                }
                return new TrackEvent.MetaEvent.Other(duration);
            case 0x59:
                if (length >= 1) {
                    // The byte is passed as a signed value, so a key written with flats keeps its
                    // negative count.
                    return new TrackEvent.MetaEvent.KeySignature(duration, bytes[position]);
                }
                return new TrackEvent.MetaEvent.Other(duration);
            case 0x06:
            case 0x07:
                // ISO-8859-1 maps every byte to one character, so any marking text decodes without
                // error.
                return new TrackEvent.MetaEvent.Marking(duration, new String(bytes, position, length, StandardCharsets.ISO_8859_1));
            default:
                return new TrackEvent.MetaEvent.Other(duration);
        }
    }

    private static boolean chunkIs(byte[] bytes, int position, String id) {
        // The bounds check comes first, so a chunk id cut off by the end of the data simply does
        // not match.
        return position + 4 <= bytes.length && new String(bytes, position, 4, StandardCharsets.ISO_8859_1).equals(id);
    }

    private static int readInt(byte[] bytes, int position, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            // Bytes are read big-endian as unsigned values; with four bytes a top bit of 1 gives a
            // negative int.
            value = (value << 8) | (bytes[position + i] & 0xFF);
        }
        return value;
    }
}
