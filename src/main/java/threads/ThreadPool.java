package threads;

import app.sydarix.CameraController;

/**
 * Follows the sheet view's height: when it changes after the first layout (the piano or a toolbar
 * opens or closes), the camera is brought back within the limits that the new height allows.
 * {@code kind} names which holder this is.
 */
public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    public final void onHeightChanged(int height, int oldHeight) {
        if (oldHeight != 0 && height != oldHeight) {
            CameraController.clampCameraPosition();
        }
    }
}
