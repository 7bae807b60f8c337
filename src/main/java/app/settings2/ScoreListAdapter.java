/*
 * RecyclerView adapter for the saved-scores settings list. Its row count comes from
 * AppServices.cacheManager on every call. The constructor attaches a ScoreSwipeHelper to the given
 * RecyclerView and keeps it, so row touch listeners can start drags through it. Each bound row
 * shows a 1-based index and the holder's piece name. It also shows a marker when that name equals
 * PieceRepository.openFileName.
 */
package app.settings2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsMyScoresFragment;

import app.services2.AppServices;

import com.prisadex.talvavik.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreListAdapter extends RecyclerView.Adapter {
    public final SettingsMyScoresFragment fragment;
    public final app.settings2.ScoreSwipeHelper itemTouchHelper;

    public ScoreListAdapter(SettingsMyScoresFragment fragment, RecyclerView rvItems) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        ScoreSwipeHelper gestureHandler = new ScoreSwipeHelper(this);
        gestureHandler.attachToRecyclerView(rvItems);
        itemTouchHelper = gestureHandler;
    }

    @Override
    public final int getItemCount() {
        // Calls loadSavedPieces on every count request, so the adapter keeps no list of its own
        // and the count follows whatever that call returns.
        return AppServices.cacheManager.loadSavedPieces().getPieces().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports type 1, the only type onCreateViewHolder accepts; any other type throws.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int unsafePosition) {
        app.settings2.MyScoresViewHolder holder = (app.settings2.MyScoresViewHolder) viewHolder;
        // Labels are 1-based: position 0 shows "1. " and position 4 shows "5. ".
        String s = unsafePosition + 1 + ". ";
        ((TextView) holder.itemView.findViewById(R.id.settings_my_scores_item_name)).setText(s);
        String currentName = repository.PieceRepository.openFileName;
        // Show the marker only on the score that is currently open (0 = visible, 8 = gone).
        holder.itemView.findViewById(R.id.settings_my_scores_score_name_current)
                .setVisibility(Intrinsics.areEqual(currentName, holder.getPieceNameAt(unsafePosition)) ? 0 : 8);
        TextView view = (TextView) holder.itemView.findViewById(R.id.settings_my_scores_score_name);
        // findViewById returns null when the layout lacks this view; the row then shows only its
        // index.
        if (view != null) {
            view.setText(holder.getPieceNameAt(unsafePosition));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int unsafeViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (unsafeViewType) {
        case 1:
            // The parent is cast to RecyclerView, so a parent of another type fails here. The
            // holder keeps this adapter, and its callbacks reach the fragment and swipe helper
            // through it.
            return new app.settings2.MyScoresViewHolder((RecyclerView) parent, this);

        default:
            throw new IllegalArgumentException("Error");
        }
    }
}
