/*
 * Handles three editor actions that need no target view, picked by kind: switching the current
 * project's page style and moving the camera, opening a MIDI document picker or a too-many-scores
 * dialog, and undo. All state is reached through statics such as AppServices, EditorState2,
 * ProjectHistory and ValuesModel, so the listener holds only kind. The page-style branch runs in a
 * fixed order: store the style, set the camera angles, compute a camera Y from the first measure,
 * then clamp and initialise the camera, with the cursor shown during the update and hidden at the
 * end.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import appcontext.AppContext;
import app.editor.EditorState2;
import analytics.EventParams;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset2D;
import app.sydarix.CameraController;
import app.sydarix.PageStyleUtil;
import app.services2.AppServices;
import app.ui.handlers.PremiumPrompts;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Centralized click listener for auxiliary editor actions:
 * page-style toggling, MIDI import, and floating undo.
 */
public final class ToolbarActionClickListener implements View.OnClickListener {

    /**
     * 0 is page style, 1 is MIDI import, and any other value is undo.
     */
    public final int kind;

    public ToolbarActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppServices.getAnalyticsWrapper().log("navigation_page_style_clicked", EventParams.create());

                AppServices.pageStyleUtil.getClass();
                PageStyle_92 currentPageStyle = PageStyleUtil.getCurrentPageStyle();
                // Turns the ordinal into a 1-based index; a fourth PageStyle_92 constant would
                // make the lookup throw ArrayIndexOutOfBoundsException.
                int[] mapping = {1, 2, 3}; // when-mapping of PageStyle_92: 1-based declaration order
                int pageStyleIndex = mapping[currentPageStyle.ordinal()];
                PageStyle_92 newPageStyle;
                // Indices 1 and 2 both switch to HORIZONTAL, and index 3 switches to
                // VERTICAL_WITH_PAGE_BREAK; for example the style at ordinal 2 gives index 3 and
                // so VERTICAL_WITH_PAGE_BREAK.
                if (pageStyleIndex != 1 && pageStyleIndex != 2) {
                    if (pageStyleIndex == 3) {
                        newPageStyle = PageStyle_92.VERTICAL_WITH_PAGE_BREAK;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    newPageStyle = PageStyle_92.HORIZONTAL;
                }

                ProjectHistory.getCurrentProject().getUi().setPageStyle(newPageStyle);

                int index = mapping[newPageStyle.ordinal()];
                // Angles follow the new style's index: 1 or 2 sets (90, 0) and 3 sets (0, 90).
                switch (index) {
                    case 1:
                    case 2:
                        AppServices.getUiController().setCameraAngles(90f, 0f);
                        break;
                    case 3:
                        AppServices.getUiController().setCameraAngles(0f, 90f);
                        break;
                    default:
                        break;
                }

                // The cursor is shown with true for the camera update and hidden again with false
                // once the camera is placed.
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                AppServices.notePlayer.getClass();

                // Example: scale 2 and zoom 1 give cameraY 0.5 and offset -0.5; if the first
                // measure's bounds.second is 100, the new camera Y is -50.
                float cameraY = AppServices.getScreenProvider().getScale() * EditorState2.zoom / 4;
                float cameraOffset = -cameraY;
                // first throws NoSuchElementException when the current page layout has no
                // measures.
                MeasureLayout measure = (MeasureLayout) kotlin.collections.CollectionsKt.first((ArrayList<?>) ProjectHistory.getCurrentPageLayout().measureLayouts);
                float newCameraY = ((Number) measure.bounds.second).floatValue() * cameraOffset;

                ValuesModel model = ValuesModel.INSTANCE;
                Offset2D currentPos = model.getCameraPosition();
                // Only Y is replaced; X keeps its current value.
                model.setCameraPosition(new Offset2D(currentPos.x, newCameraY));
                // Clamping runs on the newly stored position, before the camera is initialised.
                CameraController.clampCameraPosition();
                CameraController.initCameraPosition();
                AppServices.getUiController().setCursorState(CursorState.CursorHidden.INSTANCE, false);
                return;
            }
            case 1: {
                MainActivity activity = AppContext.getMainActivity();
                AppServices.pieceRepository.getClass();

                // When more pieces need premium, a dialog is shown instead and no picker Intent is
                // launched.
                if (PremiumPrompts.needsPremiumForMorePieces()) {
                    AppServices.getAnalyticsWrapper().log("import_midi_clicked_not_enough_space", EventParams.create());
                    PremiumPrompts.showTooManyScoresDialog(activity);
                } else {
                    AppServices.getAnalyticsWrapper().log("import_midi_clicked_get_url", EventParams.create());
                    // OPEN_DOCUMENT with the OPENABLE category and the audio/midi type limits the
                    // picker to openable MIDI documents.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("audio/midi");
                    activity.pickDirectoryLauncher.launch(intent);
                }
                return;
            }
            default: {
                AppServices.getAnalyticsWrapper().log("floating_undo_clicked", EventParams.create());
                AppContext.getMainActivity().getMainToolbarView();
                MainToolbarView.onUndoClicked();
            }
        }
    }
}
