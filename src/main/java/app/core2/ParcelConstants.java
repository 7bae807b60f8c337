package app.core2;

/** Version of the parcel layout. */
public final class ParcelConstants {
    public static final int VALUE = 1;

    private ParcelConstants() {
    }
}
