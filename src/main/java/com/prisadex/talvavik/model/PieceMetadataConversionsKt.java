/*
 * Converts older piece metadata, keeping only its title and filling two new fields with empty
 * strings.
 */
package com.prisadex.talvavik.model;

public final class PieceMetadataConversionsKt {
    public static final PieceMetadata_87 toPieceMetadata_87(PieceMetadata_19 pieceMetadata) {
        return new PieceMetadata_87(pieceMetadata.getPieceTitle(), "", "");
    }
}
