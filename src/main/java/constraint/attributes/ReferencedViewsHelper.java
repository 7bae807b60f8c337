/*
 * A ConstraintHelper that can push its own visibility and elevation onto the views it references.
 * init sets two flags from which styled attributes are present. When the helper is attached inside
 * a ConstraintLayout, it copies its visibility to each referenced view and adds its elevation to
 * their translationZ. Later visibility or elevation changes go through applyLayoutFeatures.
 */
package constraint.attributes;

import app.core2.MathUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import widgets.LayoutWidget;

public abstract class ReferencedViewsHelper extends ConstraintHelper {
    public boolean useVisibility;
    public boolean useElevation;

    public ReferencedViewsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, MathUtils.layoutStyleable);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                // Only the presence of attribute index 6 or 13 matters; their values are never
                // read.
                int attr = a.getIndex(i);
                if (attr == 6) {
                    useVisibility = true;
                } else if (attr == 13) {
                    useElevation = true;
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses can override it to act on the widget and the given sizes.
     */
    public void applyLayout(LayoutWidget constraints, int layoutWidth, int layoutHeight) {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither flag set, attaching does nothing beyond the superclass work.
        if (!useVisibility && !useElevation) {
            return;
        }
        ViewParent p = this.getParent();
        if (p == null || !(p instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout container = (ConstraintLayout) p;
        int vis = this.getVisibility();
        float elevation = getElevation();
        // apply this helper's visibility and elevation to the referenced views
        for (int i = 0; i < mCount; i++) {
            int id = mIds[i];
            // Ids with no matching child in the container are skipped.
            View target = container.getViewById(id);
            if (target != null) {
                if (useVisibility) {
                    target.setVisibility(vis);
                }
                if (useElevation && elevation > 0) {
                    // Adds to the current translationZ rather than replacing it, so each attach
                    // stacks; an elevation of 4 on a view at 2 gives 6. A zero or negative
                    // elevation is ignored.
                    target.setTranslationZ(target.getTranslationZ() + elevation);
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }
}
