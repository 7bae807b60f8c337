package app.settings2;


import xc.j_2;

public final class ScoreSwipeHelper extends androidx.recyclerview.widget.ItemTouchHelper {
    public ScoreSwipeHelper(ScoreListAdapter adapter) {
        // Wraps the adapter in a PieceReorderCallback; each adapter gets one helper.
        super(new PieceReorderCallback(adapter));
        j_2.e(adapter, "adapter");
    }
}
