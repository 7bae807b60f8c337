/*
 * Single click listener shared by several screens: the action id fixed at construction picks a
 * branch, and target must have the type that branch casts it to, or the cast throws
 * ClassCastException. Branches gate clef insertion behind the premium manager, reset
 * time-signature radio buttons, apply a composer selection, accept the startup agreement, open a
 * privacy page, open a measure dialog, or call static toolbar helpers. Any id without its own case
 * falls through to the help-button branch, which needs a MainToolbarView target. A field a branch
 * reads that is still unset raises an uninitialized-property exception naming that field.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import app.settings.SettingsHelpFragment;
import appcontext.AppContext;
import ui.composer.ComposerDialog;
import consent.ConsentTracker;
import app.core.AppContainer;
import app.media.AppStore;
import analytics.EventParams;
import app.help.HelpDialog;
import app.events.PremiumManager;
import app.services2.AppServices;
import app.startup.SplashFragment;
import app.startup.StartupTask;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SelectTreble8DownClefAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPedalToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

// Handles clicks of several views; the action id selects which one.
public final class ButtonClickListener implements View.OnClickListener {
	/**
	 * Fixed for the listener's lifetime; ids 0 to 8 have their own branches.
	 */
	public final int action;
	public final Object target;

	public ButtonClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int actionId = this.action;
		Object obj = this.target;

		switch(actionId) {
			case 0:
				ClefDialog clef_dialog = (ClefDialog) obj;

				// A null target passes the cast, so this check is what rejects it, before the
				// premium manager is read.
				Intrinsics.checkNotNullParameter(clef_dialog, "this$0");

				PremiumManager premium_manager = AppContainer.preManager;

				if(premium_manager != null) {
					// The clef-selecting action is handed to requirePremium along with the flow id
					// and message instead of being run here.
					premium_manager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectBass8UpClefAction(clef_dialog));
				} else {
					// Raised when the shared premium manager was never set; the call never returns
					// normally.
					Intrinsics.throwUninitializedPropertyAccessException("preManager");

					throw null;
				}

				return;

			case 1:
				TimeSignatureDialog2 time_signature_dialog2 = (TimeSignatureDialog2) obj;
				int dialogDefault = TimeSignatureDialog2.DEFAULT_VALUE;

				Intrinsics.checkNotNullParameter(time_signature_dialog2, "this$0");

				// The three radios are read and changed in order, so if a later field is unset,
				// the earlier radios have already been unchecked when the exception is raised.
				CompoundButton radio_button = time_signature_dialog2.untilNextChangeRadioButton;

				if(radio_button != null) {
					radio_button.setChecked(false);

					CompoundButton radio_button2 = time_signature_dialog2.untilEndOfPieceRadioButton;

					if(radio_button2 != null) {
						radio_button2.setChecked(false);

						CompoundButton radio_button3 = time_signature_dialog2.onlySelectedMeasureRadioButton;

						if(radio_button3 != null) {
							radio_button3.setChecked(true);

							return;
						}

						Intrinsics.throwUninitializedPropertyAccessException("onlySelectedMeasureRadioButton");

						throw null;
					}

					Intrinsics.throwUninitializedPropertyAccessException("untilEndOfPieceRadioButton");

					throw null;
				}

				Intrinsics.throwUninitializedPropertyAccessException("untilNextChangeRadioButton");

				throw null;

			case 2:
				ComposerDialog composer_dialog = (ComposerDialog) obj;
				int composerDefault = ComposerDialog.INIT_FLAG;

				Intrinsics.checkNotNullParameter(composer_dialog, "this$0");

				// Mode and option come from the dialog's own fields, and the dialog is dismissed
				// only after applySelection returns.
				AppServices.getScoreView().applySelection(composer_dialog.mode, composer_dialog.option);
				composer_dialog.dismiss();

				return;

			case 3:
				SplashFragment splash_fragment = (SplashFragment) obj;
				int requestCode = SplashFragment.REQUEST_CODE;

				Intrinsics.checkNotNullParameter(splash_fragment, "this$0");

				// Consent and the stored agreement are recorded before any view is touched, so
				// both are saved even if a view field below is unset.
				ConsentTracker.getInstance().accept();
				AppServices.getAgreementStore().markAccepted();

				View view2 = splash_fragment.loadingView;

				if(view2 != null) {
					view2.setVisibility(View.VISIBLE);

					View view3 = splash_fragment.agreementContainerView;

					if(view3 != null) {
						view3.setVisibility(View.GONE);
						// Posting to the main looper queues StartupTask on the main thread's
						// message queue, so it runs after this click handler has returned rather
						// than inside it.
						new Handler(Looper.getMainLooper()).post(new StartupTask());

						return;
					}

					Intrinsics.throwUninitializedPropertyAccessException("agreementContainerView");

					throw null;
				}

				Intrinsics.throwUninitializedPropertyAccessException("loadingView");

				throw null;

			case 4:
				SettingsHelpFragment settings_help_fragment = (SettingsHelpFragment) obj;
				int helpCode = SettingsHelpFragment.HELP_CODE;

				Intrinsics.checkNotNullParameter(settings_help_fragment, "this$0");

				// Opens the policy page in whichever app handles ACTION_VIEW for that address;
				// startActivity throws ActivityNotFoundException if none does.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.privacy-site.example/app-privacy-policy"));

				settings_help_fragment.startActivity(intent);

				return;

			case 5:
				BottomClefToolbarView bottom_clef_toolbar_view = (BottomClefToolbarView) obj;
				int noOption = BottomClefToolbarView.NO_OPTION;

				Intrinsics.checkNotNullParameter(bottom_clef_toolbar_view, "this$0");

				PremiumManager premium_manager2 = AppContainer.preManager;

				if(premium_manager2 != null) {
					premium_manager2.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new SelectTreble8DownClefAction(bottom_clef_toolbar_view));

					return;
				}

				Intrinsics.throwUninitializedPropertyAccessException("preManager");

				throw null;

			case 6:
				BottomMeasureToolbarView bottom_measure_toolbar_view = (BottomMeasureToolbarView) obj;
				int measureDefaultIndex = BottomMeasureToolbarView.DEFAULT_INDEX;

				Intrinsics.checkNotNullParameter(bottom_measure_toolbar_view, "this$0");

				// Only the add-at-end option starts checked; the after-measure field is still
				// preset to 1 in case the user switches to it.
				MeasureDialog measure_dialog = new MeasureDialog(AppContext.getMainActivity());

				measure_dialog.addBeginningChecked = false;
				measure_dialog.addAfterChecked = false;
				measure_dialog.addEndChecked = true;
				measure_dialog.defaultAfterMeasure = 1;
				AppStore.showWithoutFlicker(measure_dialog, AppContext.getMainActivity());

				return;

			case 7:
				// Delegates to a static handler that receives the view itself.
				BottomPedalToolbarView.onPedalDownClick((BottomPedalToolbarView) obj);

				return;

			case 8:
				BottomSelectionNotesToolbarView bottom_selection_notes_toolbar_view = (BottomSelectionNotesToolbarView) obj;
				int selectionDefaultIndex = BottomSelectionNotesToolbarView.DEFAULT_INDEX;

				Intrinsics.checkNotNullParameter(bottom_selection_notes_toolbar_view, "this$0");

				// The view is only null-checked here; stepSelectedDurations is static and does not
				// receive it.
				BottomSelectionNotesToolbarView.stepSelectedDurations();

				return;
		}

		// Reached for every action id other than 0 to 8.
		MainToolbarView main_toolbar_view = (MainToolbarView) obj;
		int toolbarDefault = MainToolbarView.defaultState;

		Intrinsics.checkNotNullParameter(main_toolbar_view, "this$0");

		// The help click is logged with a fresh parameter map before the dialog is built.
		HashMap map = EventParams.create();
		AppServices.analytics().logEvent("help_button_clicked", map);

		MainActivity main_activity = AppContext.getMainActivity();
		HelpDialog help_dialog = new HelpDialog();

		AppStore.attachToActivity(help_dialog, main_activity);
		// After being attached, the new dialog is also stored in the activity's pauseDialog field.
		main_activity.pauseDialog = help_dialog;
	}
}
