/*
 * Holds an older sheet-music model made of playback, piece metadata, bar columns and staffs. The
 * constructor passes each of its four arguments to NullChecks.checkParameter in parameter order
 * before storing any of them, and the getters return the stored references.
 */
package com.prisadex.talvavik.model;

import java.util.LinkedList;

import checks.NullChecks;

public final class SheetMusic_31 {
    private final LinkedList<BarColumn_18> barColumns;
    private final PieceMetadata_19 pieceMetadata;
    private final Playback_18 playback;
    private final LinkedList<Staff_31> staffs;

    public SheetMusic_31(Playback_18 playback, PieceMetadata_19 pieceMetadata, LinkedList<BarColumn_18> barColumns, LinkedList<Staff_31> staffs) {
        NullChecks.checkParameter(playback, "playback");
        NullChecks.checkParameter(pieceMetadata, "pieceMetadata");
        NullChecks.checkParameter(barColumns, "barColumns");
        NullChecks.checkParameter(staffs, "staffs");
        this.playback = playback;
        this.pieceMetadata = pieceMetadata;
        this.barColumns = barColumns;
        this.staffs = staffs;
    }

    public final LinkedList<BarColumn_18> getBarColumns() {
        return this.barColumns;
    }

    public final PieceMetadata_19 getPieceMetadata() {
        return this.pieceMetadata;
    }

    public final Playback_18 getPlayback() {
        return this.playback;
    }

    /**
     * Returns the stored LinkedList itself, so changes a caller makes to it show up in this model.
     */
    public final LinkedList<Staff_31> getStaffs() {
        return this.staffs;
    }
}
