package app.help

import androidx.appcompat.widget.SearchView

/**
 * A listener for the search bar of a helpFragment. Filters the help items when the query is submitted or changes.
 *
 * @property helpFragment the helpFragment to search
 * @see HelpDialog
 */
class HelpSearchListener(private val helpFragment: HelpDialog) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        ((helpFragment.itemsView.adapter) as HelpAdapter).filter.filter(query)
        // True marks the submit handled, so SearchView skips its default action.
        return true
    }

    /**
     * Filters on every keystroke; a non-HelpAdapter adapter makes the cast throw.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        ((helpFragment.itemsView.adapter) as HelpAdapter).filter.filter(newText)
        return true
    }
}
