package ui.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

import views.ViewAnimator;
import views.ViewHelper;

import click.ExplorationStateHandler;
import click.IconToggleDelegate;

/**
 * Touch-exploration listener that wraps a HashCombiner and bases equality on it. On each state
 * change it finds the text field and icon button behind the delegate and sets the button's
 * accessibility importance.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final HashCombiner delegate;

    public TouchExplorationListener(HashCombiner delegate) {
        this.delegate = delegate;
    }

    /**
     * Equality and hashCode both come from the delegate. So a new wrapper around the same delegate
     * matches one that was registered earlier in a hash-based listener collection.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The delegate must be an ExplorationStateHandler whose target is an IconToggleDelegate;
        // otherwise these casts throw ClassCastException.
        IconToggleDelegate iconDelegate = (IconToggleDelegate) ((ExplorationStateHandler) this.delegate).target;
        TextView textView = iconDelegate.textView;
        if (textView == null) {
            return;
        }
        // Only a field without an input type has its icon's accessibility importance toggled
        if (textView.getInputType() != 0) {
            return;
        }
        CheckableImageButton checkableImageButton = iconDelegate.iconButton;
        // By the View constants, 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES. When touch
        // exploration turns on, the icon button is dropped from accessibility; when it turns off,
        // the button is marked important again.
        int importance = enabled ? 2 : 1;
        WeakHashMap<View, ViewAnimator> animators = ViewHelper.animators;
        ViewHelper.AccessibilityHelper.setImportantForAccessibility(checkableImageButton, importance);
    }
}
