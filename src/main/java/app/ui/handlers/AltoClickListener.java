/*
 * Shared click listener that runs one of several unrelated actions, picked by clickType, against
 * an owner object cast to the type that branch expects. Clef, time signature, drop-down, settings,
 * several bottom toolbars, the main toolbar and the piano control buttons all reuse it, so the
 * index and owner given at construction must match; a wrong owner type fails with a
 * ClassCastException on click. Index 6 and any value above 8 reach the piano delete branch.
 */
package app.ui.handlers;

import android.view.View;

import analytics.EventParams;
import app.core.AppContainer;
import app.events.PremiumManager;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;
import app.editor.EditorState2;
import ui.actions.DropDownMenu;
import app.selection.SelectionManager;
import app.settings.sheetmusic.SettingsFragment;
import theme.ToolbarThemer;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AltoClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                ClefDialog dialog = (ClefDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                PremiumManager preManager = AppContainer.premiumManager;
                if (preManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // The clef choice goes through the premium gate, with SelectAltoClefAction
                // wrapping the dialog as the callback.
                preManager.runPremiumFeature("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectAltoClefAction(dialog));
                return;
            }
            case 1: {
                TimeSignatureDialog timeSignatureDialog = (TimeSignatureDialog) this.owner;
                int defaultId = TimeSignatureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(timeSignatureDialog, "this$0");
                // Dismisses the time signature dialog with no other change here.
                timeSignatureDialog.dismiss();
                return;
            }
            case 2: {
                DropDownMenu menu = (DropDownMenu) this.owner;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                // The menu is dismissed before logging and copying, so it closes even if the copy
                // throws.
                menu.dismiss();
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("copy_drop_down_button_clicked", map);
                SelectionManager.copyData();
                return;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Theme 1 is applied globally first, then the fragment refreshes its theme buttons
                // to show the new choice.
                ToolbarThemer.changeTheme(Theme_271_272_273.THEME_1);
                fragment.updateThemeButtons();
                return;
            }
            case 4:
                // Cases 4, 5 and 7 pass the owner to static helpers on the matching toolbar class,
                // which do the work.
                BottomBarlineToolbarView.selectEnding((BottomBarlineToolbarView) this.owner);
                return;
            case 5:
                BottomFingerNumberToolbarView.selectFinger5((BottomFingerNumberToolbarView) this.owner);
                return;
            case 7:
                BottomTimeSignatureToolbarView.decrementTopNumber((BottomTimeSignatureToolbarView) this.owner);
                return;
            case 8: {
                MainToolbarView mainToolbar = (MainToolbarView) this.owner;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("pedal_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                // Toggles like the other main-toolbar tools: a press while PEDAL is active returns
                // to EDIT, otherwise PEDAL is selected.
                AppServices.documentLoader.selectTool(EditorState2.toolType == ToolType.PEDAL ? ToolType.EDIT : ToolType.PEDAL, false);
                return;
            }
            default: {
                PianoControlButtonsView buttons = (PianoControlButtonsView) this.owner;
                int defaultValue = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(buttons, "this$0");
                // The owner is checked non-null, but the delete handler is static and is not given
                // it.
                PianoControlButtonsView.handleDeleteClick();
                return;
            }
        }
    }

    public AltoClickListener(int i, Object obj) {
        this.clickType = i;
        this.owner = obj;
    }
}
