package click;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.EventParams;
import app.core2.ChordHelper;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.SettingsHelpFragment;
import app.settings2.MyScoresViewHolder;
import app.settings2.ScoreInsertAction;
import app.transpose.TransposeDialog;
import appcontext.AppContext;
import app.ui.handlers.DuplicatePieceAction;
import app.ui.handlers.PickupMeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackLoopToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

/**
 * Click handler whose kind picks the action and fixes the type target must have. Kinds 1 to 10
 * have their own branches; any other kind expects a PianoControlButtonsView.
 */
public final class LoopStartClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LoopStartClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Pickup dialog, add: a copy of the first bar column goes in front of it, marked as
                // a pickup with the dialog's time signature; the bars are then refit to it.
                PickupMeasureDialog dialog = (PickupMeasureDialog) target;
                int top = ModelUtils.readIntText(dialog.topNumberTextView);
                int bottom = ModelUtils.readIntText(dialog.bottomNumberTextView);
                synchronized (AppServices.lock) {
                    ProjectHistory.pushState();
                    ArrayList barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
                    BarColumn_499_500_501 pickup = BarLayers.copyBarColumn((BarColumn_499_500_501) barColumns.get(0));
                    pickup.setPickupMeasure(true);
                    pickup.setTimeSignature(new TimeSignature_17(top, bottom, false, false));
                    barColumns.add(0, pickup);
                    ChordHelper.normalizeAllBars();
                }
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                dialog.dismiss();
                return;
            }
            case 2:
                ((TempoDurationUnitDialog) target).selectUnit(DurationUnit_54.SIXTEENTH_DOTTED);
                return;
            case 3: {
                // Next: only page 1 goes forward. Page 2 shows, Previous is enabled, Next hides and
                // Apply shows.
                TransposeDialog dialog = (TransposeDialog) target;
                if (dialog.currentPage == 1) {
                    dialog.currentPage = 2;
                    dialog.page1.setVisibility(View.GONE);
                    dialog.page2Container.setVisibility(View.VISIBLE);
                    dialog.previousButton.setEnabled(true);
                    dialog.nextButton.setVisibility(View.GONE);
                    dialog.applyButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                // Settings menu: the help entry becomes the only selected one and its page shows.
                SettingsDialogFragment dialog = (SettingsDialogFragment) target;
                dialog.clearSelection();
                dialog.helpView.setSelected(true);
                dialog.replaceContent(new SettingsHelpFragment());
                return;
            }
            case 5: {
                // My scores, duplicate: the chosen piece is copied (the Premium limit is checked
                // there) and the list refreshed. Nothing is chosen at -1.
                MyScoresViewHolder holder = (MyScoresViewHolder) target;
                int position = holder.getAdapterPosition();
                if (position != -1) {
                    AppServices.getAnalyticsWrapper().logEvent("duplicate_piece_item_settings_clicked", EventParams.create());
                    new DuplicatePieceAction(AppContext.getMainActivity(), holder.getPieceNameAt(position), new ScoreInsertAction(holder)).invoke();
                }
                return;
            }
            case 9:
                BottomPlaybackLoopToolbarView.selectLoopStart((BottomPlaybackLoopToolbarView) target);
                return;
            case 10: {
                // Main toolbar beam connection: that tool, or back to edit when it is already on.
                MainToolbarView toolbar = (MainToolbarView) target;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("beam_connection_main_tool_clicked", params);
                AppServices.layoutCalculator.stop(null);
                ToolType tool = EditorState2.toolType == ToolType.BEAM_CONNECTION ? ToolType.EDIT : ToolType.BEAM_CONNECTION;
                AppServices.documentLoader.setToolMode(tool, false);
                return;
            }
            default: {
                // Piano controls, sixteenth rest.
                PianoControlButtonsView controls = (PianoControlButtonsView) target;
                AppServices.getUiController().dismissPopups();
                AppServices.preferencesStore.applyDuration(DurationUnit_54.SIXTEENTH);
                return;
            }
        }
    }
}
