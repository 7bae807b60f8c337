/*
 * Converts note durations between model and data model and keeps stored records small by writing
 * default parts as null. An EIGHTH unit, a false tuplet flag and a 1-quarter-to-1-quarter tuplet
 * signature are all stored as null, and toModel puts those same defaults back when it finds null.
 * The default checks in toDataModel and the fallbacks in toModel must agree, or a default value
 * will not survive a round trip.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DurationDataModel_54;
import com.prisadex.talvavik.model.DurationUnitDataModel_54;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.TupletSignatureDataModel_54;
import com.prisadex.talvavik.model.TupletSignature_54;

public final class DurationDataModelConversionsKt {
   // A 1:1 signature in quarters is the default one.
   private static final boolean isNatural(TupletSignature_54 signature) {
      // All four parts must match. For example, a signature of 3 eighths against 2 quarters is not
      // natural and is stored in full.
      return signature.getTupletTopCount() == 1
         && signature.getTupletBottomCount() == 1
         && signature.getTupletTopDurationUnit() == DurationUnit_54.QUARTER
         && signature.getTupletBottomDurationUnit() == DurationUnit_54.QUARTER;
   }

   // Default values are stored as null.
   public static final DurationDataModel_54 toDataModel(Duration_54 duration) {
      DurationUnitDataModel_54 durationUnit;
      // EIGHTH is the default unit, so it is stored as null and any other unit is stored as its
      // data-model constant.
      if (duration.getDurationUnit() == DurationUnit_54.EIGHTH) {
         durationUnit = null;
      } else {
         durationUnit = DurationUnitDataModelConversionsKt.toDataModel(duration.getDurationUnit());
      }

      // The tuplet flag is written as 1 for true and null for false.
      Integer isTuplet = DataModelHelperKt.toInt(duration.isTuplet());
      TupletSignatureDataModel_54 tupletSignature;
      // A natural signature is left out; any other is converted and stored.
      if (isNatural(duration.getTupletSignature())) {
         tupletSignature = null;
      } else {
         tupletSignature = TupletSignatureDataModelConversionsKt.toDataModel(duration.getTupletSignature());
      }

      return new DurationDataModel_54(durationUnit, isTuplet, tupletSignature);
   }

   public static final Duration_54 toModel(DurationDataModel_54 model) {
      DurationUnitDataModel_54 durationUnitDataModel = model.getA();
      DurationUnit_54 durationUnit;
      // A missing unit, or one whose conversion gives null, falls back to EIGHTH, the value
      // toDataModel leaves out.
      if (durationUnitDataModel == null
            || (durationUnit = DurationUnitDataModelConversionsKt.toModel(durationUnitDataModel)) == null) {
         durationUnit = DurationUnit_54.EIGHTH;
      }

      // The tuplet flag is read through getB. null or 0 mean false, and any value other than
      // 0 or 1 throws.
      boolean isTuplet = DataModelHelperKt.toBoolean(model.getB());
      TupletSignatureDataModel_54 tupletSignatureDataModel = model.getC();
      TupletSignature_54 tupletSignature;
      // A missing signature is rebuilt as 1 quarter over 1 quarter, which passes isNatural. So
      // Duration(EIGHTH, false, 1:1 quarters) is stored as (null, null, null) and loads back
      // unchanged.
      if (tupletSignatureDataModel == null
            || (tupletSignature = TupletSignatureDataModelConversionsKt.toModel(tupletSignatureDataModel)) == null) {
         DurationUnit_54 quarter = DurationUnit_54.QUARTER;
         tupletSignature = new TupletSignature_54(1, quarter, 1, quarter);
      }

      return new Duration_54(durationUnit, isTuplet, tupletSignature);
   }
}
