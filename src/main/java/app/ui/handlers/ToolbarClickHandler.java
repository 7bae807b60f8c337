/*
 * Acts as a single click listener shared by many screens, where an integer chosen at construction
 * selects the action. onClick switches on kind, casts target to the type that branch expects, and
 * then dismisses a dialog, validates a number, gates a feature behind PremiumManager, logs an
 * analytics event, changes the theme, opens a reverb picker or switches the editor tool. Some
 * branches hand target to an instance method. Others call a static method and only null-check
 * target. State lives in the targets and in static holders such as AppServices, AppContainer,
 * AppContext and EditorState2, not in this object.
 */
package app.ui.handlers;

import android.view.View;

import analytics.EventParams;
import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.dialog.MultiChoiceDialog;
import app.dialog.NumberSelectorDialog;
import app.events.PremiumManager;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.playback.PlaybackSettingsFragment;
import app.settings.playback.ReverbSelectionListener;
import app.settings.sheetmusic.SettingsFragment;
import app.widget.NumberSelector;
import appcontext.AppContext;
import app.editor.EditorState2;
import theme.ToolbarThemer;
import ui.actions.DropDownMenu;

import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SetDottedBarlineAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomHearingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import runtime.NullChecks;
import ranges.IntRange;

public final class ToolbarClickHandler implements View.OnClickListener {

    /**
     * kind picks the branch in onClick, and target must be of the type that branch casts to. A
     * mismatched pair throws ClassCastException on the first click.
     */
    public final int kind;
    public final Object target;
    
