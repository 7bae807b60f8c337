/*
 * Row view holder for ScoreListAdapter that inflates item_settings_my_scores for the RecyclerView
 * without attaching it. It then wires the row click, the move button's touch handling and the
 * delete, duplicate and edit buttons, each listener given a number and this holder. getPieceNameAt
 * maps a row index to a saved piece's name.
 */
package app.settings2

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ToolbarClickListener2
import app.services2.AppServices
import com.prisadex.talvavik.R
import intro.ViewClickListener
import intro.EditorClickListener
import click.LoopStartClickListener

class MyScoresViewHolder(
    view: RecyclerView,
    @JvmField val adapter: ScoreListAdapter
) : RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.item_settings_my_scores, view, false)) {


    init {
        itemView.setOnClickListener(ViewClickListener(6, this))
        // The !! calls make construction fail if the layout lacks any of these button ids.
        itemView.findViewById<View>(R.id.settings_my_scores_move_button)!!
                .setOnTouchListener(ScoreTouchListener(this))
        itemView.findViewById<View>(R.id.settings_my_scores_delete_button)!!
                .apply {
                    setOnClickListener(ToolbarClickListener2(
                            6, this@MyScoresViewHolder))
                }
        itemView.findViewById<View>(R.id.settings_my_scores_duplicate_button)!!
                .apply {
                    setOnClickListener(LoopStartClickListener(5, this@MyScoresViewHolder))
                }
        itemView.findViewById<View>(R.id.settings_my_scores_edit_button)!!
                .apply {
                    setOnClickListener(EditorClickListener(4, this@MyScoresViewHolder))
                }
    }

    fun getPieceNameAt(index: Int): String
            = AppServices.cacheManager.loadSavedPieces().pieces.entries.toTypedArray()[index].key

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
