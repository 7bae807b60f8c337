/*
 * Provides three raw samples as RawResourceRef objects made once per set; each SampleCatalog
 * override returns its field, never null.
 */
package app.notation;

import com.prisadex.talvavik.R;

import app.events.SampleCatalog;

public final class SampleSet implements SampleCatalog {
    /**
     * The public fields give the same objects the getters return.
     */
    public final RawResourceRef firstSample = new RawResourceRef(R.raw.sample1);
    public final RawResourceRef secondSample = new RawResourceRef(R.raw.sample2);
    public final RawResourceRef thirdSample = new RawResourceRef(R.raw.sample3);

    @Override public RawResourceRef firstSample() { return firstSample; }
    @Override public RawResourceRef secondSample() { return secondSample; }
    @Override public RawResourceRef thirdSample() { return thirdSample; }
}
