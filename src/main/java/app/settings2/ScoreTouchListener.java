/*
 * Touch listener for a score row. As soon as a finger goes down, it starts an ItemTouchHelper drag
 * of the row's holder through the adapter's ScoreSwipeHelper.
 */
package app.settings2;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreTouchListener implements View.OnTouchListener {
    public final MyScoresViewHolder holder;

    public ScoreTouchListener(MyScoresViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MyScoresViewHolder this_ = holder;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Start dragging as soon as the item is pressed.
        if ((event != null && event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN)) {
            this_.adapter.itemTouchHelper.startDrag(this_);
        }
        // Returns false so the event is not consumed and the view still gets its normal touch
        // handling.
        return false;
    }
}
