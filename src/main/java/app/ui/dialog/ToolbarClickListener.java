/*
 * Routes clicks for a second set of buttons through one listener: the constructor stores an
 * integer type and a target, and onClick switches on the type and casts the target to the class
 * that branch needs. Branches cover a monthly purchase launch, showing and hiding the guitar and
 * piano views, the measure and tempo-unit dialogs, closing the tuplet dialog, resetting the
 * chord-symbol scope radios to entire score, Premium-gated clef and note-head choices, a tuplet
 * toggle and an eighth-note duration. Shared state lives in static holders such as AppServices,
 * AppContext and AppContainer. A target of the wrong class fails at the cast with a
 * ClassCastException.
 */
package app.ui.dialog;

import app.billing.BillingManager;
import app.core.AppContainer;
import app.core2.BillingHolder;
import app.events.PremiumManager;
import app.services2.AppServices;

import appcontext.AppContext;

import android.view.View;
import android.widget.CompoundButton;

import com.android.billingclient.api.SkuDetails;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import analytics.EventParams;

import java.util.ArrayList;
import java.util.HashMap;

import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.ui.handlers.MeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;
import app.ui.handlers.TupletDefinitionDialog;

import checks.NullChecks;

/**
 * Type codes 0 to 8 pick named cases; any other value runs default, which needs a
 * BottomSelectionNotesToolbarView target.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ToolbarClickListener(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        // i stays 0 throughout and is used only in the guitar case, as the VISIBLE value for the
        // piano view.
        int i = 0;
        switch (this.type) {
            case 0:
                PurchaseDialogFragment purchaseDialogFragment = (PurchaseDialogFragment) this.target;
                NullChecks.checkNotNullParameter(purchaseDialogFragment, "this$0");
                Object services = AppServices.lock;
                String str = purchaseDialogFragment.purchaseTag;
                NullChecks.checkNotNullParameter(str, "flow");
                HashMap create = EventParams.create();
                create.put("flow", str);
                AppServices.getAnalyticsWrapper().logEvent("purchase_button_clicked", create);
                BillingHolder billingHolder = AppContext.counter;
                MainActivity mainActivity2 = AppContext.getMainActivity();
                // getClass() dereferences the holder and the manager, so either being null throws
                // NullPointerException before billingClient is read.
                billingHolder.getClass();
                BillingManager billingManager = (BillingManager) billingHolder.manager;
                billingManager.getClass();
                com.android.billingclient.api.BillingClient billingClient = billingManager.billingClient;
                if (billingClient == null) {
                    NullChecks.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // A purchase starts only when billingClient.isReady() returns true and a monthly
                // SkuDetails is loaded. Otherwise nothing is launched, and the dialog still closes
                // below.
                if (billingClient.isReady()) {
                    SkuDetails skuDetails = billingManager.monthlySku;
                    if (skuDetails != null) {
                        com.android.billingclient.api.BillingFlowParams params = com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        com.android.billingclient.api.BillingClient client = billingManager.billingClient;
                        if (client != null) {
                            // The purchase flow is launched on the main activity read from
                            // AppContext before the readiness check.
                            client.launchBillingFlow(mainActivity2, params);
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                    }
                }
                purchaseDialogFragment.dismiss();
                return;
            case 1:
                MainActivity mainActivity3 = (MainActivity) this.target;
                int i2 = MainActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(mainActivity3, "this$0");
                Object services2 = AppServices.lock;
                AppServices.getAnalyticsWrapper().logEvent("guitar_button_clicked", EventParams.create());
                // Guitar view: GONE (8) becomes VISIBLE (0), any other state becomes GONE. Piano
                // view: anything not GONE becomes GONE, and GONE becomes i, which is 0 (VISIBLE).
                // With the guitar shown and the piano hidden, one click swaps them; if both start
                // shown, both end hidden, since each view flips on its own.
                mainActivity3.getGuitarView().setVisibility(mainActivity3.getGuitarView().getVisibility() == 8 ? 0 : 8);
                mainActivity3.getPianoView().setVisibility(mainActivity3.getPianoView().getVisibility() != 8 ? 8 : i);
                return;
            case 2:
                MeasureDialog measureDialog = (MeasureDialog) this.target;
                int i3 = MeasureDialog.requestCode;
                NullChecks.checkNotNullParameter(measureDialog, "this$0");
                // Calls selectAfterRadio on the measure dialog, as case 3 of ToolbarActionListener
                // does.
                measureDialog.selectAfterRadio();
                return;
            case 3:
                TempoDurationUnitDialog tempoDurationUnitDialog = (TempoDurationUnitDialog) this.target;
                int i4 = TempoDurationUnitDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(tempoDurationUnitDialog, "this$0");
                // Plain thirty-second; ToolbarActionListener's tempo case selects the dotted form.
                tempoDurationUnitDialog.selectUnit(DurationUnit_54.THIRTY_SECOND);
                return;
            case 4:
                TupletDefinitionDialog tupletDefinitionDialog = (TupletDefinitionDialog) this.target;
                int i5 = TupletDefinitionDialog.requestCode;
                NullChecks.checkNotNullParameter(tupletDefinitionDialog, "this$0");
                // Closes the tuplet dialog without reading its fields or writing
                // EditorState.tupletSignature; the saving path is case 5 of ToolbarActionListener.
                tupletDefinitionDialog.dismiss();
                return;
            case 5:
                GenerateNotesFromChordSymbolsDialog generateNotesFromChordSymbolsDialog = (GenerateNotesFromChordSymbolsDialog) this.target;
                int i6 = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(generateNotesFromChordSymbolsDialog, "this$0");
                // Resets the scope to entire score by unchecking the selected-measure and
                // selected-staff buttons and checking the entire-score one. Each change happens
                // before the next null check, so a null later button leaves the earlier ones
                // already unchecked.
                CompoundButton radioButton = generateNotesFromChordSymbolsDialog.selectedMeasureRadioButton;
                if (radioButton != null) {
                    radioButton.setChecked(false);
                    CompoundButton radioButton2 = generateNotesFromChordSymbolsDialog.selectedStaffRadioButton;
                    if (radioButton2 != null) {
                        radioButton2.setChecked(false);
                        CompoundButton radioButton3 = generateNotesFromChordSymbolsDialog.entireScoreRadioButton;
                        if (radioButton3 != null) {
                            radioButton3.setChecked(true);
                            return;
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("entireScoreRadioButton");
                            throw null;
                        }
                    }
                    NullChecks.throwUninitializedPropertyAccessException("selectedStaffRadioButton");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("selectedMeasureRadioButton");
                throw null;
            case 6:
                BottomClefToolbarView bottomClefToolbarView = (BottomClefToolbarView) this.target;
                int i7 = BottomClefToolbarView.NO_OPTION;
                NullChecks.checkNotNullParameter(bottomClefToolbarView, "this$0");
                // preManager must be set in AppContainer before this click; a null one throws
                // naming it, and no clef action is created.
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    // Same flow tag and message as ToolbarActionListener's clef case, but the
                    // deferred action here is SelectBass8UpClefAction.
                    premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectBass8UpClefAction(bottomClefToolbarView));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 7:
                BottomNoteHeadToolbarView bottomNoteHeadToolbarView = (BottomNoteHeadToolbarView) this.target;
                int i8 = BottomNoteHeadToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomNoteHeadToolbarView, "this$0");
                PremiumManager premiumManager2 = AppContainer.preManager;
                if (premiumManager2 != null) {
                    // ChangeNoteHeadAction is the action handed to the flow_change_notehead
                    // Premium check.
                    premiumManager2.requirePremium("flow_change_notehead", "Selected note head is a Premium feature.", new ChangeNoteHeadAction(bottomNoteHeadToolbarView));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 8:
                BottomPianoToolbarView bottomPianoToolbarView = (BottomPianoToolbarView) this.target;
                int i9 = BottomPianoToolbarView.defaultIndex;
                NullChecks.checkNotNullParameter(bottomPianoToolbarView, "this$0");
                // The UI controller refresh runs before the tuplet toggle on the piano toolbar
                // taken from target.
                AppServices.getUiController().refreshUi();
                bottomPianoToolbarView.toggleTuplet();
                return;
            default:
                BottomSelectionNotesToolbarView bottomSelectionNotesToolbarView = (BottomSelectionNotesToolbarView) this.target;
                int i10 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomSelectionNotesToolbarView, "this$0");
                // Static call: the target is only cast and null-checked, and the eighth duration
                // goes to the current selection.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.EIGHTH);
                return;
        }
    }
}
