/*
 * Builds the staff settings screen. It inflates the layout without attaching it to the container,
 * then gives the recycler view a vertical LinearLayoutManager and a StaffSettingsAdapter.
 */
package app.settings.staffs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BaseFragment;

import com.prisadex.talvavik.R;

/**
 * The screen for editing properties of the staffs.
 */
public final class StaffSettingsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_staffs, container, false);
        RecyclerView mainLayout = rootView.findViewById(R.id.settings_staff_recycler_view);
        // If the layout has no such recycler view, the root is returned with no list set up.
        if (mainLayout != null) {
            mainLayout.setHasFixedSize(true);
            mainLayout.setLayoutManager(new LinearLayoutManager(mainLayout.getContext()));
            // The adapter takes the recycler view so its constructor can attach the drag helper to
            // it.
            mainLayout.setAdapter(new StaffSettingsAdapter(mainLayout));
        }

        return rootView;
    }
}