    public ToolbarClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View p1) {
        // Codes 0 through 11 have their own branches. Any other value, negative ones included,
        // falls to default and treats target as a PianoControlButtonsView.
        switch (kind) {
            case 0: {
                DeleteMeasureDialog r = (DeleteMeasureDialog) target;
                // Casting null never throws, so a null target gets past the cast, and this check
                // is what sees it.
                NullChecks.checkParameterIsNotNull(r, "this$0");
                r.dismiss();
                return;
            }
            case 1: {
                ClefDialog r = (ClefDialog) target;
                int r2 = ClefDialog.DEFAULT_VALUE;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    // The clef is not applied here. requirePremium receives a flow key, a message
                    // and an action built around the dialog, and that action is what would apply
                    // the clef.
                    premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectSopranoClefAction(r));
                    return;
                } else {
                    // If throwUninitialized returns, throw null still stops onClick with a
                    // NullPointerException.
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
            }
            case 2: {
                NumberSelectorDialog r = (NumberSelectorDialog) target;
                int r2 = NumberSelectorDialog.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                NumberSelector numberField = r.valueSelector;
                if (numberField != null) {
                    // getValue may return null. A null value takes the same showRangeError path as
                    // an out-of-range one, and the dialog stays open.
                    Integer value = numberField.getValue();
                    if (value != null) {
                        // IntRange includes both ends. With minValue 1 and maxValue 12, a value of
                        // 12 is confirmed and 13 shows the range error.
                        IntRange range = new IntRange(r.minValue, r.maxValue);
                        if (range.contains(value)) {
                            // onConfirm is invoked before dismiss, so the callback runs while the
                            // dialog is still showing.
                            r.onConfirm.invoke(value);
                            r.dismiss();
                            return;
                        } else {
                            r.showRangeError();
                            return;
                        }
                    } else {
                        r.showRangeError();
                        return;
                    }
                } else {
                    NullChecks.throwUninitialized("valueNumberSelector");
                    throw null;
                }
            }
            case 3: {
                DropDownMenu r = (DropDownMenu) target;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                // The menu closes first, then the event is logged, then the cut runs on
                // scoreExporter.
                r.dismiss();
                Object logEventParams = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("cut_drop_down_button_clicked", params);
                AppServices.scoreExporter.cut();
                return;
            }
            case 4: {
                SettingsFragment r = (SettingsFragment) target;
                int t = SettingsFragment.DEFAULT_INDEX;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                ToolbarThemer various = AppContext.timer;
                Theme_271_272_273 value = Theme_271_272_273.THEME_3;
                // changeTheme is static. The getClass call on the instance only makes a null
                // AppContext.timer throw a NullPointerException before the theme changes.
                various.getClass();
                ToolbarThemer.changeTheme(value);
                // The buttons are refreshed after changeTheme, so they see THEME_3 already
                // applied.
                r.updateThemeButtons();
                return;
            }
            case 5: {
                PlaybackSettingsFragment r = (PlaybackSettingsFragment) target;
                int lastEventTime = PlaybackSettingsFragment.DEFAULT_INDEX;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                Object logEventParams = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("reverb_selected", params);
                MainActivity owner = AppContext.getMainActivity();
                // This list's order must match the index switch below (NONE 0, SMALL_ROOM 1,
                // MEDIUM_ROOM 2, HALL 3). For example, a project whose reverb is HALL opens the
                // dialog with "Hall" preselected.
                List<String> options = TalvaVikHelpers.listOfVarargs("None", "Small room", "Medium room", "Hall");
                ReverbKind_289_290_291 reverb = ProjectHistory.getCurrentProject().getPlayback().getReverbKind();
                int currentSelection;
                switch (reverb) {
                    case NONE: currentSelection = 0; break;
                    case SMALL_ROOM: currentSelection = 1; break;
                    case MEDIUM_ROOM: currentSelection = 2; break;
                    case HALL: currentSelection = 3; break;
                    // Any reverb constant not listed above throws NoWhenBranchMatchedException,
                    // and no dialog is shown.
                    default: throw new NoWhenBranchMatchedException();
                }
                // The listener is built with the fragment, which lets the choice made in the
                // dialog reach the settings screen.
                ReverbSelectionListener selectionListener = new ReverbSelectionListener(r);
                AppStore.showWithoutFlicker(new MultiChoiceDialog(owner, "Reverb", options, currentSelection, selectionListener), AppContext.getMainActivity());
                return;
            }
            case 6: {
                BottomBarlineToolbarView r = (BottomBarlineToolbarView) target;
                int pVal = BottomBarlineToolbarView.DEFAULT_VALUE;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    premiumManager.requirePremium("flow_add_barline", "Adding selected barline is a Premium feature.", new SetDottedBarlineAction(r));
                    return;
                } else {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
            }
            case 7: {
                // This branch and case 10 pass target straight to a static method with no null
                // check in this class.
                BottomHearingToolbarView.selectPlayBar((BottomHearingToolbarView) target);
                return;
            }
            case 8: {
                BottomNotesToolbarView r = (BottomNotesToolbarView) target;
                int i2 = BottomNotesToolbarView.DEFAULT_SELECTION;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                r.toggleSharp();
                return;
            }
            case 9: {
                BottomRestsToolbarView r = (BottomRestsToolbarView) target;
                int defaultRotation = BottomRestsToolbarView.DEFAULT_VALUE;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                r.selectHalfRest();
                return;
            }
            case 10: {
                BottomTimeSignatureToolbarView.decreaseBottomNumber((BottomTimeSignatureToolbarView) target);
                return;
            }
            case 11: {
                MainToolbarView r = (MainToolbarView) target;
                int r2 = MainToolbarView.defaultState;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                Object logEventParams = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("break_main_tool_clicked", params);
                // Layout calculation is stopped before the tool changes.
                AppServices.layoutCalculator.stop(null);
                // clicking the break tool again goes back to editing
                ToolType newTool;
                // The break tool works as a toggle. From BREAK the next tool is EDIT, and from
                // EDIT or any other tool it is BREAK.
                switch (EditorState2.toolType) {
                    case BREAK: newTool = ToolType.EDIT; break;
                    default: newTool = ToolType.BREAK; break;
                }
                AppServices.documentLoader.selectTool(newTool, false);
                return;
            }
            default: {
                PianoControlButtonsView r = (PianoControlButtonsView) target;
                int r2 = PianoControlButtonsView.$stable;
                NullChecks.checkParameterIsNotNull(r, "this$0");
                // r is only null-checked. The line-direction handler is static and does not
                // receive it.
                PianoControlButtonsView.handleLineDirectionClick();
                return;
            }
        }
    }
}
