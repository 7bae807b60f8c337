/*
 * Holds the name of the open file as a single string and supplies a kotlinx.serialization
 * serializer for it. Companion.serializer() returns the single $serializer instance, whose
 * descriptor lists openFileName as a required element. serialize writes the name as element 0.
 * deserialize reads it back and passes a bitmask of the fields it read to the two-argument
 * constructor, which rejects input that lacks the field. Equality and hashing depend only on
 * openFileName.
 */
package com.prisadex.talvavik.workspace;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import support.serial.defaults.SerializerDefaults;

@Serializable
public final class Workspace_43 {
    public static final Companion Companion = new Companion();

    // MARK:- Serialized Variables

    public String openFileName;

    public Workspace_43(String openFileName) {
        this.openFileName = openFileName;
    }

    // Used by the serializer; bit 0 of seen1 tells whether openFileName was read
    public Workspace_43(int seen1, String openFileName) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("openFileName");
        }
        this.openFileName = openFileName;
    }

    @Override
    public boolean equals(Object o) {
        // The names are compared null-safely, so two instances whose names are both null are
        // equal.
        if (this != o) {
            if (o instanceof Workspace_43) {
                Workspace_43 other = (Workspace_43) o;
                if (Intrinsics.areEqual(openFileName, other.openFileName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String openFileName = this.openFileName;
        // A null name hashes to 0, which agrees with equals treating two null names as equal.
        return openFileName != null ? openFileName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Workspace_43(openFileName=" + openFileName + ")";
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer<Workspace_43> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Workspace_43> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.prisadex.talvavik.workspace.Workspace_43", INSTANCE, 1);
            // false marks the element as not optional, so decoding requires it.
            descriptor.addElement("openFileName", false);
            $$serialDesc = descriptor;
        }

        private $serializer() {}

        public Workspace_43 patch(Decoder decoder, Workspace_43 old) {
            // Does not return
            SerializerDefaults.patchNotSupported(this, decoder, old);
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, Workspace_43 value) {
            SerialDescriptor descriptor = $$serialDesc;
            // The element has to be written between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.openFileName);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer per element, in descriptor order: StringSerializer for
            // openFileName.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Workspace_43 deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String openFileName;
            int seen;
            // A decoder that works sequentially hands out elements in descriptor order, so element
            // 0 is read directly; otherwise indices are reported one at a time.
            if (!input.decodeSequentially()) {
                openFileName = null;
                seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 means no elements remain.
                    if (index == -1) {
                        break;
                    }
                    // Index 0 is the only element; any other index throws. If the field appears
                    // twice, the later value wins.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    openFileName = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                openFileName = input.decodeStringElement(descriptor, 0);
                // With all bits set, bit 0 is set too, so the constructor's presence check passes.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // If index 0 never appeared, for example in an empty object, seen is still 0 and the
            // constructor throws MissingFieldException.
            return new Workspace_43(seen, openFileName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
