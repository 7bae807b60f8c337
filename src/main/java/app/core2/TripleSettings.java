/*
 * Holds three optional values parsed from a JSON string by xa_2.a under the integer keys 0, 1 and
 * 2; b() writes them back under the same keys.
 */
package app.core2;

import java.util.HashMap;

public final class TripleSettings extends xa_2 {
    public Long number;
    public Boolean visible;
    public Boolean enabled;

    public TripleSettings(String json) {
        HashMap map = xa_2.a(json);
        if (map != null) {
            // Key 1 holds enabled and key 2 holds visible, the opposite of the field order, and
            // b() uses the same mapping. A null map leaves all three fields null.
            this.number = (Long) map.get(0);
            this.enabled = (Boolean) map.get(1);
            this.visible = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap b() {
        HashMap map = new HashMap();
        map.put(0, this.number);
        map.put(1, this.enabled);
        map.put(2, this.visible);
        return map;
    }
}
