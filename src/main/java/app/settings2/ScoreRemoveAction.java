package app.settings2;

import kotlin.Unit;

import wc.a_2;

import kotlin.jvm.internal.Lambda;

public final class ScoreRemoveAction extends Lambda implements a_2 {
    public final MyScoresViewHolder holder;

    public ScoreRemoveAction(MyScoresViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // Here the adapter call runs before updateButtonVisibility, unlike the update and insert
        // actions.
        holder.adapter.notifyDataSetChanged();
        holder.adapter.fragment.updateButtonVisibility();
        return Unit.INSTANCE;
    }
}
