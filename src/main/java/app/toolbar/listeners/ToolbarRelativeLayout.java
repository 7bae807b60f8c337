/*
 * RelativeLayout subclass for toolbars that adds no behavior beyond requiring a context and an
 * attribute set.
 */
package app.toolbar.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public class ToolbarRelativeLayout extends RelativeLayout {
    public ToolbarRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attribute set throws, so construction in code needs real attrs.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
