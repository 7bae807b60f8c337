package app.core2;

/** Writes one value into a parcel. */
public interface ParcelWriter {
    void write(Object value);
}
