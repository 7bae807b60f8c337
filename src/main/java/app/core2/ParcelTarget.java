package app.core2;

/** Holds the settings whose value is written into a parcel. */
public class ParcelTarget {
    public final Settings settings = new Settings();

    public static final class Settings {
        public Object value;
    }
}
