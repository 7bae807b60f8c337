/*
 * A Runnable that makes the given UIControllerImpl invalidate its sheet music when run.
 */
package app.ui.animation;

public final class ResetTask implements Runnable {
    public final UIControllerImpl host;

    public ResetTask(UIControllerImpl host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.invalidateSheetMusic();
    }
}
