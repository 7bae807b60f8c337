/*
 * Converts a dynamic-change code into a crescendo or decrescendo kind, and computes a vertical
 * offset along a hairpin measured from a bar's staff bottom.
 */
package app.layout;

import app.score.viewmodel.BarViewModel;

import com.prisadex.talvavik.model.DynamicChangeKind_131;

import kotlin.NoWhenBranchMatchedException;

public final class DynamicLayout {

    /**
     * Base is 112.5 below the staff bottom. Decrescendo inverts progress and isHairpinLast flips
     * the sign, so crescendo at 0.4 gives top+127.5 and decrescendo at 0.4 gives top+135.
     */
    public static float hairpinOffset(BarViewModel barViewModel, DynamicChangeKind_131 changeKind, boolean isHairpinLast, float lengthProgress) {
        float top = barViewModel.top + barViewModel.barLayout.staffHeight;
        float progress = ((float) 3) * 37.5f;
        switch (changeKind) {
            case CRESCENDO:
                break;
            case DECRESCENDO:
                lengthProgress = ((float) 1) - lengthProgress;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return (37.5f * lengthProgress * (isHairpinLast ? -1 : 1)) + (progress + top);
    }

    /**
     * 1 maps to CRESCENDO and 2 to DECRESCENDO. 0 throws NullPointerException through throw null,
     * and any other code throws NoWhenBranchMatchedException.
     */
    public static DynamicChangeKind_131 kindFromCode(int exponentCode) {
        if (exponentCode == 0) {
            throw null;
        } else if (exponentCode != 1) {
            if (exponentCode != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return DynamicChangeKind_131.DECRESCENDO;
        } else {
            return DynamicChangeKind_131.CRESCENDO;
        }
    }
}
