/*
 * Converts a different ending between model and data model. Bar column ids are unwrapped to raw
 * longs when saving and wrapped again when loading, while the ending number is copied as is and
 * the highlight goes through its own conversion.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DifferentEndingDataModel_277_278_279;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;

public final class DifferentEndingDataModelConversionsKt {
   /**
    * Stored field order is the starting bar column value, then the ending bar column value, the
    * ending number and the highlight.
    */
   public static final DifferentEndingDataModel_277_278_279 toDataModel(DifferentEnding_277_278_279 ending) {
      return new DifferentEndingDataModel_277_278_279(ending.getStartingBarColumnId().getValue(),
            ending.getEndingBarColumnId().getValue(), ending.getEndingNumber(),
            HighlightDataModelConversionsKt.toDataModel(ending.getHighlight()));
   }

   /**
    * A and B are rewrapped as bar column ids, C is the ending number and D the highlight, matching
    * the write order in toDataModel.
    */
   public static final DifferentEnding_277_278_279 toModel(DifferentEndingDataModel_277_278_279 model) {
      return new DifferentEnding_277_278_279(DataModelHelperKt.toBarColumnId_277_278_279(model.getA()),
            DataModelHelperKt.toBarColumnId_277_278_279(model.getB()), model.getC(),
            HighlightDataModelConversionsKt.toModel(model.getD()));
   }
}
