/*
 * Pairs a drawable resource id with a mutable slot for its loaded Drawable, which starts out null.
 */
package app.notation;

import android.graphics.drawable.Drawable;

import app.events.DrawableSource;

public final class DrawableResource implements DrawableSource {
    public Drawable cachedDrawable;
    public final int resId;

    public DrawableResource(int resId) {
        this.resId = resId;
    }
}
