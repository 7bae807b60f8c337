package app.holders;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;

/** Holds the volume tool's cursor drawable, loaded once when the holder is made. */
public final class DrawableHolder {
    public final Object drawable = DrawableUtils.getDrawable(R.drawable.ic_volume);
}
