/*
 * Robolectric tests of Premium features, ads, consent and the review prompt, driven through the
 * main activity's buttons and dialogs. Each test starts the main screen; openSettings clicks the
 * settings button and returns the dialog fragment that the activity records as active. Purchase
 * screens are told apart by purchaseTag, which names the flow that opened them. Analytics events
 * are checked in the log lines written under the "FirebaseAnalytics" tag.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import adsinit.MobileAds;

import app.dialog.MessageDialog;
import app.dialog.RemoveAdsDialog;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.ui.dialog.PurchaseDialogFragment;

import appcontext.AppContext;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.ui.activity.MainActivity;

import consentapi.ConsentInformation;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Premium stays locked against the unpaid billing stand-in; consent, ads and analytics run from the start; an export asks for a review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PremiumTest {
    /**
     * Idling the looper lets the dialog fragment show, so activeDialogFragment holds it before it
     * is read.
     */
    private static SettingsDialogFragment openSettings(MainActivity a) {
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        return (SettingsDialogFragment) a.activeDialogFragment;
    }

    @Test
    public void aPremiumClefAskedForWhileUnpaidOpensThePlansAndStaysLocked() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        settings.staffsView.performClick();
        ShadowLooper.idleMainLooper();
        // The staff list is inside the settings page's child fragment, not in the activity's own
        // views.
        RecyclerView list = settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container)
                .getView().findViewById(R.id.settings_staff_recycler_view);
        // The current clef is kept to show later that it did not change.
        Clef_167 clef = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(0).getBars().get(0).getClef();
        // Opens the edit dialog of the first staff in the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settings_staff_edit_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog staffDialog = ShadowDialog.getLatestDialog();
        Spinner clefs = staffDialog.findViewById(R.id.staff_dialog_clef_spinner);
        clefs.setSelection(2); // alto
        ShadowLooper.idleMainLooper();
        // Choosing the premium clef while unpaid opens the plans at once, tagged with the clef
        // flow.
        PurchaseDialogFragment plans = (PurchaseDialogFragment) a.activeDialogFragment;
        assertEquals("flow_add_clef", plans.purchaseTag);
        assertEquals("Adding the selected clef type is a Premium feature.", plans.titleView.getText().toString());
        assertEquals("then n/a/month", plans.priceView_per_month.getText().toString());
        // Buying is refused by the store: nothing unlocks.
        plans.purchaseButton_per_year.performClick();
        ShadowLooper.idleMainLooper();
        // The refused purchase leaves the Premium flag off.
        assertFalse(EditorState2.isPremium);
        // Applying the staff dialog afterwards must keep the original clef, since the premium
        // choice was not unlocked.
        staffDialog.findViewById(R.id.staff_dialog_apply_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(clef, ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(0).getBars().get(0).getClef());
    }

    @Test
    public void consentAdsAndAnalyticsRunFromTheStartAndTheThirdSettingsOpenShowsAnAdThenRemoveAds() {
        MainActivity a = MainScreen.start();
        // Consent, ads setup and the interstitial load are all in place right after start, before
        // any button is pressed.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, AppContext.selection.consentInformation.getConsentStatus());
        assertTrue(MobileAds.isInitialized());
        assertNotNull(AppContext.cursor.interstitialAd);
        // The first two opens of the settings show no ad; the third shows one, then offers to remove ads.
        for (int i = 0; i < 3; i++) {
            // Idling after each dismiss lets the open count and ad logic run before the next open.
            openSettings(a).dismiss();
            ShadowLooper.idleMainLooper();
        }
        // Events are matched by prefix, so only the start of each logged message has to be the
        // event name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("settings_button_clicked")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("no_ad_dialog_shown")));
        // All shown dialogs are searched, not just the latest; get fails the test if no remove-ads
        // dialog was shown.
        RemoveAdsDialog removeAds = (RemoveAdsDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof RemoveAdsDialog).findFirst().get();
        // The remove-ads dialog's first button opens the plans under its own flow tag.
        removeAds.firstButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("flow_no_ad_dialog", ((PurchaseDialogFragment) a.activeDialogFragment).purchaseTag);
        // The toolbar's no-ad button opens the same plans.
        a.findViewById(R.id.no_ad_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("flow_no_ad", ((PurchaseDialogFragment) a.activeDialogFragment).purchaseTag);
        // Nothing was bought, so ads stay enabled.
        assertFalse(EditorState2.adsDisabled);
    }

    @Test
    public void aSuccessfulExportAsksForAReview() throws Exception {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        settings.exportView.performClick();
        ShadowLooper.idleMainLooper();
        // The audio export starts a picker activity for its result instead of writing at once.
        settings.getDialog().findViewById(R.id.settings_export_export_to_audio_button).performClick();
        ShadowLooper.idleMainLooper();
        File out = File.createTempFile("piece", ".wav");
        Intent picked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the picker with a temporary file, as if the user had chosen it.
        Shadows.shadowOf(a).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        Dialog message = null;
        // The export finishes asynchronously, so the test polls up to 1000 times, 10 ms apart,
        // until a message dialog is shown.
        for (int i = 0; i < 1000 && !(message instanceof MessageDialog); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            message = ShadowDialog.getLatestDialog();
        }
        assertEquals("File exported successfully.", ((MessageDialog) message).messageView.getText().toString());
        ((MessageDialog) message).firstButton.performClick();
        ShadowLooper.idleMainLooper();
        // The review flow was asked for and launched: its time is kept, so it is asked at most once a day.
        assertTrue(AppServices.getSharedPreferencesHelper().getReviewTimestamp() > 0);
    }
}
