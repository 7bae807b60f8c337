/*
 * Shows one help topic by inflating the layout resource in layoutRes; HelpDialog must set that
 * field before committing the fragment, because onCreateView reads it.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.BaseFragment;

import app.checks.NullChecks;

public final class HelpContentFragment extends BaseFragment {
    public int layoutRes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(this.layoutRes, container, false);
    }
}
