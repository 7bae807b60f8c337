/*
 * A key listener that runs an action when Enter is released and reports the event as consumed only
 * in that case.
 */
package app.ui.text;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function0;

public final class ActionKeyListener implements View.OnKeyListener {
    public final Function0 action;

    public ActionKeyListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Function0 action = this.action;
        boolean handled = false;
        // Runs the action when Enter or numpad Enter is released.
        if (event.getAction() == 1) {
            if (i0_2.o(keyCode, new Integer[]{66, 160})) {
                action.invoke();
                handled = true;
            }
        }

        // Returns false for key-down events and for other keys, so the view's default handling
        // still receives them.
        return handled;
    }
}
