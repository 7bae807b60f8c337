/*
 * Backs the help dialog's topic list: each entry holds a title, a layout resource and search
 * keywords. The constructor builds the full list once and shows a copy of it in filteredItems.
 * HelpFilter later replaces filteredItems and calls selectItem(0); a tapped row also calls
 * selectItem, through ItemClickListener. selectItem toggles selectedIndex, redraws every row so
 * the highlight follows, and asks HelpDialog to show the chosen topic's layout, or the empty
 * layout when nothing is selected.
 */
package app.help;

import app.core2.TalvaVikHelpers;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;

import java.util.ArrayList;

import app.checks.NullChecks;

public final class HelpAdapter extends RecyclerView.Adapter implements Filterable {
    public final HelpDialog helpDialog;
    /**
     * The full, unfiltered topics; HelpFilter always searches this list, so shortening a query can
     * widen the results again.
     */
    public final ArrayList<HashCombiner> items;
    /**
     * The rows actually shown; every position handed to onBindViewHolder and selectItem is an
     * index into this list.
     */
    public ArrayList<HashCombiner> filteredItems;
    /**
     * Position in filteredItems of the open topic, or -1 when none is open.
     */
    public int selectedIndex;

    public HelpAdapter(HelpDialog helpDialog) {
        super();
        NullChecks.checkParameterNotNull(helpDialog, "helpDialog");
        this.helpDialog = helpDialog;
        this.selectedIndex = -1;
        ArrayList<HashCombiner> list = new ArrayList<>();
        // Keywords are matched by substring, so a query such as "not" still finds this entry
        // through "note".
        list.add(new HashCombiner("Adding notes", R.layout.fragment_help_add_note, TalvaVikHelpers.listOfVarargs(new String[]{"note", "chord"})));
        list.add(new HashCombiner("Deleting notes", R.layout.fragment_help_delete_note, TalvaVikHelpers.listOfVarargs(new String[]{"note", "chord"})));
        list.add(new HashCombiner("Moving notes", R.layout.fragment_help_move_note, TalvaVikHelpers.listOfVarargs(new String[]{"moving", "note", "chord"})));
        list.add(new HashCombiner("Copy / Paste", R.layout.fragment_help_copy_paste, TalvaVikHelpers.listOfVarargs(new String[]{"copying", "paste", "pasting", "cut", "cutting", "selecting", "selection"})));
        list.add(new HashCombiner("Time signature", R.layout.fragment_help_time_signature, TalvaVikHelpers.singletonListOf("time signature")));
        list.add(new HashCombiner("Key signature", R.layout.fragment_help_key_signature, TalvaVikHelpers.singletonListOf("key signature")));
        list.add(new HashCombiner("Clef", R.layout.fragment_help_clef, TalvaVikHelpers.singletonListOf("clef")));
        list.add(new HashCombiner("Expressions / Articulations", R.layout.fragment_help_expression, TalvaVikHelpers.listOfVarargs(new String[]{"expressions", "articulations", "pianississimo", "pianissimo", "piano", "mezzo piano", "mezzo forte", "forte", "fortissimo", "fortississimo", "forte_piano", "forzando", "sforzando", "turn", "trill", "mordent", "fermata", "staccato", "tenuto", "marcato"})));
        list.add(new HashCombiner("Slur", R.layout.fragment_help_slur, TalvaVikHelpers.singletonListOf("slurs")));
        list.add(new HashCombiner("Crescendo / Decrescendo",R.layout.fragment_help_crescendo_decrescendo, TalvaVikHelpers.listOfVarargs(new String[]{"crescendo", "decrescendo"})));
        list.add(new HashCombiner("Glissando", R.layout.fragment_help_glissando, TalvaVikHelpers.singletonListOf("glissando")));
        list.add(new HashCombiner("Lyrics", R.layout.fragment_help_lyrics, TalvaVikHelpers.singletonListOf("lyrics")));
        list.add(new HashCombiner("Chord symbols", R.layout.fragment_help_chord_symbols, TalvaVikHelpers.listOfVarargs(new String[]{"chord symbols", "accords"})));
        this.items = list;
        // A separate copy, so replacing filteredItems during a search never changes items.
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public final int getItemViewType(int viewType) {
        // Every row uses view type 1, the only type onCreateViewHolder accepts.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HelpViewHolder holder = (HelpViewHolder)viewHolder;
        Object item = filteredItems.get(position);
        NullChecks.checkExpressionNotNull(item, "items[position]");
        HashCombiner entry = (HashCombiner) item;
        // The row layout must contain this title view; without it, binding fails.
        TextView titleView = (TextView) holder.itemView.findViewById(R.id.item_help_item_title);
        if (titleView == null) {
            throw new IllegalArgumentException("Error");
        }
        // underline the title
        titleView.setPaintFlags(titleView.getPaintFlags() | 8);
        titleView.setText(entry.title);
        // The listener keeps the position from bind time; selectItem redraws every row, so the
        // listeners are rebuilt whenever filteredItems changes.
        titleView.setOnClickListener(new ItemClickListener(holder, position));
        // Only the row equal to selectedIndex is highlighted, and the previous row is cleared
        // because every row is rebound.
        titleView.setSelected(holder.adapter.selectedIndex == position ? true : false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        NullChecks.checkParameterNotNull(parent, "parent");
        if (viewType == 1) {
            return new HelpViewHolder((RecyclerView) parent, this);
        } else {
            throw new IllegalArgumentException("Error");
        }
    }

    /**
     * Picking the open row closes it: with selectedIndex 2, selectItem(2) sets -1 and shows the
     * empty layout, while selectItem(3) opens filteredItems[3].
     */
    public final void selectItem(int position) {
        int previous = this.selectedIndex;
        int selected;
        if (previous == position) {
            selected = -1;
        } else {
            selected = position;
        }

        this.selectedIndex = selected;
        this.notifyDataSetChanged();
        selected = this.selectedIndex;
        // A position outside filteredItems, such as 0 after a search with no matches, falls back
        // to the empty layout.
        if (0 <= selected && selected < this.filteredItems.size()) {
            this.helpDialog.showHelpFragment(((HashCombiner)this.filteredItems.get(position)).layoutRes);
        } else {
            this.helpDialog.showHelpFragment(R.layout.fragment_help_empty);
        }

    }

    @Override
    public final Filter getFilter() {
        // Each call makes a new filter that writes into this adapter.
        return new HelpFilter(this);
    }
}
