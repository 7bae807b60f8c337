/*
 * Converts dark mode settings between the model enum and the data-model enum in both directions,
 * mapping each of AUTO, DARK_MODE_ON and DARK_MODE_OFF to the constant with the same name.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DarkModeKindDataModel_124;
import com.prisadex.talvavik.model.DarkModeKind_124;

import kotlin.NoWhenBranchMatchedException;

public final class DarkModelKindDataModelConversionsKt {
   /**
    * An unlisted constant throws NoWhenBranchMatchedException, and a null kind fails at the
    * switch.
    */
   public static final DarkModeKindDataModel_124 toDataModel(DarkModeKind_124 kind) {
      switch (kind) {
         case AUTO:
            return DarkModeKindDataModel_124.AUTO;
         case DARK_MODE_ON:
            return DarkModeKindDataModel_124.DARK_MODE_ON;
         case DARK_MODE_OFF:
            return DarkModeKindDataModel_124.DARK_MODE_OFF;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * This is the exact inverse of toDataModel, so a setting converted there and back is unchanged.
    */
   public static final DarkModeKind_124 toModel(DarkModeKindDataModel_124 model) {
      switch (model) {
         case AUTO:
            return DarkModeKind_124.AUTO;
         case DARK_MODE_ON:
            return DarkModeKind_124.DARK_MODE_ON;
         case DARK_MODE_OFF:
            return DarkModeKind_124.DARK_MODE_OFF;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
