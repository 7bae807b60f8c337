package consent;

/**
 * Stand-in for the outside consent tracker that the splash agreement reports to: not the real SDK;
 * it only keeps, for this process, whether the user accepted.
 */
public final class ConsentTracker {
    private static final ConsentTracker INSTANCE = new ConsentTracker();

    private boolean accepted;

    private ConsentTracker() {
    }

    public static ConsentTracker getInstance() {
        return INSTANCE;
    }

    public void accept() {
        accepted = true;
    }
}
