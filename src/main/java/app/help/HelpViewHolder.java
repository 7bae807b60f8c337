/*
 * Holds one row of the help list. It inflates the row layout for the parent RecyclerView without
 * attaching it there, and keeps the adapter so the row's click listener can call selectItem.
 */
package app.help;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;

import app.checks.NullChecks;

public final class HelpViewHolder extends RecyclerView.ViewHolder {

    public final HelpAdapter adapter;

    public HelpViewHolder(RecyclerView parent, HelpAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_item, parent, false));
        NullChecks.checkParameterNotNull(parent, "parent");
        NullChecks.checkParameterNotNull(adapter, "adapter");
        this.adapter = adapter;
    }
}
