package app.pieces;

import com.prisadex.talvavik.R;

/**
 * The sample pieces that come with the app, each an MWD file among the raw resources.
 */
public enum SamplePiece {
    CHOPIN_WALTZ_IN_A_MINOR(R.raw.sample1),
    CHOPIN_PRELUDE_IN_E_MINOR(R.raw.sample2),
    SCHUBERT_WALTZ_IN_B_MINOR(R.raw.sample3);

    public final int rawResId;

    SamplePiece(int rawResId) {
        this.rawResId = rawResId;
    }
}
