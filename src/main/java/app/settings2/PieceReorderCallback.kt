/*
 * Drag-to-reorder support for the saved pieces list: only up and down drags are allowed and
 * swiping does nothing. Each onMove step rewrites the stored piece order and moves the row. When
 * the drag ends, clearView saves again and posts a full adapter refresh.
 */
package app.settings2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import analytics.EventParams
import appcontext.AppContext
import app.services2.AppServices
import com.prisadex.talvavik.model.Project_499_500_501
import com.prisadex.talvavik.model.SavedPieces_499_500_501
import java.util.LinkedHashMap

class PieceReorderCallback(private val adapter: ScoreListAdapter)
    : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int
        = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        // A target outside the stored pieces returns false, so ItemTouchHelper does not treat the
        // move as done.
        if (to >= 0 && to < AppServices.cacheManager.loadSavedPieces().pieces.entries.size) {
            val params = EventParams.create()
            // This event is logged on each accepted step, so one long drag logs several.
            AppServices.getAnalyticsWrapper().logEvent("piece_order_moved_settings", params)

            val pieces = AppServices.cacheManager.loadSavedPieces()
            val piecesArray = pieces.pieces
            val newPieces = LinkedHashMap<String, Project_499_500_501>()
            val array = piecesArray.entries.toTypedArray()

            // Rebuild the map in order, moving the dragged entry to the target position
            var i = 0
            // The dragged entry lands at to and the entries between shift by one. For example, from 0
            // and to 2 over A, B, C gives B, C, A. The LinkedHashMap keeps that insertion order.
            for ((key, value) in piecesArray.entries) {
                when {
                    i == to -> array[from].let { newPieces[it.key] = it.value }
                    from < to && i >= from && i < to -> array[i + 1].let { newPieces[it.key] = it.value }
                    from > to && i > to && i <= from -> array[i - 1].let { newPieces[it.key] = it.value }
                    else -> newPieces[key] = value
                }

                i++
            }

            AppServices.cacheManager.saveSavedPieces(SavedPieces_499_500_501(newPieces, pieces.settings))

            // The adapter positions move the same way as the map entries, keeping the rows in step
            // with the saved order.
            adapter.notifyItemMoved(from, to)

            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Posting defers the full refresh to a later message on the view's handler; if the window,
        // decor view or handler is null, nothing is posted.
        AppContext.getMainActivity().window?.decorView?.handler?.post {
            adapter.notifyDataSetChanged()
        }
        AppServices.cacheManager.saveSavedPieces(AppServices.cacheManager.loadSavedPieces())
    }
}
