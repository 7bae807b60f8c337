/*
 * Callback run after a row goes away: it updates the fragment's buttons, announces a removal at
 * the holder's current position, then marks every row changed.
 */
package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScoreUpdateAction extends Lambda implements Function0 {
    public final MyScoresViewHolder holder;

    public ScoreUpdateAction(MyScoresViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.adapter.fragment.updateButtonVisibility();
        RecyclerView.Adapter adapter = holder.adapter;
        int d = holder.getAdapterPosition();
        adapter.notifyItemRemoved(d);
        int itemCount = holder.adapter.getItemCount();
        // Rebinding every row renumbers the "N. " labels, which move down by one after the removed
        // position.
        for (int i = 0; i < itemCount; i++) {
            holder.adapter.notifyItemChanged(i);
        }
        return Unit.INSTANCE;
    }
}
