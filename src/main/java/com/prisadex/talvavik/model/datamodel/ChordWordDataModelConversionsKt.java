/*
 * Converts a chord word between model and data model by copying its text and handing its highlight
 * to the highlight conversion for the same direction.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordWordDataModel_64;
import com.prisadex.talvavik.model.ChordWord_64;

public final class ChordWordDataModelConversionsKt {
   public static final ChordWordDataModel_64 toDataModel(ChordWord_64 word) {
      return new ChordWordDataModel_64(word.getText(),
            HighlightDataModelConversionsKt.toDataModel(word.getHighlight()));
   }

   /**
    * The data model holds the text in A and the highlight in B.
    */
   public static final ChordWord_64 toModel(ChordWordDataModel_64 model) {
      return new ChordWord_64(model.getA(), HighlightDataModelConversionsKt.toModel(model.getB()));
   }
}
