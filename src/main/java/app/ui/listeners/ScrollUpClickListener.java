/*
 * Click listener whose id selects one of three actions. Id 0 logs an event and moves the camera
 * target by one sheet height, opposite to the scroll-down listener, along the page style's axis.
 * Id 1 exports the current project as an .mwd file through the system document picker unless the
 * project is a sample. Any other id logs an event and calls the toolbar's static stop handler.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import analytics.EventParams;
import util.FileNames;
import app.project.state.ProjectHistory;
import app.sydarix.CameraController;
import app.sydarix.PageStyleUtil;
import app.services2.AppServices;
import app.settings.SettingsExportFragment;
import app.editor.EditorState2;

import appcontext.AppContext;

import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import app.score.viewmodel.Offset2D;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollUpClickListener implements View.OnClickListener {
    public final int id;

    public ScrollUpClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                final int integer = MainActivity.INITIAL_STATE;
                Object lock = AppServices.lock;
                final HashMap create = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("navigation_scroll_up_clicked", create);
                AppServices.notePlayer.getClass();
                AppServices.scoreRenderer.getClass();
                final PageStyle_92 currentPageStyle = PageStyleUtil.getCurrentPageStyle();
                // Vertical styles change only y, the horizontal style only x; any other page style
                // does nothing.
                switch (currentPageStyle) {
                    case VERTICAL_WITH_PAGE_BREAK:
                    case VERTICAL_WITHOUT_PAGE_BREAK:
                        // Target y = (zoom × density / 4) × (sheet position y + sheet height);
                        // e.g. a factor of 1 with sheet y 500 and height 300 targets y = 800,
                        // where scroll-down would target 200.
                        AppServices.getUiController().moveCamera(ValuesModel.INSTANCE.getCameraPosition(), new Offset2D(ValuesModel.INSTANCE.getCameraPosition().x, ((EditorState2.zoom * AppServices.getScreenProvider().getDensity()) / 4.0f) * (ValuesModel.INSTANCE.cameraSheetMusicPosition().y + CameraController.getSheetHeight())));
                        return;
                    case HORIZONTAL:
                        // Target x = (zoom × density / 4) × (sheet position x − 1000), keeping the
                        // current camera y.
                        AppServices.getUiController().moveCamera(ValuesModel.INSTANCE.getCameraPosition(), new Offset2D(((EditorState2.zoom * AppServices.getScreenProvider().getDensity()) / 4.0f) * (ValuesModel.INSTANCE.cameraSheetMusicPosition().x + (-1000f)), ValuesModel.INSTANCE.getCameraPosition().y));
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                final int exportCode = SettingsExportFragment.EXPORT_CODE;
                Object lock = AppServices.lock;
                final HashMap create2 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("export_to_mwd_settings_button_clicked", create2);
                final MainActivity mainActivity = AppContext.getMainActivity();
                // Suggested name is the color palette's name with .mwd appended.
                final String buildFileName = FileNames.withExtension(AppServices.colorPalette.getName(), ".mwd");
                AppContext.settings.getClass();
                Intrinsics.checkNotNullParameter(buildFileName, "fileName");
                // Sample projects are routed to MainActivity.exportSampleFile and never open the
                // picker.
                if (ProjectHistory.getCurrentProject().isSample()) {
                    MainActivity.exportSampleFile();
                    return;
                }
                else {
                    // Creates a new openable document typed application/octet-stream and titled
                    // with the suggested name; the result is delivered through the activity's
                    // importScoreLauncher.
                    final Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.TITLE", buildFileName);
                    mainActivity.importScoreLauncher.launch(intent);
                    return;
                }
            }
            default: {
                final int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                final HashMap create3 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_stop_tool_clicked", create3);
                // The toolbar getter's result is discarded; onStopClicked is invoked statically on
                // MainToolbarView.
                AppContext.getMainActivity().getMainToolbarView();
                MainToolbarView.onStopClicked();
            }
        }
    }
}
