package logging;

/** Information messages to the Android log. */
public final class Log {
    private Log() {
    }

    public static void info(String message) {
        android.util.Log.i("Talvavik", message);
    }
}
