/*
 * Translates the tremolo kind between the in-memory enum and the stored enum, pairing TREMOLO_1,
 * TREMOLO_2 and TREMOLO_3 by name. The two methods mirror each other, so a value saved by
 * toDataModel loads back through toModel as the same constant. Neither has a fallback, and a
 * constant added to either enum needs a case in the method that converts from that enum.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TremoloKindDataModel_499_500_501;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class TremoloKindDataModelConversionsKt {
    public static final TremoloKindDataModel_499_500_501 toDataModel(TremoloKind_499_500_501 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        TremoloKindDataModel_499_500_501 tremoloKindDataModel_499_500_501;
        // TREMOLO_1, TREMOLO_2 and TREMOLO_3 pair with the same-named stored constants. An unlisted constant falls to
        // default and throws NoWhenBranchMatchedException instead of being saved.
        switch ($this$toDataModel) {
            // Matching on the constant itself rather than its ordinal means that reordering the
            // constants in either enum leaves the mapping intact.
            case TREMOLO_1:
                tremoloKindDataModel_499_500_501 = TremoloKindDataModel_499_500_501.TREMOLO_1;
                break;
            case TREMOLO_2:
                tremoloKindDataModel_499_500_501 = TremoloKindDataModel_499_500_501.TREMOLO_2;
                break;
            case TREMOLO_3:
                tremoloKindDataModel_499_500_501 = TremoloKindDataModel_499_500_501.TREMOLO_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return tremoloKindDataModel_499_500_501;
    }

    public static final TremoloKind_499_500_501 toModel(TremoloKindDataModel_499_500_501 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        TremoloKind_499_500_501 tremoloKind_499_500_501;
        // The same three pairs as toDataModel in reverse, so loading always gives back the tremolo
        // kind that was saved.
        switch ($this$toModel) {
            case TREMOLO_1:
                tremoloKind_499_500_501 = TremoloKind_499_500_501.TREMOLO_1;
                break;
            case TREMOLO_2:
                tremoloKind_499_500_501 = TremoloKind_499_500_501.TREMOLO_2;
                break;
            case TREMOLO_3:
                tremoloKind_499_500_501 = TremoloKind_499_500_501.TREMOLO_3;
                break;
            // Only a stored constant outside TREMOLO_1 to TREMOLO_3 lands here, and loading it
            // fails with this exception instead of being turned into one of the three.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return tremoloKind_499_500_501;
    }
}
