/*
 * Holds one duration unit in a final field that is set once at construction.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit_54;

public final class DurationHolder {
    public final DurationUnit_54 durationUnit;

    public DurationHolder(DurationUnit_54 durationUnit) {
        this.durationUnit = durationUnit;
    }
}
