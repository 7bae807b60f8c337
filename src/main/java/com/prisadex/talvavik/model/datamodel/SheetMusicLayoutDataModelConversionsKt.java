/*
 * Copies the two layout distances, between staves and between systems, straight between the
 * in-memory layout and its stored record, with no scaling or validation.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.SheetMusicLayoutDataModel_445_446_447;
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;

import checks.NullChecks;

public final class SheetMusicLayoutDataModelConversionsKt {
    public static final SheetMusicLayoutDataModel_445_446_447 toDataModel(SheetMusicLayout_445_446_447 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new SheetMusicLayoutDataModel_445_446_447($this$toDataModel.getDistanceBetweenStaves(), $this$toDataModel.getDistanceBetweenSystems());
    }

    /**
     * getA and getB fill the constructor positions that toDataModel fills from
     * getDistanceBetweenStaves and getDistanceBetweenSystems. Swapping either list swaps the two
     * distances on load.
     */
    public static final SheetMusicLayout_445_446_447 toModel(SheetMusicLayoutDataModel_445_446_447 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new SheetMusicLayout_445_446_447($this$toModel.getA(), $this$toModel.getB());
    }
}
