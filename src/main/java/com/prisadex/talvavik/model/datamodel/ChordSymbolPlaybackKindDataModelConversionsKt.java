/*
 * Converts chord symbol playback kinds between the model enum and the data-model enum, in both
 * directions, by a switch that maps each of the three constants to the one with the same name.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordSymbolPlaybackKindDataModel_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;

import kotlin.NoWhenBranchMatchedException;

public final class ChordSymbolPlaybackKindDataModelConversionsKt {
   /**
    * Any constant the switch does not list reaches the default branch and throws
    * NoWhenBranchMatchedException, and a null argument fails at the switch itself with a
    * NullPointerException.
    */
   public static final ChordSymbolPlaybackKindDataModel_385_386_387 toDataModel(ChordSymbolPlaybackKind_385_386_387 kind) {
      switch (kind) {
         case FULL_CHORD:
            return ChordSymbolPlaybackKindDataModel_385_386_387.FULL_CHORD;
         case ARPEGGIO:
            return ChordSymbolPlaybackKindDataModel_385_386_387.ARPEGGIO;
         case ALBERTI:
            return ChordSymbolPlaybackKindDataModel_385_386_387.ALBERTI;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * This mirrors toDataModel, so converting a kind there and back returns the same constant.
    */
   public static final ChordSymbolPlaybackKind_385_386_387 toModel(ChordSymbolPlaybackKindDataModel_385_386_387 model) {
      switch (model) {
         case FULL_CHORD:
            return ChordSymbolPlaybackKind_385_386_387.FULL_CHORD;
         case ARPEGGIO:
            return ChordSymbolPlaybackKind_385_386_387.ARPEGGIO;
         case ALBERTI:
            return ChordSymbolPlaybackKind_385_386_387.ALBERTI;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
