package app.music.harmony;

import com.prisadex.talvavik.model.DurationUnit;

/**
 * Holds one duration unit, which is fixed once constructed.
 */
public final class DurationHolder {
    public final DurationUnit durationUnit;

    public DurationHolder(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
    }
}
