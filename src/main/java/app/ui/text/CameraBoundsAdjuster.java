/*
 * Converts a sheet-music position to screen pixels and checks it against the current camera and
 * viewport. If it lies outside, the camera moves just far enough to bring it back into view,
 * leaving a margin. Each edge is tested against the current camera position, so on the same axis a
 * later edge overrides an earlier one. The move goes to the UI controller's moveCamera after the
 * scroll time is recorded on the camera controller.
 */
package app.ui.text;

import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sydarix.CameraController;

import app.services2.AppServices;

import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;

public final class CameraBoundsAdjuster extends Lambda implements Function0 {
    public final Offset position;

    public CameraBoundsAdjuster(Offset position) {
        super(0);
        this.position = position;
    }

    // Moves the camera when the position lies outside the visible area.
    @Override
    public final Object invoke() {
        CameraController notePlayer = AppServices.notePlayer;
        Offset position = this.position;
        ValuesModel model = ValuesModel.INSTANCE;
        float cameraPositionX = model.getCameraPosition().x;
        float cameraPositionY = model.getCameraPosition().y;
        float zoom = AppServices.getScreenProvider().getScale();
        int division = 4;
        // For example, zoom 2 and screen scale 3 give 2 × 3 / 4 = 1.5, so x 100 maps to 150.
        float scale = EditorState2.zoom * zoom / (float) division;
        float x = position.x * scale;
        float y = position.y * scale;
        // The margin step ignores editor zoom: with screen scale 3, one step is 0.75, so 50 steps
        // are 37.5 px.
        float panStep = AppServices.getScreenProvider().getScale() / (float) division;
        float boundX = -ValuesModel.INSTANCE.getCameraPosition().x;
        boolean moved = false;
        if (x < boundX) {
            // Left edge: x ends up 50 steps inside; for example, x 20 with a step of 0.75 gives
            // camera x −(20 − 37.5) = 17.5.
            cameraPositionX = -(x - (float) 50 * panStep);
            moved = true;
        }

        float boundY = -ValuesModel.INSTANCE.getCameraPosition().y;
        if (y < boundY) {
            // The top edge uses a larger margin of 100 steps.
            cameraPositionY = -(y - (float) 100 * panStep);
            moved = true;
        }

        boundX = -ValuesModel.INSTANCE.getCameraPosition().x;
        float viewWidth = (float) EditorState2.viewportWidth;
        if (x > boundX + viewWidth) {
            // Right edge: for example, viewport width 1000, x 1200 and a step of 0.75 give −(1200
            // + 37.5 − 1000) = −237.5.
            cameraPositionX = -(x + (float) 50 * panStep - viewWidth);
            moved = true;
        }

        boundY = -ValuesModel.INSTANCE.getCameraPosition().y;
        float viewHeight = (float) EditorState2.viewportHeight;
        if (y > boundY + viewHeight) {
            // The bottom edge puts the point at mid-height instead of using a margin.
            cameraPositionY = -(y - viewHeight / (float) 2);
            moved = true;
        }

        if (moved) {
            // The scroll time is stored before the camera move is requested.
            notePlayer.lastScrollTime = System.currentTimeMillis();
            AppServices.getUiController().moveCamera(ValuesModel.INSTANCE.getCameraPosition(), new Offset2D(cameraPositionX, cameraPositionY));
        }

        return Unit.INSTANCE;
    }
}
