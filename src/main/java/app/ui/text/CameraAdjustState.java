/*
 * Holds the last text-box position, the pending camera adjuster and the adjustment time for
 * TextBoxRenderer.
 */
package app.ui.text;

import app.score.viewmodel.Offset;

public final class CameraAdjustState {
    public Offset pendingPosition;
    public CameraBoundsAdjuster adjuster;
    public long lastAdjustTime;

    public CameraAdjustState() {
        this.pendingPosition = Offset.ZERO;
    }
}
