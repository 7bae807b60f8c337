package app.render;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;

/**
 * The connecting-expression tool's cursor: a pointer (main, drawn untinted) and the connector
 * mark above it (secondary, tinted by the caller).
 */
public final class PairRenderer {
    public final Object mainDrawable;
    public final Object secondaryDrawable;

    /** kind is the variant number callers pass (8); it has this one pair only. */
    public PairRenderer(int kind) {
        this.mainDrawable = DrawableUtils.getDrawable(R.drawable.ic_pointer);
        this.secondaryDrawable = DrawableUtils.getDrawable(R.drawable.ic_connecting_expression);
    }
}
