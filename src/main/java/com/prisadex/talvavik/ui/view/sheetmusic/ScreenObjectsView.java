/*
 * A view that draws only the cursor overlay of the sheet music. On every draw it refreshes a
 * shared CursorRenderState from the camera position, the screen scale, the project's sheet layout
 * and the current selection. It then lends the canvas to a PageCanvas and calls drawCursors while
 * holding the app lock. The same PlaybackCursor object is reused on every frame and is only
 * switched between visible and hidden, and the canvas reference is cleared when drawing ends.
 */
package com.prisadex.talvavik.ui.view.sheetmusic;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;
import com.prisadex.talvavik.model.ValuesModel;

import address.BarColumnPositionAddress;

import app.draw.CursorRenderState;
import app.draw.PlaybackCursor;
import app.draw.SheetCursorRenderer;
import app.draw.SpacingHolder;

import app.math.Fraction;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import app.ui.text.PageCanvas;

import app.editor.EditorState2;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenObjectsView extends View {

    public final SheetCursorRenderer objectStore = new SheetCursorRenderer();
    public final PageCanvas screenRenderer = new PageCanvas();

    /**
     * The cursor starts at bar 0, position zero, and is only given a real address in onDraw when a
     * selection exists.
     */
    public final PlaybackCursor pageLayoutState =
            new PlaybackCursor(new BarColumnPositionAddress(0, Fraction.ZERO));

    /**
     * screenModel holds pageLayoutState itself, so changes made to the cursor object in onDraw
     * reach the model even before cursorConfig is set again.
     */
    public final CursorRenderState screenModel = new CursorRenderState(pageLayoutState,
            new SpacingHolder(i0_2.l(new SheetMusicLayout_445_446_447(5, 5))));

    public ScreenObjectsView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        screenModel.transform = ValuesModel.INSTANCE.cameraSheetMusicPosition();
        screenModel.lineThickness = EditorState2.BASE_SIZE;
        {
            float scale = AppServices.getScreenProvider().getScale();

            // Scale is the line thickness times the screen scale divided by 4; for example, a
            // thickness of 8 at a screen scale of 2 gives 8 * 2 / 4 = 4.
            screenModel.scale = screenModel.lineThickness * scale / 4.0f;
        }
        screenModel.spacing.value =
                i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());

        PlaybackCursor cursorState;
        // The selection of the current project container decides the cursor; null means nothing is
        // selected, so the cursor is hidden.
        BarColumnPositionAddress cursorAddress =
                ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection;
        if (cursorAddress != null) {
            cursorState = pageLayoutState;
            cursorState.visible = true;
            cursorState.kind = cursorAddress;

            // Both vertical page styles, with or without page breaks, map to cursor style 1, and
            // the horizontal style maps to style 2; any other value throws.
            switch (ProjectHistory.getCurrentProject().getUi().getPageStyle()) {
                case VERTICAL_WITH_PAGE_BREAK:
                case VERTICAL_WITHOUT_PAGE_BREAK:
                    cursorState.style = 1;
                    break;
                case HORIZONTAL:
                    cursorState.style = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            cursorState = pageLayoutState;
            cursorState.visible = false;
        }
        screenModel.cursorConfig = cursorState;

        screenRenderer.canvas = canvas;
        // Drawing runs under AppServices.lock, so it cannot overlap with any other code that
        // synchronizes on the same lock while reading the current page layout.
        synchronized (AppServices.lock) {
            objectStore.drawCursors(ProjectHistory.getCurrentPageLayout(), screenRenderer, screenModel);
        }
        // The canvas is only valid during this onDraw, so the renderer's reference to it is
        // cleared afterwards.
        screenRenderer.canvas = null;
    }
}
