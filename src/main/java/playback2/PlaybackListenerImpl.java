/*
 * Forwards playback callbacks to the UI controller: onUpdate becomes a redraw, and onRefresh
 * becomes a refresh with the given cursor state and false.
 */
package playback2;

import app.score.viewmodel.CursorState;
import app.services2.AppServices;

public final class PlaybackListenerImpl implements PlaybackController.PlaybackListener {

    @Override
    public final void onUpdate() {
        AppServices.getUiController().redraw();
    }

    @Override
    public final void onRefresh(CursorState.CursorHidden refreshKind) {
        AppServices.getUiController().refresh(refreshKind, false);
    }
}
