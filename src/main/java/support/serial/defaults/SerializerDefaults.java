package support.serial.defaults;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

/**
 * What generated serializers do by default for the parts they leave out.
 */
public final class SerializerDefaults {
    private SerializerDefaults() {
    }

    /** Updating an existing value from a decoder is not supported: this always throws. */
    public static void patchNotSupported(KSerializer<?> serializer, Decoder decoder, Object old) {
        throw new IllegalStateException("Update is not supported for " + serializer.getDescriptor().getSerialName());
    }
}
