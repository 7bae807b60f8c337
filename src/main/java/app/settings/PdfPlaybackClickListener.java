/*
 * Handles three buttons with one listener class, picked by the action code. Code 0 opens the PDF
 * export settings dialog, code 1 seeks playback to AppServices.layoutCalculator.targetBeat, and
 * any other code selects a sixty-fourth rest in note input. Every branch logs its analytics event
 * before acting. In the PDF branch, sample projects get a notice instead of the dialog.
 */
package app.settings;

import android.view.View;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.HashMap;

import analytics.EventParams;
import app.pdf.PdfSettingsDialog;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import appcontext.AppContext;
import app.media.AppStore;
import util.FileNames;
import playback2.PlaybackController;

public final class PdfPlaybackClickListener implements View.OnClickListener {

    // Selects which button's handler runs
    public final int action;

    public PdfPlaybackClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("export_to_pdf_settings_button_clicked", map);
                MainActivity activity = AppContext.getMainActivity();
                // The file name comes from the color palette's name run through
                // FileNames.withSuffix with ".pdf". It is built before the sample check, so it is
                // computed even when only the notice is shown.
                String fileName = FileNames.withSuffix(AppServices.colorPalette.getName(), ".pdf");
                // A sample project never reaches the export dialog and only gets the static
                // notice.
                if (ProjectHistory.getCurrentProject().isSample()) {
                    MainActivity.showSampleDocumentNotice();
                } else {
                    AppStore.showWithoutFlicker(new PdfSettingsDialog(activity, fileName), activity);
                }
                return;
            }
            case 1: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("playback_forward_clicked", map);
                PlaybackController playbackController = AppServices.getSelectionController();
                // The next bar's start (targetBeat) is read and the jump made while holding AppServices.lock.
                synchronized (AppServices.lock) {
                    playbackController.seekTo(AppServices.layoutCalculator.targetBeat);
                }
                return;
            }
            default: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_sixty_fourth_rest_clicked", map);
                // The rest is selected through the main activity's note input object.
                AppContext.getMainActivity().getNoteInput().selectSixtyFourthRest();
                return;
            }
        }
    }
}
