/*
 * Empty Fragment subclass that serves as the common type for pages the settings dialog swaps in.
 */
package app.settings;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {}
