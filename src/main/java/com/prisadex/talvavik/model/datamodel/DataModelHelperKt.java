/*
 * Holds the small conversions that the data-model converters share: a boolean stored as a nullable
 * Integer, and raw long values wrapped into typed id objects.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.ChordId_53;

import kotlin.NoWhenBranchMatchedException;

public final class DataModelHelperKt {
   // false is stored as null, true as 1.
   public static final Integer toInt(boolean value) {
      Integer result;
      if (value) {
         if (!value) {
            throw new NoWhenBranchMatchedException();
         }

         result = 1;
      } else {
         result = null;
      }

      return result;
   }

   // null and 0 mean false, 1 means true; anything else is rejected.
   public static final boolean toBoolean(Integer value) {
      // Both null and 0 count as false, so toBoolean(toInt(false)) gives false, and so does a
      // stored 0. A stored 2 or -1 throws IllegalArgumentException.
      boolean isZero = value == null || value == 0;
      boolean result;
      if (isZero) {
         result = false;
      } else {
         if (value != 1) {
            throw new IllegalArgumentException();
         }

         result = true;
      }

      return result;
   }

   /**
    * Each of these wraps a stored long in its typed id. For example,
    * DifferentEndingDataModelConversionsKt rebuilds bar column ids through
    * toBarColumnId_277_278_279.
    */
   public static final ChordId_53 toChordId_53(long value) {
      return new ChordId_53(value);
   }

   public static final AudioPartId_292_293_294 toAudioPartId_292_293_294(long value) {
      return new AudioPartId_292_293_294(value);
   }

   public static final BarId_53 toBarId_53(long value) {
      return new BarId_53(value);
   }

   public static final BarColumnId_277_278_279 toBarColumnId_277_278_279(long value) {
      return new BarColumnId_277_278_279(value);
   }
}
