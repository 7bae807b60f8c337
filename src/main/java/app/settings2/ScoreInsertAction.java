/*
 * Callback that refreshes the score list after a row is added: it updates the fragment's buttons,
 * announces an insertion after the holder's row, then rebinds rows.
 */
package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScoreInsertAction extends Lambda implements Function0 {
    public final MyScoresViewHolder holder;

    public ScoreInsertAction(MyScoresViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.adapter.fragment.updateButtonVisibility();
        RecyclerView.Adapter adapter = holder.adapter;
        // Uses the index just after this holder's adapter position: a position of 2 gives 3.
        int d = holder.getAdapterPosition() + 1;
        adapter.notifyItemInserted(d);
        int itemCount = holder.adapter.getItemCount();
        // Each row is marked changed because an insertion shifts later rows, and every "N. " label
        // is built from the row's position.
        for (int i = 0; i < itemCount; i++) {
            holder.adapter.notifyItemChanged(i);
        }
        return Unit.INSTANCE;
    }
}
