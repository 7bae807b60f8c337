/*
 * Builds the sheet-music settings screen. onCreateView inflates the layout, binds each row, switch
 * and theme button to a field, seeds the switches from the current project and the saved settings,
 * and attaches click and change listeners. It then calls updateThemeButtons and updateSubtitles to
 * show the current state. Both update methods read global state (ChordHelper, PageStyleUtil,
 * ToolbarThemer) rather than fields, so code that changes a setting, such as
 * DarkModeChangeHandler, calls updateSubtitles afterward to refresh the row texts. The view fields
 * exist only after onCreateView, and every method here depends on that order.
 */
package app.settings.sheetmusic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DarkModeKind_124;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemView;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemViewMultiPageOnlyTitle;

import kotlin.NoWhenBranchMatchedException;

import app.settings.BaseFragment;
import app.core2.ChordHelper;
import app.project.state.ProjectHistory;
import app.sydarix.PageStyleUtil;
import app.services2.AppServices;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.AltoClickListener;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.ViewClickDispatcher;
import click.SopranoClickListener;
import theme.ToolbarThemer;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int STABLE;
    /**
     * Each view field is bound only in onCreateView. Every access below null-checks it and throws
     * UninitializedPropertyAccessException with the field name, so updateSubtitles and
     * updateThemeButtons must not run before the view is created.
     */
    public SettingsItemView darkModeSettingsItem;
    public SettingsItemView noteNamesSettingsItem;
    public SettingsItemView pageLayoutSettingsItem;
    public SettingsItemViewMultiPageOnlyTitle sheetMusicLayout;
    public SwitchMaterial showBarNumbersSwitch;
    public SwitchMaterial showHelpBarSwitch;
    public SwitchMaterial showPageNumbersSwitch;
    public View theme1Button;
    public View theme2Button;
    public View theme3Button;

    static {
        STABLE = 0;
    }

    /**
     * Sets the subtitles of the note names, dark mode and page layout rows, in that order, from
     * the current global settings. Each row is written before the next view is checked, so an
     * unbound later view still leaves the earlier subtitles updated. A setting value with no case
     * below throws NoWhenBranchMatchedException.
     */
    public final void updateSubtitles() {
        String noteNames;
        AppServices.fileHelper.getClass();
        // Note names come from ChordHelper static state; for example DO_RE_MI shows "do - re -
        // mi".
        NoteNameKind_133 noteNameKind2 = ChordHelper.getNoteNameKind2();
        switch (noteNameKind2) {
            case A_B_C:
                noteNames = "A - B - C";
                break;
            case DO_RE_MI:
                noteNames = "do - re - mi";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        SettingsItemView settingsItemView2 = this.noteNamesSettingsItem;
        if (settingsItemView2 != null) {
            settingsItemView2.setSubtitle(noteNames);
            // str2 starts as the DARK_MODE_ON text, which is why that case is empty; DARK_MODE_OFF
            // copies str and AUTO replaces it with the automatic text.
            String str = "Dark mode Off";
            String str2 = "Dark mode On";
            DarkModeKind_124 darkModeKind2 = ChordHelper.getDarkModeKind2();
            switch (darkModeKind2) {
                case AUTO:
                    str2 = "Automatic (Uses device setting)";
                    break;
                case DARK_MODE_ON:
                    break;
                case DARK_MODE_OFF:
                    str2 = str;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The same local is reused for each row view, and str2 is reused for each subtitle
            // text.
            settingsItemView2 = this.darkModeSettingsItem;
            if (settingsItemView2 != null) {
                settingsItemView2.setSubtitle(str2);
                AppServices.scoreRenderer.getClass();
                // Page style is read from PageStyleUtil, and each of the three styles maps to one
                // text; for example HORIZONTAL shows "Horizontal".
                PageStyle_92 currentPageStyle = PageStyleUtil.getCurrentPageStyle();
                switch (currentPageStyle) {
                    case VERTICAL_WITH_PAGE_BREAK:
                        str2 = "Vertical - multiple pages";
                        break;
                    case VERTICAL_WITHOUT_PAGE_BREAK:
                        str2 = "Vertical - single page";
                        break;
                    case HORIZONTAL:
                        str2 = "Horizontal";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                settingsItemView2 = this.pageLayoutSettingsItem;
                if (settingsItemView2 != null) {
                    settingsItemView2.setSubtitle(str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pageLayoutSettingsItem");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("darkModeSettingsItem");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteNamesSettingsItem");
        throw null;
    }

    /**
     * Leaves at most one theme button selected: the one for ToolbarThemer.currentTheme(). All
     * three are cleared first so that a previously chosen button does not stay selected after a
     * theme change. A theme outside THEME_1 to THEME_3 leaves none selected, and a null theme
     * makes the switch throw NullPointerException.
     */
    public final void updateThemeButtons() {
        View theme1Button = this.theme1Button;
        if (theme1Button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme1Button");
            throw null;
        }
        theme1Button.setSelected(false);
        View theme2Button = this.theme2Button;
        if (theme2Button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme2Button");
            throw null;
        }
        theme2Button.setSelected(false);
        View theme3Button = this.theme3Button;
        if (theme3Button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme3Button");
            throw null;
        }
        theme3Button.setSelected(false);
        Theme_271_272_273 currentTheme = ToolbarThemer.currentTheme();
        switch (currentTheme) {
            case THEME_1: {
                View view = this.theme1Button;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theme1Button");
                    throw null;
                }
                view.setSelected(true);
                break;
            }
            case THEME_2: {
                View view = this.theme2Button;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theme2Button");
                    throw null;
                }
                view.setSelected(true);
                break;
            }
            case THEME_3: {
                View view = this.theme3Button;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theme3Button");
                    throw null;
                }
                view.setSelected(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Inflates the layout without attaching it to viewGroup, binds every view field, then sets
     * initial values and listeners. The lookups come first because updateThemeButtons and
     * updateSubtitles need the bound fields.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_layout, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.settings_layout_sheet_music_layout);
        // A missing id makes this check throw; a view of a different type fails on the cast that
        // follows.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…ayout_sheet_music_layout)");
        this.sheetMusicLayout = (SettingsItemViewMultiPageOnlyTitle) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_show_bar_numbers);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…_layout_show_bar_numbers)");
        this.showBarNumbersSwitch = (SwitchMaterial) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_show_page_numbers);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…layout_show_page_numbers)");
        this.showPageNumbersSwitch = (SwitchMaterial) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_show_help_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…ngs_layout_show_help_bar)");
        this.showHelpBarSwitch = (SwitchMaterial) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_note_names);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.settings_layout_note_names)");
        this.noteNamesSettingsItem = (SettingsItemView) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_dark_mode);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.settings_layout_dark_mode)");
        this.darkModeSettingsItem = (SettingsItemView) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_page_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…tings_layout_page_layout)");
        this.pageLayoutSettingsItem = (SettingsItemView) findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_theme_1_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…gs_layout_theme_1_button)");
        this.theme1Button = findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_theme_2_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…gs_layout_theme_2_button)");
        this.theme2Button = findViewById;
        findViewById = inflate.findViewById(R.id.settings_layout_theme_3_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…gs_layout_theme_3_button)");
        this.theme3Button = findViewById;
        View view = this.sheetMusicLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sheetMusicLayout");
            throw null;
        }
        // The dispatcher is built with this fragment, as are the listeners on the other rows and
        // buttons below.
        view.setOnClickListener(new ViewClickDispatcher(4, this));
        // Called once the three theme buttons are bound above, and before their click listeners
        // are attached.
        updateThemeButtons();
        view = this.theme1Button;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme1Button");
            throw null;
        }
        view.setOnClickListener(new AltoClickListener(3, this));
        view = this.theme2Button;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme2Button");
            throw null;
        }
        view.setOnClickListener(new ToolbarClickListener(4, this));
        view = this.theme3Button;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("theme3Button");
            throw null;
        }
        view.setOnClickListener(new ToolbarClickHandler(4, this));
        SwitchMaterial switchView = this.showBarNumbersSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showBarNumbersSwitch");
            throw null;
        }
        // Each switch is seeded with setChecked before its listener is attached, so the initial
        // value does not trigger the listener's write-back and refresh. Bar and page numbers come
        // from the current project's UI state, which their listeners update.
        switchView.setChecked(ProjectHistory.getCurrentProject().getUi().getShowBarNumbers());
        switchView = this.showBarNumbersSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showBarNumbersSwitch");
            throw null;
        }
        switchView.setOnCheckedChangeListener(new ShowBarNumbersListener());
        switchView = this.showPageNumbersSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPageNumbersSwitch");
            throw null;
        }
        switchView.setChecked(ProjectHistory.getCurrentProject().getUi().getShowPageNumbers());
        switchView = this.showPageNumbersSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPageNumbersSwitch");
            throw null;
        }
        switchView.setOnCheckedChangeListener(new ShowPageNumbersListener());
        switchView = this.showHelpBarSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showHelpBarSwitch");
            throw null;
        }
        AppServices.fileHelper.getClass();
        // The help bar state comes from the saved pieces' settings, the same settings
        // ShowHelpBarListener changes and saves.
        switchView.setChecked(AppServices.cacheManager.loadSavedPieces().getSettings().getShowHelpBar());
        switchView = this.showHelpBarSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showHelpBarSwitch");
            throw null;
        }
        switchView.setOnCheckedChangeListener(new ShowHelpBarListener());
        view = this.noteNamesSettingsItem;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteNamesSettingsItem");
            throw null;
        }
        // Settings changed from these three rows must be followed by updateSubtitles, as
        // DarkModeChangeHandler does, or the rows keep showing the old text.
        view.setOnClickListener(new ClickDispatcher(4, this));
        view = this.darkModeSettingsItem;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkModeSettingsItem");
            throw null;
        }
        view.setOnClickListener(new app.ui.listeners.ToolbarClickListener(5, this));
        view = this.pageLayoutSettingsItem;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageLayoutSettingsItem");
            throw null;
        }
        view.setOnClickListener(new SopranoClickListener(6, this));
        // Called last because it needs the note names, dark mode and page layout rows bound.
        updateSubtitles();
        // Returns the unattached root, as requested by the false flag passed to inflate.
        return inflate;
    }
}
