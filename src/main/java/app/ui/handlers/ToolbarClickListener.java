/*
 * Click listener shared by several toolbar and dialog views: action picks a branch, and target
 * must have the type that branch casts it to. Branches gate clef and barline additions behind the
 * premium manager, apply a chosen time signature to the score under a lock, dismiss dialogs, paste
 * from a drop-down menu, switch the theme, or call static toolbar helpers. Action 7 has no case,
 * so it and any id outside 0 to 10 fall through to the piano beam handler at the end.
 */
package app.ui.handlers;

import android.view.View;

import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SetDoubleBarlineAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomHearingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;
import com.prisadex.talvavik.ui.view.toolbar.TimeSignatureView;

import app.core.AppContainer;
import analytics.EventParams;
import app.runtime.BarLayers;
import ui.actions.DropDownMenu;
import app.dialog.NumberSelectorDialog;
import app.events.PremiumManager;
import app.project.state.ProjectHistory;
import app.core2.ChordHelper;
import app.services2.AppServices;
import app.settings.sheetmusic.SettingsFragment;
import theme.ToolbarThemer;
import app.connect.TimeSignatureUpdater;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

// Handles clicks of several views; the action id selects which one.
public final class ToolbarClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ToolbarClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch(this.action) {
			case 0:
				ClefDialog clef_dialog = (ClefDialog) this.target;

				// A null target passes the cast, so this check is what rejects it.
				Intrinsics.checkNotNullParameter(clef_dialog, "this$0");

				PremiumManager premium_manager = AppContainer.preManager;

				if(premium_manager != null) {
					// The mezzo-soprano clef action is passed to requirePremium with a flow id and
					// message, not run directly.
					premium_manager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectMezzoSopranoClefAction(clef_dialog));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("preManager");

					throw null;
				}

				return;

			case 1:
				TimeSignatureDialog time_signature_dialog = (TimeSignatureDialog) this.target;
				int dialogDefaultId = TimeSignatureDialog.DEFAULT_ID;

				Intrinsics.checkNotNullParameter(time_signature_dialog, "this$0");

				int barIndex = time_signature_dialog.initialBarIndex;

				// A bar index of 0 counts as unset and is replaced by the first bar after a pickup, so an
				// explicit 0 also resolves to that bar.
				if(barIndex == 0) {
					barIndex = BarLayers.getFirstBarIndex(ProjectHistory.getCurrentProject().getSheetMusic());
				}

				TimeSignatureView time_signature_view = time_signature_dialog.timeSignatureView;

				// An unset timeSignatureView raises an uninitialized-property exception before
				// anything is applied to the score.
				if(time_signature_view != null) {
					TimeSignature_17 time_signature = time_signature_view.getTimeSignature();
					// Carries the dialog's initial change mode; this path always passes false as
					// the second option.
					TimeSignatureUpdater.ChangeOptions options = new TimeSignatureUpdater.ChangeOptions(time_signature_dialog.initialChangeMode, false);

					// Rejects a null time signature from the view before the score is changed.
					Intrinsics.checkNotNullParameter(time_signature, "timeSignature");

					// Holding the AppServices lock around both calls keeps other code that locks
					// the same object from running between the time signature change and the bar
					// normalization.
					synchronized(AppServices.INSTANCE) {
						TimeSignatureUpdater.applyTimeSignature(barIndex, time_signature, options);
						ChordHelper.normalizeAllBars();
					}

					// The dialog's callback runs after the lock is released and before the dialog
					// closes.
					time_signature_dialog.onApply.invoke();
					time_signature_dialog.dismiss();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("timeSignatureView");

					throw null;
				}

				return;

			case 2:
				NumberSelectorDialog number_selector_dialog = (NumberSelectorDialog) this.target;
				int selectorDefault = NumberSelectorDialog.DEFAULT_ZERO;

				Intrinsics.checkNotNullParameter(number_selector_dialog, "this$0");
				number_selector_dialog.dismiss();

				return;

			case 3:
				DropDownMenu drop_down_menu = (DropDownMenu) this.target;

				Intrinsics.checkNotNullParameter(drop_down_menu, "this$0");
				// The menu closes before the event is logged and the paste runs.
				drop_down_menu.dismiss();

				HashMap map = EventParams.create();
				AppServices.analytics().logEvent("paste_drop_down_button_clicked", map);
				AppServices.scoreExporter.paste();

				return;

			case 4:
				SettingsFragment settings_fragment = (SettingsFragment) this.target;
				int settingsDefault = SettingsFragment.DEFAULT_VALUE;

				Intrinsics.checkNotNullParameter(settings_fragment, "this$0");

				Theme_271_272_273 theme = Theme_271_272_273.THEME_2;

				// The theme is switched before the fragment's theme buttons are updated.
				ToolbarThemer.changeTheme(theme);
				settings_fragment.updateThemeButtons();

				return;

			case 5:
				BottomBarlineToolbarView bottom_spacing_toolbar_view = (BottomBarlineToolbarView) this.target;
				int barlineDefault = BottomBarlineToolbarView.DEFAULT_VALUE;

				Intrinsics.checkNotNullParameter(bottom_spacing_toolbar_view, "this$0");

				PremiumManager premium_manager2 = AppContainer.preManager;

				if(premium_manager2 != null) {
					// Same premium gating as the clef branch, using the barline flow id and a
					// double-barline action on this toolbar view.
					premium_manager2.requirePremium("flow_add_barline", "Adding selected barline is a Premium feature.", new SetDoubleBarlineAction(bottom_spacing_toolbar_view));

					return;
				}

				Intrinsics.throwUninitializedPropertyAccessException("preManager");

				throw null;

			case 6:
				BottomHearingToolbarView.selectPlayBarColumn((BottomHearingToolbarView) this.target);

				return;

			case 8:
				BottomRestsToolbarView bottom_rests_toolbar_view = (BottomRestsToolbarView) this.target;
				int restsDefault = BottomRestsToolbarView.DEFAULT_VALUE;

				Intrinsics.checkNotNullParameter(bottom_rests_toolbar_view, "this$0");

				bottom_rests_toolbar_view.selectWholeRest();

				return;

			case 9:
				BottomTimeSignatureToolbarView.increaseBottomNumber((BottomTimeSignatureToolbarView) this.target);

				return;

			case 10:
				MainToolbarView main_toolbar_view = (MainToolbarView) this.target;
				int toolbarDefault = MainToolbarView.defaultState;

				Intrinsics.checkNotNullParameter(main_toolbar_view, "this$0");

				MainToolbarView.onEditClicked();

				return;
		}

		// Fallback for action 7 and any unlisted id; the target must be a PianoControlButtonsView.
		PianoControlButtonsView piano_control_buttons_view = (PianoControlButtonsView) this.target;
		int pianoDefault = PianoControlButtonsView.$stable;

		Intrinsics.checkNotNullParameter(piano_control_buttons_view, "this$0");

		// The view is only null-checked; handleBeamClick is static and does not receive it.
		PianoControlButtonsView.handleBeamClick();
	}
}
