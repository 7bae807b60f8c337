/*
 * Base for the app's dialogs: subclasses supply a layout id, and onCreate removes the title,
 * inflates that layout, applies the cancelable flag and makes the window background transparent.
 */
package app.ui.handlers;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.prisadex.talvavik.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialog extends androidx.appcompat.app.AppCompatDialog {
    public final boolean cancelable;

    public BaseDialog(MainActivity MainActivity, boolean z) {
        super(MainActivity, 0);
        Intrinsics.checkNotNullParameter(MainActivity, "mainActivity");
        this.cancelable = z;
    }

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);
        // Feature 1 is FEATURE_NO_TITLE; it must be requested before setContentView or Android
        // throws.
        requestWindowFeature(1);
        setContentView(getLayoutResId());
        setCancelable(this.cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
