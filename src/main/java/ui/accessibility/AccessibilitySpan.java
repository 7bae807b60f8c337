/*
 * ClickableSpan that turns a click on a text span into an accessibility action on a node.
 */
package ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilitySpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat provider;
    public final int spanId;

    public AccessibilitySpan(int spanId, AccessibilityNodeInfoCompat provider, int action) {
        this.spanId = spanId;
        this.provider = provider;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id is put under "ACCESSIBILITY_CLICKABLE_SPAN_ID", so the action handler can
        // tell which span was clicked. The clicked View is not used.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.provider.performAction(this.action, bundle);
    }
}
