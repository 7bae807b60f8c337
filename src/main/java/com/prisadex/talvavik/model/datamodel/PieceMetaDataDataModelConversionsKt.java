/*
 * Copies piece title, subtitle and composer between the model and data-model metadata types, with
 * no conversion of the values themselves.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PieceMetadataDataModel_87;
import com.prisadex.talvavik.model.PieceMetadata_87;

public final class PieceMetaDataDataModelConversionsKt {
    public static final PieceMetadataDataModel_87 toDataModel(PieceMetadata_87 pieceMetadata) {
        return new PieceMetadataDataModel_87(pieceMetadata.getPieceTitle(), pieceMetadata.getPieceSubtitle(), pieceMetadata.getPieceComposer());
    }

    public static final PieceMetadata_87 toModel(PieceMetadataDataModel_87 pieceMetadataDataModel) {
        // getA, getB and getC are taken as title, subtitle and composer by position, mirroring the
        // order toDataModel writes them.
        return new PieceMetadata_87(pieceMetadataDataModel.getA(), pieceMetadataDataModel.getB(), pieceMetadataDataModel.getC());
    }
}
