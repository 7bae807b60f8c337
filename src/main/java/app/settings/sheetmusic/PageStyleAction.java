/*
 * Turns a selector index into a page style and stores it in the current project's UI state. It
 * then resets the camera and refreshes the cursor and the owner's subtitles. Index 0 gives
 * VERTICAL_WITH_PAGE_BREAK, 1 gives VERTICAL_WITHOUT_PAGE_BREAK and 2 gives HORIZONTAL.
 */
package app.settings.sheetmusic;

import app.project.state.ProjectHistory;
import app.sydarix.CameraController;
import app.sydarix.PageStyleUtil;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import com.prisadex.talvavik.model.PageStyle_92;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PageStyleAction extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public PageStyleAction(SettingsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        PageStyleUtil pageStyleUtil = AppServices.scoreRenderer;
        PageStyle_92 pageStyle92;
        switch (((Number)o).intValue()) {
            default:
                // Other indices, such as 3 or -1, throw before the project is touched.
                throw new IllegalArgumentException();
            case 2:
                pageStyle92 = PageStyle_92.HORIZONTAL;
                break;
            case 1:
                pageStyle92 = PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK;
                break;
            case 0:
                pageStyle92 = PageStyle_92.VERTICAL_WITH_PAGE_BREAK;
                break;
        }

        // This call and the one on notePlayer below only force a NullPointerException if that
        // service is null; neither result is used.
        pageStyleUtil.getClass();
        Intrinsics.checkNotNullParameter(pageStyle92, "pageStyle");
        ProjectHistory.getCurrentProject().getUi().setPageStyle(pageStyle92);
        AppServices.notePlayer.getClass();
        CameraController.resetCamera();
        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, false);
        this.owner.updateSubtitles();
        return Unit.INSTANCE;
    }
}
