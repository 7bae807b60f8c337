/*
 * A view that draws the sheet music layers, an optional cursor symbol and the name of the
 * highlighted note, placed so that the editor's centre point falls in the middle of the view. Each
 * onDraw works out a zoom from the screen scale and derives the camera transform from it. It then
 * refreshes the reused RenderConfig and renders the layers under the app lock. The canvas is lent
 * to TextBoxRenderer only while drawing, and the foreground colour depends on whether the device
 * counts as a large screen.
 */
package com.prisadex.talvavik.ui.view.sheetmusic;

import geometry.OffsetMath;
import app.core.AppContainer;

import app.core2.CanvasShapes;
import app.core2.ChordHelper;
import app.core2.PaintHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.i0_2;

import app.draw.LineWidthHolder;
import app.draw.RenderConfig;
import app.draw.SheetMusicRenderer;

import app.notation.ArgbColor;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import app.transport.TransportController;

import app.ui.notation.CursorSymbolRenderer;
import app.ui.text.TextBoxRenderer;

import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.ValuesModel;

import filter.PitchKt;

import app.editor.EditorState2;

import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;

import appsupport.CommonUtils;

public final class SheetMusicZoomView extends View {

    public final SheetMusicRenderer mainRenderer = new SheetMusicRenderer();
    public final CursorSymbolRenderer gridRenderer = new CursorSymbolRenderer();
    public final PaintHolder textPainter = new PaintHolder(10);

    public final RenderConfig config;
    public final TextBoxRenderer drawState;

    public SheetMusicZoomView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        Offset origin = Offset.ZERO;
        ArgbColor foregroundColor =
                AppContainer.colors.getLightTheme();
        // The stroke width holder starts at 340 but is overwritten on every draw with a value
        // derived from the project's sheet layout.
        LineWidthHolder strokeWidth = new LineWidthHolder(340.0f);

        // The config is built once here, and onDraw overwrites many of its fields each frame, so
        // these starting values matter mainly before the first draw.
        config = new RenderConfig(origin, foregroundColor, 0.0f, 0.0f,
                0.0f, true, true, 0, 0, false,
                true, true, strokeWidth);

        drawState = new TextBoxRenderer();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        ArgbColor foregroundColor;
        // Large screens draw with the dark-theme colour and all other devices with the light-theme
        // colour, and the same colour is used for the sheet, the cursor symbol and the note text.
        if (AppContainer.deviceHelper.isLargeScreen()) {
            foregroundColor =
                    AppContainer.colors.getDarkTheme();
        } else {
            foregroundColor =
                    AppContainer.colors.getLightTheme();
        }

        float zoom;
        {
            float scale = AppServices.getScreenProvider().getScale();

            // The zoom converts sheet units to pixels; for example, a BASE_SIZE of 8 at a screen
            // scale of 2 gives 8 * 2 / 4 = 4 pixels per unit.
            zoom = EditorState2.BASE_SIZE * scale / 4.0f;
        }
        Offset center =
                EditorState2.getCenter();
        // Half the view size in sheet units is subtracted from the centre to get the top-left
        // corner. For example, an 800 by 600 view at zoom 4 gives (100, 75), so a centre of (300,
        // 200) gives an offset of (200, 125).
        Offset offset = OffsetMath.minus(center,
                new Offset(getWidth() / 2.0f / zoom, getHeight() / 2.0f / zoom));
        // Subtracting that corner from the camera position shifts the drawing so that the centre
        // point sits in the middle of the view.
        Offset position = OffsetMath.minus(
                ValuesModel.INSTANCE.cameraSheetMusicPosition(), offset);

        config.transform = position;
        config.foregroundColor = foregroundColor;
        config.barWidth = EditorState2.BASE_SIZE;
        {
            float scale = AppServices.getScreenProvider().getScale();

            // config.zoom keeps the raw screen scale, while config.scale matches the zoom computed
            // above; the note text below is sized from config.zoom.
            config.zoom = scale;
            config.scale = config.barWidth * scale / 4.0f;
        }

        CanvasShapes.prepare();

        // The viewport is given in pixels, taken from the view's current size.
        config.viewportHeight = getHeight();
        config.viewportWidth = getWidth();
        boolean isSample = ProjectHistory.getCurrentProject().isSample();
        // Beat marks are hidden for sample projects.
        config.showBeatMarks = !isSample;

        config.strokeWidth.value = i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());

        drawState.canvas = canvas;
        synchronized (AppServices.lock) {
            mainRenderer.drawSheetLayers(ProjectHistory.getCurrentPageLayout(), drawState, config);
        }

        // The cursor symbol is drawn only when the transport mode resolves to 1 and the measure
        // tool's mode is 3 at the same time.
        boolean gridVisible = TransportController.resolveMode() == 1 &&
                AppServices.measureTool.mode == 3;

        if (gridVisible) {
            // The cursor symbol sits at the pointer shifted by the offset converted to pixels, so
            // it scrolls with the sheet.
            Offset cursor = CommonUtils.subtractIntPoint(EditorState2.cursorDownPosition,
                    CommonUtils.scalePoint(
                            new Offset2D(offset.x, offset.y), zoom));
            // The symbol is drawn directly on the platform canvas with the same colour, position
            // and zoom as the sheet.
            gridRenderer.draw2(new Offset2D(cursor.x, cursor.y), foregroundColor, position, zoom, canvas);
        }

        Note_370_371_372 currentNote = EditorState2.highlightedNote;
        // With a note highlighted, its name is drawn near the top-left corner in the chosen naming
        // style. At a screen scale of 2 the text size is 30 and the baseline is at (10, 36).
        if (currentNote != null) {
            Name_370_371_372 name = currentNote.getName();
            String noteName = PitchKt.formatName(name, ChordHelper.getNoteNameKind2());
            ((Paint) textPainter.paint).setColor(foregroundColor.argb);
            ((Paint) textPainter.paint).setTextSize(config.zoom * 15.0f);
            float textScale = config.zoom;
            canvas.drawText(noteName, 5.0f * textScale, textScale * 18.0f, (Paint) textPainter.paint);
        }

        // Clearing the canvas keeps the renderer from holding on to a canvas that is only valid
        // during this draw.
        drawState.canvas = null;
    }
}
