/*
 * Sends a tap on a help row to the adapter's selectItem with the position saved at bind time,
 * which opens that topic or closes it if it is already open.
 */
package app.help;

import android.view.View;

import app.checks.NullChecks;

public final class ItemClickListener implements View.OnClickListener {
    public final HelpViewHolder holder;
    public final int position;

    public ItemClickListener(HelpViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkParameterNotNull(holder, "this$0");
        holder.adapter.selectItem(position);
    }
}
