/*
 * Settings dialog with a left menu of entries and a content area that shows one settings page at a
 * time. createContentView inflates the layout, stores each menu view in a field, highlights the
 * entry for selectedItem and attaches a click listener to every entry. setupContent then places
 * the page matching selectedItem into the container through replaceContent. applyWindowSize caps
 * the dialog size against both the screen size and the display density. clearSelection unselects
 * every entry and depends on createContentView having filled those fields first.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ToolbarClickListener2;
import app.ui.handlers.ViewClickHandler;
import app.ui.handlers.ViewClickListener2;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DisplayMetricsHelper;
import app.ui.dialog.ToolbarActionListener;
import app.settings.sheetmusic.SheetMusicLayoutFragment;
import app.settings.staffs.StaffSettingsFragment;
import enums.EventKindMapper;
import com.prisadex.talvavik.R;
import intro.ClickActionListener;
import intro.EighthDottedClickListener;
import intro.ViewClickListener;
import click.LoopStartClickListener;

public final class SettingsDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_SELECTION = 0;
    public static final int DEFAULT_TAB = DEFAULT_SELECTION;
    /**
     * EventKindMapper.ordinal maps this value to pick both the highlighted entry and the first
     * page, and only results 0 to 4 pick anything.
     */
    public int selectedItem = 1;

    public View myScoresView;
    public View documentView;
    public View staffsView;
    public View helpView;
    public View layoutView;
    public View playbackView;
    public View mixerView;
    public View exportView;
    public View premiumView;
    public View midiInOutView;


    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(R.layout.layout_dialog_settings, container, false);
        View view = root.findViewById(R.id.settings_left_menu_my_scores);
        this.myScoresView = view;

        //document view
        view = root.findViewById(R.id.settings_left_menu_document);
        this.documentView = view;

        //staffs view
        view = root.findViewById(R.id.settings_left_menu_staffs);
        this.staffsView = view;

        //help view
        view = root.findViewById(R.id.settings_left_menu_help);
        this.helpView = view;

        view = root.findViewById(R.id.settings_left_menu_export);
        this.exportView = view;

        view = root.findViewById(R.id.settings_left_menu_mixer);
        this.mixerView = view;

        view = root.findViewById(R.id.settings_left_menu_playback);
        this.playbackView = view;

        view = root.findViewById(R.id.settings_left_menu_layout);
        this.layoutView = view;

        view = root.findViewById(R.id.settings_left_menu_midi_in_out);
        this.midiInOutView = view;

        view = root.findViewById(R.id.settings_left_menu_premium);
        this.premiumView = view;

        // The premium entry is always made visible here, whatever it was in the layout.
        premiumView.setVisibility(View.VISIBLE);
        // Only five of the ten entries can be preselected. Export, mixer, playback, MIDI and
        // premium have no case, so any other ordinal highlights nothing.
        switch (EventKindMapper.ordinal(selectedItem)) {
            case 0: {
                myScoresView.setSelected(true);
                break;
            }
            case 1: {
                documentView.setSelected(true);
                break;
            }
            case 2: {
                staffsView.setSelected(true);
                break;
            }
            case 4: {
                helpView.setSelected(true);
                break;
            }
            case 3: {
                layoutView.setSelected(true);
                break;
            }
        }

        // Each listener receives a number and this dialog, and what a click does is decided inside
        // each listener class.
        myScoresView.setOnClickListener(new ToolbarActionListener(7, this));
        documentView.setOnClickListener(new DialogClickListener(5, this));
        exportView.setOnClickListener(new ViewClickHandler(4, this));
        staffsView.setOnClickListener(new ClickDispatcher2(4, this));
        mixerView.setOnClickListener(new ViewClickListener2(4, this));
        playbackView.setOnClickListener(new ClickActionListener(5, this));
        layoutView.setOnClickListener(new ViewClickListener(5, this));
        midiInOutView.setOnClickListener(new EighthDottedClickListener(5, this));
        premiumView.setOnClickListener(new ToolbarClickListener2(4, this));
        helpView.setOnClickListener(new LoopStartClickListener(4, this));

        return root;
    }

    @Override
    public final void setupContent() {
        // This uses the same mapping as createContentView, so the page shown matches the
        // highlighted entry; an unmatched ordinal adds no page.
        switch (EventKindMapper.ordinal(selectedItem)) {
            case 0: {
                this.replaceContent(new SettingsMyScoresFragment());
                break;
            }
            case 1: {
                this.replaceContent(new SettingsDocumentFragment());
                break;
            }
            case 2: {
                this.replaceContent(new StaffSettingsFragment());
                break;
            }
            case 4: {
                this.replaceContent((BaseFragment)(new SettingsHelpFragment()));
                break;
            }
            case 3: {
                this.replaceContent((BaseFragment)(new SheetMusicLayoutFragment()));
                break;
            }
        }

    }

    @Override
    public final void applyWindowSize() {
        Context ctx = this.getContext();
        // The context is null when the fragment is not attached, and then no size is applied.
        if (ctx != null) {
            float w = ctx.getResources().getDisplayMetrics().widthPixels;
            // Width is the smaller of 90% of the screen width and 800 dp. For example, a 1080 px
            // screen at 420 dpi gives min(972, 420/160*800 = 2100), which is 972 px. Height uses
            // 95% of the screen height and 500 dp the same way.
            int width = (int) Math.min(0.9F * w, (float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160 * (float)800);
            float h = ctx.getResources().getDisplayMetrics().heightPixels;
            int height = (int) Math.min(0.95F * h, (float) DisplayMetricsHelper.getDisplayMetrics2().densityDpi / (float)160 * (float)500);
            Dialog dialog = this.getDialog();
            // The dialog or its window can be null before the dialog is shown, and sizing is then
            // skipped.
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, height);
                }

            }
        }
    }

    /**
     * Builds a new transaction on each call, so each page swap is its own transaction on the
     * settings container.
     */
    public final void replaceContent(BaseFragment fragment) {
        FragmentManager manager = this.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.settings_fragment_container, fragment);
        // commit schedules the swap rather than running it immediately, so the new page attaches
        // on a later pass of the main thread.
        transaction.commit();
    }

    /** Shows fragment as the page of the settings dialog. */
    public final void showFragment(BaseFragment fragment) {
        replaceContent(fragment);
    }

    public final void deselectAllTabs() {
        // This delegates to clearSelection, so both names unselect all ten entries.
        clearSelection();
    }

    public final void clearSelection() {
        this.myScoresView.setSelected(false);
        this.documentView.setSelected(false);
        this.exportView.setSelected(false);
        this.staffsView.setSelected(false);
        this.mixerView.setSelected(false);
        this.playbackView.setSelected(false);
        this.layoutView.setSelected(false);
        this.midiInOutView.setSelected(false);
        this.premiumView.setSelected(false);
        this.helpView.setSelected(false);
    }

}
