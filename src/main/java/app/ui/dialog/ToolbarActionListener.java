/*
 * Routes clicks from many unrelated buttons through one listener: the constructor stores an
 * integer type and a target object, and onClick switches on the type, casts the target to the
 * class that branch expects and acts on it. Branches cover an annual purchase launch, a
 * no-argument callback, the piano harmonizer toggle, several dialog controls (measure, tempo unit,
 * tuplet definition, chord-symbol paging, settings), Premium-gated clef and note-head choices and
 * two toolbar actions. State is shared through static holders such as EditorState, AppServices,
 * AppContext and AppContainer rather than passed in. A type and target that do not match fail with
 * a ClassCastException at the cast.
 */
package app.ui.dialog;

import app.billing.BillingManager;
import app.core.AppContainer;
import app.core2.BillingHolder;
import app.events.PremiumManager;
import app.ui.listeners.ActivityCallbackAction;
import app.services2.AppServices;

import appcontext.AppContext;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.SettingsDialogFragment;
import app.settings.SettingsMyScoresFragment;

import com.android.billingclient.api.SkuDetails;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.TupletSignature_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import app.ui.listeners.DefaultActionLambda;

import editor.EditorState;

import analytics.EventParams;

import filter.DurationUnitNamesKt;

import functions.Action;

import app.sydarix.ScoreView.ScoreViewSaver;

import java.util.ArrayList;
import java.util.HashMap;

import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.ui.handlers.MeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;
import app.ui.handlers.TupletDefinitionDialog;

import checks.NullChecks;

/**
 * The same type code can mean different things here and in ToolbarClickListener; for instance type
 * 2 is the harmonizer toggle here but the measure dialog there.
 */
