/*
 * Click listener whose constructor id picks one of four actions, each of which first logs a named
 * analytics event with a params map from EventParams.create(). Id 0 resets the camera position, id
 * 1 exports the current project as a WAV file, and id 2 plays the last event through the selection
 * controller. Any other id forwards to the main toolbar's play handler. The id is fixed for the
 * listener's life, so one instance serves one button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import analytics.EventParams;
import util.FileNames;
import app.project.state.ProjectHistory;
import com.prisadex.talvavik.model.Project_499_500_501;
import app.services2.AppServices;
import app.sydarix.CameraController;
import app.settings.SettingsExportFragment;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0, 1 and 2 falls to the default play branch.
     */
    public final int id;

    public NavigationClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                final int integer = MainActivity.INITIAL_STATE;
                Object lock = AppServices.lock;
                final HashMap create = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("navigation_adjust_camera_clicked", create);
                AppServices.notePlayer.getClass();
                CameraController.initCameraPosition();
                return;
            }
            case 1: {
                final int exportCode = SettingsExportFragment.EXPORT_CODE;
                Object lock = AppServices.lock;
                final HashMap create2 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("export_to_audio_settings_button_clicked", create2);
                final MainActivity mainActivity = AppContext.getMainActivity();
                // Suggested document name: the color palette's name with .wav appended by
                // FileNames.withExtension.
                final String buildFileName = FileNames.withExtension(AppServices.colorPalette.getName(), ".wav");
                AppContext.settings.getClass();
                Intrinsics.checkNotNullParameter(buildFileName, "fileName");
                final Project_499_500_501 currentProject = ProjectHistory.getCurrentProject();
                // Sample projects skip the system picker and go to MainActivity.exportSampleFile
                // instead.
                if (currentProject.isSample()) {
                    MainActivity.exportSampleFile();
                    return;
                }
                else {
                    // Asks the system document picker to create a new openable audio/x-wav file
                    // titled with the suggested name; the chosen location comes back through the
                    // activity's exportFileLauncher.
                    final Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("audio/x-wav");
                    intent.putExtra("android.intent.extra.TITLE", buildFileName);
                    mainActivity.exportFileLauncher.launch(intent);
                    return;
                }
            }
            case 2: {
                final int defaultValue = BottomPlaybackToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                final HashMap create3 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("playback_forward_all_clicked", create3);
                AppServices.selectionController.playLastEvent();
                return;
            }
            // Reached for any id other than 0, 1 or 2.
            default: {
                final int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                final HashMap create4 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_play_tool_clicked", create4);
                AppContext.getMainActivity().getMainToolbarView().onPlayClicked();
                return;
            }
        }
    }
}
