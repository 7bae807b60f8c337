/*
 * Holds what is needed to draw one audio part: its id, its bounds, the volume series, two colors,
 * and two lists of lines. One list holds plain lines and the other holds lines that each carry an
 * index and a fraction. The lists passed in are stored as given, so the caller keeps sharing them.
 * No equals or hashCode is defined, so instances compare by identity.
 */
package app.score.viewmodel;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;

import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.FloatQuad;
import app.events.ValueSeries;

import java.util.ArrayList;
import java.util.List;

public final class AudioPartViewModel {
    public final AudioPartId_292_293_294 audioPartId;

    public final FloatQuad<Float> bounds;

    public final List<ValueSeries<Float>> volumes;

    public final Color2 overlappingColor;
    public final Color2 backgroundColor;
    public final List<ColoredBarElement> lines;
    public final List<IndexedLine> items;

    public AudioPartViewModel(AudioPartId_292_293_294 audioPartId,
                              FloatQuad<Float> bounds,
                              ArrayList<ValueSeries<Float>> volumes,
                              Color2 overlappingColor,
                              Color2 backgroundColor,
                              ArrayList<ColoredBarElement> lines,
                              ArrayList<IndexedLine> items) {
        this.audioPartId = audioPartId;
        this.bounds = bounds;
        this.volumes = volumes;
        this.overlappingColor = overlappingColor;
        this.backgroundColor = backgroundColor;
        this.lines = lines;
        this.items = items;
    }
}
