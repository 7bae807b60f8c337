package threads;

import app.editor.EditorState2;

/**
 * Follows the sheet view's size: its height is the screen height that the camera keeps the
 * content within. {@code kind} names which holder this is.
 */
public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    public final void onHeightChanged(int height, int oldHeight) {
        if (height != oldHeight) {
            EditorState2.screenHeight = height;
        }
    }
}
