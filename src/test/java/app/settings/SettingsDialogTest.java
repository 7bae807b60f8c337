package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.project.state.ProjectHistory;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings dialog opens from the main toolbar; each tab's change reaches the score or the stored settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SettingsDialogTest {
    static SettingsDialogFragment openSettings(MainActivity a) {
        a.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        assertNotNull(settings);
        return settings;
    }

    static <T> T page(SettingsDialogFragment settings, android.view.View menuEntry) {
        menuEntry.performClick();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        T page = (T) settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container);
        return page;
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    // The tempo number opens the tempo dialog; OK confirms what was typed.
    static Dialog enterTempo(SettingsDocumentFragment page, String value) {
        page.tempoNumberSelector.findViewById(R.id.number_selector_text).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_text_number_value)).setText(value);
        dialog.findViewById(R.id.dialog_edit_text_number_ok_button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void documentTabChangesTitleSubtitleComposerAndTempo() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        SettingsDocumentFragment page = page(settings, settings.documentView);
        type(page.titleEditText, "Evening song");
        type(page.subtitleEditText, "for piano");
        type(page.composerEditText, "A. Player");
        enterTempo(page, "96");
        Project_499_500_501 project = ProjectHistory.getCurrentProject();
        assertEquals("Evening song", project.getPieceMetadata().getPieceTitle());
        assertEquals("for piano", project.getPieceMetadata().getPieceSubtitle());
        assertEquals("A. Player", project.getPieceMetadata().getPieceComposer());
        assertEquals(96, project.getPlayback().getTempoDefinition().getTempoValue());
        assertEquals("= 96", page.showTempoMarkingOnScoreTempoValueNumber.getText().toString());
    }
}
