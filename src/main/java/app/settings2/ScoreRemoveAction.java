/*
 * Callback that redraws the whole score list with notifyDataSetChanged and then has the fragment
 * update its button visibility, without naming any single row.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScoreRemoveAction extends Lambda implements Function0 {
    public final MyScoresViewHolder holder;

    public ScoreRemoveAction(MyScoresViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        holder.adapter.notifyDataSetChanged();
        holder.adapter.fragment.updateButtonVisibility();
        return Unit.INSTANCE;
    }
}
