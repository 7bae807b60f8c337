package common;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;
import app.sydarix.CameraController;
import appcontext.AppContext;

import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import java.util.ArrayDeque;

import kotlin.Pair;

/**
 * The sheet view's gestures besides the one-finger touch it handles itself: two fingers or the
 * middle mouse button drag the camera, a pinch zooms about the pinch centre. tracker keeps the
 * state of the one-finger touch.
 */
public final class GestureHandler {
    /** The zoom a pinch keeps within. */
    public static final float MIN_ZOOM = 0.1F;
    public static final float MAX_ZOOM = 5.0F;

    public final Tracker tracker = new Tracker();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;

    public GestureHandler() {
        this.gestureDetector = new GestureDetector(AppContext.getApplication(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent current, float distanceX, float distanceY) {
                if (current.getPointerCount() < 2 && (current.getButtonState() & MotionEvent.BUTTON_TERTIARY) == 0) {
                    return false;
                }
                Offset2D camera = ValuesModel.INSTANCE.getCameraPosition();
                ValuesModel.INSTANCE.setCameraPosition(new Offset2D(camera.x - distanceX, camera.y - distanceY));
                cameraMoved();
                return true;
            }
        });
        this.scaleGestureDetector = new ScaleGestureDetector(AppContext.getApplication(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float oldZoom = EditorState2.zoom;
                float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, oldZoom * detector.getScaleFactor()));
                float ratio = newZoom / oldZoom;
                // The sheet point under the pinch centre stays there: the camera (where the
                // sheet's origin is on screen) moves towards or away from the centre.
                Offset2D camera = ValuesModel.INSTANCE.getCameraPosition();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                EditorState2.zoom = newZoom;
                ValuesModel.INSTANCE.setCameraPosition(new Offset2D(focusX - (focusX - camera.x) * ratio,
                        focusY - (focusY - camera.y) * ratio));
                cameraMoved();
                return true;
            }
        });
    }

    private static void cameraMoved() {
        CameraController.clampCameraPosition();
        AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, false);
    }

    /** The one-finger touch: when it went down, where it was last, its recent positions. */
    public static final class Tracker {
        public long downTime;
        public Offset2D lastTouchPosition = Offset2D.ZERO;
        public final ArrayDeque<Pair<Long, Offset>> history = new ArrayDeque<>();
        /** Pending switch to drag mode while the finger rests; null when none. */
        public Handler handler;
    }
}
