package app.core2;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;

/** Holds the eraser tool's cursor drawable, loaded once when the renderer is made. */
public final class WedgeRenderer {
    public final Object drawable;

    /** kind is the variant number callers pass (13); it has the eraser drawable only. */
    public WedgeRenderer(int kind) {
        this.drawable = DrawableUtils.getDrawable(R.drawable.ic_eraser);
    }
}
