package intro;

/**
 * The tutorial as the editor reports to it: each call is one user action that may move the
 * tutorial on. isFinished() is true while no tutorial is running.
 */
public interface IntroController {
    /** Starts the tutorial with its first step. */
    void start();

    /** Notes were played on the piano. */
    void show();

    /** A note was added by tapping a measure. */
    void refresh();

    /** A note was erased. */
    void onNotesChanged();

    /** The piano was opened or closed. */
    void update();

    /** The eraser tool was chosen. */
    void advance();

    boolean isFinished();
}
