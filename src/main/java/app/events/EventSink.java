package app.events;

/**
 * Base64 coding of saved pieces (the app's TieArcs): text to Base64 bytes and back, raw bytes to
 * a Base64 string and back.
 */
public interface EventSink {
    String decodeBase64(byte[] value);

    byte[] encodeBase64(String value);

    String encodeBase64String(byte[] value);

    byte[] decodeBase64Bytes(String value);

    default String encode(byte[] value) {
        return encodeBase64String(value);
    }

    default byte[] toBytes(String value) {
        return encodeBase64(value);
    }
}
