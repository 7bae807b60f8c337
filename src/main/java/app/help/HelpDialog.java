/*
 * Builds the help dialog: a search box, a topic list and a container that shows the chosen topic.
 * createContentView inflates the dialog and finds both views. It then gives the list a new
 * HelpAdapter that points back to this dialog, and passes search text to a HelpSearchListener.
 * setupContent and every later selection go through showHelpFragment, which needs the inflated
 * view that holds the fragment container.
 */
package app.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;

import app.ui.handlers.BaseDialogFragment;

import app.checks.NullChecks;

public final class HelpDialog extends BaseDialogFragment {
    public SearchView searchView;
    public RecyclerView itemsView;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.layout_dialog_help, container, false);
        View found = view.findViewById(R.id.dialog_help_search_view);
        NullChecks.checkExpressionNotNull(found, "view.findViewById(R.id.dialog_help_search_view)");
        searchView = (SearchView)found;
        found = view.findViewById(R.id.dialog_help_items_recycler_view);
        // A missing view stops here with a named error, before the cast.
        NullChecks.checkExpressionNotNull(found, "view.findViewById(R.id.d\u2026help_items_recycler_view)");
        RecyclerView recyclerView = (RecyclerView)found;
        this.itemsView = recyclerView;
        // Rows never change the list's own size, so RecyclerView can skip re-measuring the list
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new HelpAdapter(this));
        SearchView search = searchView;
        // The null branch only throws, so the method returns the view only when the search box was
        // found.
        if(search != null) {
            search.setOnQueryTextListener(new HelpSearchListener(this));
            return view;
        } else {
            NullChecks.throwUninitialized("searchView");
            throw null;
        }
    }

    @Override
    public final void setupContent() {
        this.showHelpFragment(R.layout.fragment_help_empty);
    }

    /**
     * Each call puts a new fragment in the container in place of the old one, so only one topic is
     * ever shown; commit schedules the change rather than applying it at once.
     */
    public final void showHelpFragment(int layoutRes) {
        HelpContentFragment fragment = new HelpContentFragment();
        fragment.layoutRes = layoutRes;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.help_fragment_container, fragment);
        transaction.commit();
    }
}
