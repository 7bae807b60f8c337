/*
 * Feeds hand-built byte arrays to ProtoSerializer.deserialize, which maps field numbers to decoded
 * values. A varint comes back as a Long and a length-delimited field as a byte array. Data that
 * ends before a field is complete must raise zzgsp.
 */
package app.core2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzgsp;

import java.util.LinkedHashMap;

import org.junit.Test;

/** Offline signals are read back from the protocol-buffer wire format. */
public class ProtoSerializerTest {
    @Test
    public void readsVarintAndLengthDelimitedFields() throws zzgsp {
        // Field 1 = 150 (varint), field 2 = "hi" (length-delimited).
        byte[] data = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i'};
        LinkedHashMap<Integer, Object> fields = ProtoSerializer.deserialize(data);
        // This uses 150L, not 150, because a boxed Integer never equals the Long the map holds, so
        // assertEquals would fail.
        assertEquals(150L, fields.get(1));
        assertArrayEquals(new byte[]{'h', 'i'}, (byte[]) fields.get(2));
    }

    @Test(expected = zzgsp.class)
    public void refusesATruncatedField() throws zzgsp {
        // The array ends before the length-delimited field it starts is complete.
        ProtoSerializer.deserialize(new byte[]{0x12, 0x05, 'h'});
    }
}