public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * Codes 0 to 10 pick named cases; every other value, including negatives, falls into default
     * and expects a BottomSelectionNotesToolbarView target.
     */
    public final int type;
    /**
     * Typed as Object so one field serves all cases; it must be an instance of the class cast in
     * the chosen case.
     */
    public final Object target;

    public ToolbarActionListener(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 0 and is set to 1 in case 5 only when both tuplet count fields are non-empty;
        // the other cases ignore it.
        int i = 0;
        switch (this.type) {
            case 0:
                PurchaseDialogFragment purchaseDialogFragment = (PurchaseDialogFragment) this.target;
                NullChecks.checkNotNullParameter(purchaseDialogFragment, "this$0");
                Object services = AppServices.lock;
                // The dialog's purchaseTag becomes the flow value of the purchase_button_clicked
                // analytics event, logged before any billing check, so it is recorded even when no
                // purchase starts.
                String str = purchaseDialogFragment.purchaseTag;
                NullChecks.checkNotNullParameter(str, "flow");
                HashMap create = EventParams.create();
                create.put("flow", str);
                AppServices.getAnalyticsWrapper().logEvent("purchase_button_clicked", create);
                BillingHolder billingHolder = AppContext.counter;
                MainActivity mainActivity2 = AppContext.getMainActivity();
                // These getClass() calls dereference the holder and the manager, so a null
                // BillingHolder or manager throws NullPointerException here before the billing
                // client is read.
                billingHolder.getClass();
                BillingManager billingManager = (BillingManager) billingHolder.manager;
                billingManager.getClass();
                com.android.billingclient.api.BillingClient billingClient = billingManager.billingClient;
                if (billingClient == null) {
                    NullChecks.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (billingClient.isReady()) {
                    // Annual counterpart of the monthly button in ToolbarClickListener. A purchase
                    // starts only when billingClient.isReady() is true and an annual SkuDetails is
                    // loaded. The dialog is dismissed below either way.
                    SkuDetails skuDetails = billingManager.annualSku;
                    if (skuDetails != null) {
                        // The builder wraps the loaded annual SkuDetails, and the launch uses the
                        // activity read from AppContext before the readiness check.
                        com.android.billingclient.api.BillingFlowParams params = com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        com.android.billingclient.api.BillingClient client = billingManager.billingClient;
                        if (client != null) {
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
                // Case 1 only runs the wrapped Kotlin Function0 with no arguments; its return
                // value is dropped.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                NullChecks.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            case 2:
                MainActivity mainActivity3 = (MainActivity) this.target;
                int i2 = MainActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(mainActivity3, "this$0");
                Object services2 = AppServices.lock;
                AppServices.getAnalyticsWrapper().logEvent("piano_harmonizer_clicked", EventParams.create());
                // The flag flips before the button is checked, so a null pianoHarmonizerButton
                // leaves the harmonizer state changed and then throws.
                EditorState.harmonizerEnabled = !EditorState.harmonizerEnabled;
                View view2 = mainActivity3.pianoHarmonizerButton;
                if (view2 != null) {
                    view2.setSelected(EditorState.harmonizerEnabled);
                    // With the preferences helper enabled, a text element reports the new state
                    // (false becoming true shows "Harmonizer ON") with an ActivityCallbackAction
                    // for the activity; otherwise the UI controller just runs DefaultActionLambda.
                    if (AppServices.getSharedPreferencesHelper().isEnabled()) {
                        AppServices.getUiController().addTextElement(new StringBuilder("Harmonizer ").append(EditorState.harmonizerEnabled ? "ON" : "OFF").toString(), new ActivityCallbackAction(mainActivity3));
                        return;
                    }
                    AppServices.getUiController().runAction(DefaultActionLambda.INSTANCE);
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("pianoHarmonizerButton");
                throw null;
            case 3:
                MeasureDialog measureDialog = (MeasureDialog) this.target;
                int i3 = MeasureDialog.requestCode;
                NullChecks.checkNotNullParameter(measureDialog, "this$0");
                // selectAfterRadio is called directly on the measure dialog; the same action is
                // case 2 in ToolbarClickListener.
                measureDialog.selectAfterRadio();
                return;
            case 4:
                TempoDurationUnitDialog tempoDurationUnitDialog = (TempoDurationUnitDialog) this.target;
                int i4 = TempoDurationUnitDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(tempoDurationUnitDialog, "this$0");
                // Selects the dotted thirty-second unit; the matching case in ToolbarClickListener
                // selects the plain thirty-second.
                tempoDurationUnitDialog.selectUnit(DurationUnit_54.THIRTY_SECOND_DOTTED);
                return;
            case 5:
                TupletDefinitionDialog tupletDefinitionDialog = (TupletDefinitionDialog) this.target;
                int i5 = TupletDefinitionDialog.requestCode;
                NullChecks.checkNotNullParameter(tupletDefinitionDialog, "this$0");
                EditText editText = tupletDefinitionDialog.topNoteCountEditText;
                if (editText != null) {
                    String obj = editText.getText().toString();
                    EditText editText2 = tupletDefinitionDialog.bottomNoteCountEditText;
                    if (editText2 != null) {
                        String obj2 = editText2.getText().toString();
                        try {
                            // Validation trace: top "3" and bottom "2" pass and build the
                            // signature; an empty field skips parsing and shows the above-zero
                            // message; "0" or "-1" also gets that message; "abc" makes parseInt
                            // throw, caught as "Invalid note count."
                            if (!(obj.length() == 0)) {
                                if (obj2.length() != 0) {
                                    i = 1;
                                }
                                // Both counts are parsed here only to check the lower bound of 1
                                // and parsed again below for the signature; a
                                // NumberFormatException from either pass, including a value beyond
                                // int range such as 9999999999, lands in the catch.
                                if (i != 0 && Integer.parseInt(obj) >= 1 && Integer.parseInt(obj2) >= 1) {
                                    int lastNoteCount = EditorState.lastNoteCount;
                                    int parseInt = Integer.parseInt(obj);
                                    TextView textView = tupletDefinitionDialog.topNoteTextView;
                                    if (textView != null) {
                                        // The duration units come from the labels of the top and
                                        // bottom note text views, converted by
                                        // DurationUnitNamesKt.fromName.
                                        DurationUnit_54 fromName = DurationUnitNamesKt.fromName(textView.getText().toString());
                                        int parseInt2 = Integer.parseInt(obj2);
                                        TextView textView2 = tupletDefinitionDialog.bottomNoteTextView;
                                        if (textView2 != null) {
                                            // Argument order is top count, top unit, bottom count,
                                            // bottom unit; for counts 3 and 2 the signature is (3,
                                            // top unit, 2, bottom unit).
                                            DurationUnit_54 fromName2 = DurationUnitNamesKt.fromName(textView2.getText().toString());
                                            // The signature is stored before the listener runs, so the
                                            // listener reads the new value. The dialog is
                                            // dismissed only after the callback returns.
                                            EditorState.tupletSignature = new TupletSignature_54(parseInt, fromName, parseInt2, fromName2);
                                            tupletDefinitionDialog.listener.invoke();
                                            tupletDefinitionDialog.dismiss();
                                            return;
                                        }
                                        NullChecks.throwUninitializedPropertyAccessException("bottomNoteTextView");
                                        throw null;
                                    }
                                    NullChecks.throwUninitializedPropertyAccessException("topNoteTextView");
                                    throw null;
                                }
                            }
                            // Error paths show a message through ScoreViewSaver.saveWithDefaults
                            // and return without dismissing, so the dialog stays open with the
                            // entered text.
                            ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), "Note count should be more that zero.");
                            return;
                        } catch (NumberFormatException unused) {
                            ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), "Invalid note count.");
                            return;
                        }
                    }
                    NullChecks.throwUninitializedPropertyAccessException("bottomNoteCountEditText");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("topNoteCountEditText");
                throw null;
            case 6:
                GenerateNotesFromChordSymbolsDialog generateNotesFromChordSymbolsDialog = (GenerateNotesFromChordSymbolsDialog) this.target;
                int i6 = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(generateNotesFromChordSymbolsDialog, "this$0");
                // Advances only from page 1 to page 2; clicks on any other page do nothing.
                // currentPage is set before the view checks, so a null view leaves it at 2 with
                // the pages only partly switched.
                if (generateNotesFromChordSymbolsDialog.currentPage == 1) {
                    generateNotesFromChordSymbolsDialog.currentPage = 2;
                    View view3 = generateNotesFromChordSymbolsDialog.page1;
                    if (view3 != null) {
                        // Page 1 goes GONE and page 2 VISIBLE; previous becomes enabled, next is
                        // hidden and apply is shown, so the second page ends with apply rather
                        // than next.
                        view3.setVisibility(8);
                        View view4 = generateNotesFromChordSymbolsDialog.page2;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            View view5 = generateNotesFromChordSymbolsDialog.previousButton;
                            if (view5 != null) {
                                view5.setEnabled(true);
                                View view6 = generateNotesFromChordSymbolsDialog.nextButton;
                                if (view6 != null) {
                                    view6.setVisibility(8);
                                    View view7 = generateNotesFromChordSymbolsDialog.applyButton;
                                    if (view7 != null) {
                                        view7.setVisibility(0);
                                        return;
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("applyButton");
                                        throw null;
                                    }
                                }
                                NullChecks.throwUninitializedPropertyAccessException("nextButton");
                                throw null;
                            }
                            NullChecks.throwUninitializedPropertyAccessException("previousButton");
                            throw null;
                        }
                        NullChecks.throwUninitializedPropertyAccessException("page2Container");
                        throw null;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("page1Container");
                    throw null;
                }
                return;
            case 7:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) this.target;
                int i7 = SettingsDialogFragment.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(settingsDialogFragment, "this$0");
                // Calls clearSelection before marking myScoresView selected, then swaps in a newly
                // built SettingsMyScoresFragment on every click.
                settingsDialogFragment.clearSelection();
                View view8 = settingsDialogFragment.myScoresView;
                if (view8 != null) {
                    view8.setSelected(true);
                    settingsDialogFragment.replaceContent(new SettingsMyScoresFragment());
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("myScoresView");
                throw null;
            case 8:
                BottomClefToolbarView bottomClefToolbarView = (BottomClefToolbarView) this.target;
                int i8 = BottomClefToolbarView.NO_OPTION;
                NullChecks.checkNotNullParameter(bottomClefToolbarView, "this$0");
                // preManager is a static in AppContainer and must be set before any Premium-gated
                // click, or the branch throws naming preManager.
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    // The clef change is handed to requirePremium with the baritone clef action. The flow tag
                    // matches ToolbarClickListener, which passes a different clef action.
                    premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectBaritoneClefAction(bottomClefToolbarView));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 9:
                BottomNoteHeadToolbarView bottomNoteHeadToolbarView = (BottomNoteHeadToolbarView) this.target;
                int i9 = BottomNoteHeadToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomNoteHeadToolbarView, "this$0");
                PremiumManager premiumManager2 = AppContainer.preManager;
                if (premiumManager2 != null) {
                    // Same flow tag and message as the note-head case in ToolbarClickListener, but
                    // the deferred action is ApplyNoteHeadAction instead of ChangeNoteHeadAction.
                    premiumManager2.requirePremium("flow_change_notehead", "Selected note head is a Premium feature.", new ApplyNoteHeadAction(bottomNoteHeadToolbarView));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 10:
                BottomPianoToolbarView bottomPianoToolbarView = (BottomPianoToolbarView) this.target;
                int i10 = BottomPianoToolbarView.defaultIndex;
                NullChecks.checkNotNullParameter(bottomPianoToolbarView, "this$0");
                // The UI controller is refreshed first; the half-note choice is then made on the
                // toolbar taken from target.
                AppServices.getUiController().refreshUi();
                bottomPianoToolbarView.selectHalfNote();
                return;
            default:
                BottomSelectionNotesToolbarView bottomSelectionNotesToolbarView = (BottomSelectionNotesToolbarView) this.target;
                int i11 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomSelectionNotesToolbarView, "this$0");
                // applyDurationToSelection is static, so the target is only cast and null-checked;
                // the duration applied here is sixteenth, while ToolbarClickListener's default
                // applies eighth.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.SIXTEENTH);
                return;
        }
    }
}
