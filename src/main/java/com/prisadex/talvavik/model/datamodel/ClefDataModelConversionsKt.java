/*
 * Converts clefs between the model enum and the data-model enum in both directions. Each constant
 * maps to the one with the same name, except NEUTRAL, which pairs with TREBLE_ALIAS. Both switches
 * cover the same twelve pairs, so a clef converted to the data model and back comes out unchanged.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ClefDataModel_167;
import com.prisadex.talvavik.model.Clef_167;

import kotlin.NoWhenBranchMatchedException;

public final class ClefDataModelConversionsKt {
   /**
    * Any constant not listed, or a null clef, throws: unlisted values reach the
    * NoWhenBranchMatchedException default, and a null fails at the switch.
    */
   public static final ClefDataModel_167 toDataModel(Clef_167 clef) {
      switch (clef) {
         case BASS_8_DOWN:
            return ClefDataModel_167.BASS_8_DOWN;
         case BASS:
            return ClefDataModel_167.BASS;
         case BARITONE:
            return ClefDataModel_167.BARITONE;
         case TENOR:
            return ClefDataModel_167.TENOR;
         case TREBLE_8_DOWN:
            return ClefDataModel_167.TREBLE_8_DOWN;
         case ALTO:
            return ClefDataModel_167.ALTO;
         case BASS_8_UP:
            return ClefDataModel_167.BASS_8_UP;
         case MEZZO_SOPRANO:
            return ClefDataModel_167.MEZZO_SOPRANO;
         case SOPRANO:
            return ClefDataModel_167.SOPRANO;
         case TREBLE:
            return ClefDataModel_167.TREBLE;
         case TREBLE_8_UP:
            return ClefDataModel_167.TREBLE_8_UP;
         // This is the one pair whose names differ. Saving NEUTRAL writes TREBLE_ALIAS, not
         // TREBLE, so it stays distinct from a real treble clef and comes back as NEUTRAL.
         case NEUTRAL:
            return ClefDataModel_167.TREBLE_ALIAS;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   public static final Clef_167 toModel(ClefDataModel_167 model) {
      switch (model) {
         case BASS_8_DOWN:
            return Clef_167.BASS_8_DOWN;
         case BASS:
            return Clef_167.BASS;
         case BARITONE:
            return Clef_167.BARITONE;
         case TENOR:
            return Clef_167.TENOR;
         case TREBLE_8_DOWN:
            return Clef_167.TREBLE_8_DOWN;
         case ALTO:
            return Clef_167.ALTO;
         case BASS_8_UP:
            return Clef_167.BASS_8_UP;
         case MEZZO_SOPRANO:
            return Clef_167.MEZZO_SOPRANO;
         case SOPRANO:
            return Clef_167.SOPRANO;
         case TREBLE:
            return Clef_167.TREBLE;
         case TREBLE_8_UP:
            return Clef_167.TREBLE_8_UP;
         // This reverses the NEUTRAL pairing in toDataModel; if either side changes, the other
         // must change with it, or a neutral clef will not survive a round trip.
         case TREBLE_ALIAS:
            return Clef_167.NEUTRAL;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
