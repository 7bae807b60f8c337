/*
 * Dispatches a click on its kind field: the RemoveAdsDialog first button, the transpose dialog's
 * Apply, the page layout picker of the settings screen and selectNone on the finger-number
 * toolbar; any other kind applies the sixty-fourth duration for the piano controls. Each branch
 * casts target, so a listener built with a kind that does not match its target fails with
 * ClassCastException on click.
 */
package click;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.core2.MathUtils;
import app.core2.TalvaVikHelpers;
import app.dialog.MultiChoiceDialog;
import app.dialog.RemoveAdsDialog;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.sheetmusic.PageStyleAction;
import app.settings.sheetmusic.SettingsFragment;
import app.sydarix.PageStyleUtil;
import app.transpose.TransposeDialog;
import app.transpose.TransposeIntervalFragment;
import appcontext.AppContext;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import kotlin.ranges.IntRange;

/**
 * Click handler whose kind picks the action and fixes the type target must have. Kinds 4, 5, 6 and
 * 8 have their own branches; any other kind expects a PianoControlButtonsView.
 */
public final class SopranoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SopranoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // First button: its action runs before the dialog closes.
                RemoveAdsDialog dialog = (RemoveAdsDialog) target;
                dialog.firstAction.invoke();
                dialog.dismiss();
                return;
            }
            case 5: {
                // Transpose Apply: the chosen scope is read as the generate-notes dialog reads it
                // (mode is the staff, option the first bar), its bars are flattened to notes and the
                // interval page transposes them.
                TransposeDialog dialog = (TransposeDialog) target;
                // The current project's sheet music supplies both the bar column and staff counts
                // for the ranges and the bars collected from them.
                SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                IntRange barColRange;
                IntRange staffRange;
                if (dialog.selectedMeasureRadio.isChecked()) {
                    // An empty or non-numeric count falls back to 1.
                    int numberOfMeasures;
                    try {
                        // parseInt accepts a leading sign, so only text that is not an integer at
                        // all reaches the fallback.
                        numberOfMeasures = Integer.parseInt(dialog.measureCountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        numberOfMeasures = 1;
                    }
                    // Bars start at dialog.option and the end is capped at the bar column count:
                    // with 10 columns, option 8 and a count of 4, the end is min(12, 10) = 10
                    // rather than 12, so the range never runs past the last column.
                    barColRange = MathUtils.until(dialog.option, Math.min(dialog.option + numberOfMeasures, sheetMusic.getBarColumns().size()));
                    // A range whose first and last are both mode holds exactly that one staff.
                    staffRange = new IntRange(dialog.mode, dialog.mode);
                } else if (dialog.selectedStaffRadio.isChecked()) {
                    // The selected staff across every bar column of the piece.
                    barColRange = MathUtils.until(0, sheetMusic.getBarColumns().size());
                    staffRange = new IntRange(dialog.mode, dialog.mode);
                } else if (dialog.entireScoreRadio.isChecked()) {
                    barColRange = MathUtils.until(0, sheetMusic.getBarColumns().size());
                    // Every staff in every column, built with the same until helper as the bar
                    // range.
                    staffRange = MathUtils.until(0, sheetMusic.getStaffs().size());
                } else {
                    // Reached only if no scope radio is checked; it is thrown before the history
                    // is touched or any note moves.
                    throw new IllegalArgumentException("Error");
                }
                ArrayList bars = new ArrayList();
                // Both loops include getLast, and within each column the staffs are taken in
                // order, so bars come out column by column.
                for (int column = barColRange.getFirst(); column <= barColRange.getLast(); column++) {
                    for (int staff = staffRange.getFirst(); staff <= staffRange.getLast(); staff++) {
                        // Each column must hold a bar at every staff index in the range.
                        bars.add(sheetMusic.getBarColumns().get(column).getBars().get(staff));
                    }
                }
                // If the page-2 container holds no interval fragment, nothing changes and the
                // dialog stays open.
                TransposeIntervalFragment fragment = (TransposeIntervalFragment) dialog.getChildFragmentManager().findFragmentById(R.id.dialog_transpose_page_2_fragment_container);
                if (fragment != null) {
                    // transpose reads the interval spinners and moves all collected notes in one
                    // undo step; the dialog closes only after it returns.
                    fragment.transpose(TransposeDialog.flattenNotes(bars));
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                // Page layout: the entry order fixes the indices PageStyleAction maps back.
                SettingsFragment fragment = (SettingsFragment) target;
                MainActivity activity = AppContext.getMainActivity();
                List options = TalvaVikHelpers.listOfVarargs(new String[]{"Vertical - multiple pages", "Vertical - single page", "Horizontal"});
                PageStyle_92 pageStyle = PageStyleUtil.getCurrentPageStyle();
                int selectedIndex;
                // Only the two vertical styles have their own entries; any other style selects
                // index 2, the horizontal entry.
                switch (pageStyle) {
                    case VERTICAL_WITH_PAGE_BREAK:
                        selectedIndex = 0;
                        break;
                    case VERTICAL_WITHOUT_PAGE_BREAK:
                        selectedIndex = 1;
                        break;
                    default:
                        selectedIndex = 2;
                        break;
                }
                AppStore.showWithoutFlicker(new MultiChoiceDialog(activity, "Page layout", options, selectedIndex, new PageStyleAction(fragment)), activity);
                return;
            }
            case 8:
                BottomFingerNumberToolbarView.selectNone((BottomFingerNumberToolbarView) target);
                return;
            default: {
                // Piano controls, sixty-fourth rest.
                PianoControlButtonsView controls = (PianoControlButtonsView) target;
                AppServices.getUiController().dismissPopups();
                AppServices.preferencesStore.applyDuration(DurationUnit_54.SIXTY_FOURTH);
                return;
            }
        }
    }
}
