/*
 * Checks through Robolectric that the document settings page refuses a tempo outside 30 to 240 and
 * takes both ends. documentPage boots the main screen, opens the settings dialog and returns its
 * document page. Each test then enters tempos through SettingsDialogTest.enterTempo and reads the
 * current project's tempo from ProjectHistory, so later entries in a test see what earlier ones
 * committed.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.project.state.ProjectHistory;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The tempo typed in the document settings must lie between 30 and 240, both included. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TempoRangeValidatorTest {
    /**
     * Each call starts a fresh main activity through MainScreen.start, so each test begins from
     * statics reset as in a new process.
     */
    private static SettingsDocumentFragment documentPage() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = SettingsDialogTest.openSettings(a);
        return SettingsDialogTest.page(settings, settings.documentView);
    }

    @Test
    public void aTempoOutOfRangeIsRefusedWithItsMessage() {
        SettingsDocumentFragment page = documentPage();
        // Taken before the refused entry so the later assertions can show the tempo did not
        // change.
        int before = ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue();
        Dialog tempoDialog = SettingsDialogTest.enterTempo(page, "241");
        // A refusal opens a separate message dialog, read here as the latest dialog shown.
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a number between 30 and 240.",
                ((TextView) message.findViewById(R.id.dialog_message_message)).getText().toString());
        // The tempo dialog stays open after a refusal, which is why it can be reused below for the
        // empty entry.
        assertTrue(tempoDialog.isShowing());
        assertEquals(before, ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());
        // No number at all gets the same message.
        ((android.widget.EditText) tempoDialog.findViewById(R.id.dialog_edit_text_number_value)).setText("");
        // Clicks the same still-open dialog's button again; an empty field must be refused just as
        // 241 was.
        tempoDialog.findViewById(R.id.dialog_edit_text_number_ok_button).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // Each refusal shows a new message dialog rather than showing the earlier one again.
        assertTrue(second != message);
        assertEquals("Please enter a number between 30 and 240.",
                ((TextView) second.findViewById(R.id.dialog_message_message)).getText().toString());
        assertEquals(before, ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());
    }

    @Test
    public void theEndsOfTheRangeAreTaken() {
        SettingsDocumentFragment page = documentPage();
        // Each entry commits, so the check after 240 sees it replace the 30 set just before.
        SettingsDialogTest.enterTempo(page, "30");
        assertEquals(30, ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());
        SettingsDialogTest.enterTempo(page, "240");
        assertEquals(240, ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());
    }
}
