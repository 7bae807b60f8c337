/*
 * ItemTouchHelper for the score list that hands gesture handling to a PieceReorderCallback built
 * around the adapter.
 */
package app.settings2;


import kotlin.jvm.internal.Intrinsics;

public final class ScoreSwipeHelper extends androidx.recyclerview.widget.ItemTouchHelper {
    public ScoreSwipeHelper(ScoreListAdapter adapter) {
        super(new PieceReorderCallback(adapter));
        Intrinsics.checkNotNullParameter(adapter, "adapter");
    }
}
