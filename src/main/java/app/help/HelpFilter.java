/*
 * Filters the help topics by search text. performFiltering runs on Filter's worker thread. It
 * builds the list of entries with at least one keyword containing the lowered, trimmed query.
 * publishResults runs on the UI thread: it puts that list into the adapter's filteredItems and
 * opens the first match, or the empty layout when nothing matched.
 */
package app.help;

import android.widget.Filter;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.checks.NullChecks;

public final class HelpFilter extends Filter {
    public final HelpAdapter adapter;

    public HelpFilter(HelpAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence query) {
        Filter.FilterResults results = new Filter.FilterResults();
        // A null query returns results with no values, so publishResults leaves the shown list as
        // it is.
        if (query == null) {
            return results;
        }
        // Lowercase and trim, so "  Clef " becomes "clef"; the later comparison is case-sensitive,
        // and the adapter's keywords are all lowercase.
        String filterPattern = query.toString().toLowerCase(Locale.ROOT);
        NullChecks.checkExpressionNotNull(filterPattern,
                     "this as java.lang.String).toLowerCase(Locale.ROOT)");
        filterPattern = StringsKt.trim((CharSequence) filterPattern).toString();
        // The full list is searched, not the current filtered one.
        ArrayList<HashCombiner> items = adapter.items;
        ArrayList<HashCombiner> matches = new ArrayList<>();
        for (HashCombiner item : items) {
            List<String> keywords = item.keywords;
            boolean found = false;
            if (!(keywords instanceof Collection) || !keywords.isEmpty()) {
                // keep the item if any keyword contains the query
                for (String keyword : keywords) {
                    NullChecks.checkParameterNotNull(keyword, "<this>");
                    NullChecks.checkParameterNotNull(filterPattern, "other");
                    // For example, "note" keeps Adding, Deleting and Moving notes, and "forte"
                    // keeps Expressions / Articulations.
                    if (StringsKt.indexOf(keyword, filterPattern, 0, false) >= 0) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                matches.add(item);
            }
        }
        results.values = new ArrayList<>(matches);
        return results;
    }

    @Override
    public final void publishResults(CharSequence query, Filter.FilterResults results) {
        ArrayList list = null;

        Object values;
        if (results != null) {
            values = results.values;
        } else {
            values = null;
        }

        // Any other value leaves the adapter's shown list unchanged.
        if (values instanceof ArrayList<?>) {
            list = (ArrayList<HashCombiner>) values;
        }

        if (list != null) {

            adapter.filteredItems = new ArrayList(list);
            // Shows the first match (the earlier selection is dropped first, so selectItem does not
            // close item 0 when it was selected), and no matches shows the empty layout.
            adapter.selectedIndex = -1;
            adapter.selectItem(0);
        }
    }
}
