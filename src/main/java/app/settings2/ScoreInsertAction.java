package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import mc.f_2;

import wc.a_2;

import xc.k_2;

public final class ScoreInsertAction extends k_2 implements a_2 {
    public final MyScoresViewHolder holder;

    public ScoreInsertAction(MyScoresViewHolder holder) {
        this.holder = holder;
        super(0);
    }

    @Override
    public final Object a() {
        holder.adapter.fragment.updateButtonVisibility();
        RecyclerView.e_2 adapter = holder.adapter;
        // Uses the index just after this holder's d(): a d() of 2 gives 3.
        int d = holder.d() + 1;
        adapter.a.e(d);
        int itemCount = holder.adapter.a();
        // As in ScoreUpdateAction, every index below the new count is visited.
        for (int i = 0; i < itemCount; i++) {
            holder.adapter.a.d(i);
        }
        return f_2.a;
    }
}
