package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: the subclass builds the content view, fills it once the view
 * exists, and sizes the dialog's window each time the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    public void setupContent() {
    }

    public void applyWindowSize() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowSize();
    }
}
