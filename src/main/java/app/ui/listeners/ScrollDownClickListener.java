/*
 * Click listener whose id selects one of three actions. Id 0 logs an analytics event and moves the
 * camera target by one sheet height along the axis of the current page style. Id 1 shows the
 * premium prompt for MusicXML export. Any other id logs an event and calls the main toolbar's
 * hearing handler.
 */
package app.ui.listeners;

import android.view.View;

import analytics.EventParams;
import app.sydarix.CameraController;
import app.sydarix.PageStyleUtil;
import app.services2.AppServices;
import app.settings.SettingsExportFragment;
import app.settings.ExportMusicXmlAction;
import app.editor.EditorState2;

import appcontext.AppContext;

import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import app.core.AppContainer;
import app.events.PremiumManager;

import java.util.HashMap;

import app.score.viewmodel.Offset2D;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollDownClickListener implements View.OnClickListener {
    public final int id;

    public ScrollDownClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                final int integer = MainActivity.INITIAL_STATE;
                Object lock = AppServices.lock;
                final HashMap create = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("navigation_scroll_down_clicked", create);
                AppServices.notePlayer.getClass();
                AppServices.scoreRenderer.getClass();
                final PageStyle_92 currentPageStyle = PageStyleUtil.getCurrentPageStyle();
                // Vertical styles change only y and the horizontal style changes only x; any other
                // page style leaves the camera where it is.
                switch (currentPageStyle) {
                    case VERTICAL_WITH_PAGE_BREAK:
                    case VERTICAL_WITHOUT_PAGE_BREAK:
                        // Target y = (zoom × density / 4) × (sheet position y − sheet height),
                        // with x kept from the current camera; e.g. zoom 2 and density 2 give a
                        // factor of 1, so a sheet y of 500 with height 300 targets y = 200.
                        AppServices.getUiController().moveCamera(ValuesModel.INSTANCE.getCameraPosition(), new Offset2D(ValuesModel.INSTANCE.getCameraPosition().x, ((EditorState2.zoom * AppServices.getScreenProvider().getDensity()) / 4.0f) * (ValuesModel.INSTANCE.cameraSheetMusicPosition().y - CameraController.getSheetHeight())));
                        return;
                    case HORIZONTAL:
                        // Target x = (zoom × density / 4) × (sheet position x + 1000), because the
                        // constant is subtracted as −1000; y is kept from the current camera.
                        AppServices.getUiController().moveCamera(ValuesModel.INSTANCE.getCameraPosition(), new Offset2D(((EditorState2.zoom * AppServices.getScreenProvider().getDensity()) / 4.0f) * (ValuesModel.INSTANCE.cameraSheetMusicPosition().x - (-1000f)), ValuesModel.INSTANCE.getCameraPosition().y));
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                final int exportCode = SettingsExportFragment.EXPORT_CODE;
                final PremiumManager preManager = AppContainer.preManager;
                // AppContainer.preManager is a late-initialized field; reading it before it is set
                // throws UninitializedPropertyAccessException instead of showing the prompt.
                if (preManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // The prompt gets a flow name, the message shown to the user and
                // ExportMusicXmlAction.INSTANCE as its action.
                preManager.showPremiumPrompt("flow_export_music_xml", "Export to MusicXML is a Premium feature.", ExportMusicXmlAction.INSTANCE);
                return;
            }
            default: {
                final int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                final HashMap create2 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_hearing_tool_clicked", create2);
                // The toolbar getter's result is discarded; onHearingClicked is called statically
                // on MainToolbarView.
                AppContext.getMainActivity().getMainToolbarView();
                MainToolbarView.onHearingClicked();
            }
        }
    }
}
