package app.core2;

import app.score.viewmodel.AudioPartViewModel;
import app.score.viewmodel.DrawableViewModel;

import java.util.ArrayList;

/**
 * The audio lane above a line's staves: its frame lines, its icons and the audio parts that fall
 * on the line.
 */
public final class AudioLayout {
    public final ArrayList frame;
    public final ArrayList<DrawableViewModel> icons;
    public final ArrayList<AudioPartViewModel> parts;

    public AudioLayout(ArrayList frame, ArrayList<DrawableViewModel> icons, ArrayList<AudioPartViewModel> parts) {
        this.frame = frame;
        this.icons = icons;
        this.parts = parts;
    }
}
