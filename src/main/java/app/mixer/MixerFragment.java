/*
 * Inflates the mixer settings layout. When the recycler view is present, it becomes a fixed-size
 * vertical list backed by a new MixerAdapter, which reads the current project itself.
 */
package app.mixer;

import app.settings.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisadex.talvavik.R;

public final class MixerFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_mixer, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.settings_mixer_recycler_view);

        // If the layout lacks the recycler view id, the view is returned with no list set up.
        if (recyclerView != null) {
            // Declares that adapter changes do not alter the RecyclerView's own size, letting it
            // skip relayout of itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new MixerAdapter());
        }
        return view;
    }
}
