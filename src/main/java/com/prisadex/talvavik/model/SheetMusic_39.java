/*
 * Immutable holder for playback settings, piece metadata, BarColumn_39 bar columns and staffs. It
 * computes nothing, and the two lists are stored as passed, so whoever else holds them can still
 * change what the getters return.
 */
package com.prisadex.talvavik.model;

import java.util.LinkedList;

import checks.NullChecks;

public final class SheetMusic_39 {

    private final Playback_18 playback;
    private final PieceMetadata_19 pieceMetadata;
    private final LinkedList<BarColumn_39> barColumns;
    private final LinkedList<Staff_31> staffs;

    public SheetMusic_39(
            Playback_18 playback,
            PieceMetadata_19 pieceMetadata,
            LinkedList<BarColumn_39> barColumns,
            LinkedList<Staff_31> staffs) {
        // The four null checks run before any assignment, so a null argument stops construction at
        // once rather than surfacing later in a getter.
        NullChecks.checkNotNullParameter(playback, "playback");
        NullChecks.checkNotNullParameter(pieceMetadata, "pieceMetadata");
        NullChecks.checkNotNullParameter(barColumns, "barColumns");
        NullChecks.checkNotNullParameter(staffs, "staffs");

        this.playback = playback;
        this.pieceMetadata = pieceMetadata;
        this.barColumns = barColumns;
        this.staffs = staffs;
    }

    public LinkedList<BarColumn_39> getBarColumns() { return barColumns; }

    public PieceMetadata_19 getPieceMetadata() { return pieceMetadata; }

    public Playback_18 getPlayback() { return playback; }

    public LinkedList<Staff_31> getStaffs() { return staffs; }
}
