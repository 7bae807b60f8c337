/*
 * Decides whether an ad request's view or activity runs with hardware acceleration, and returns an
 * AccelerationResult holding TRUE, FALSE, or null when it cannot tell. One config flag gates
 * banner requests, which ask the view directly; another gates native requests, which check the
 * activity's window flags and then its declared activity flags.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import app.config.ConfigStore;

import java.util.concurrent.Callable;

public final class HardwareAccelCallable
implements Callable {
    public final AdRequest adRequest;

    public HardwareAccelCallable(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final Object call() {
        AdRequest request = this.adRequest;
        ConfigStore config = ConfigStore.INSTANCE;
        AccelerationResult result;
        // The banner check needs the flag on, a non-null view and a format containing "banner";
        // otherwise control falls to the native check.
        if ((Boolean)config.flags.get(Flags.BANNER_HARDWARE_ACCELERATION) && request.view != null && request.format.contains("banner")) {
            Boolean accelerated = request.view.isHardwareAccelerated();
            result = new AccelerationResult(accelerated);
        } else {
            boolean nativeCheckEnabled = (Boolean)config.flags.get(Flags.NATIVE_HARDWARE_ACCELERATION);
            Boolean accelerated = null;
            if (nativeCheckEnabled && request.format.contains("native")) {
                Context context = request.context;
                if (context instanceof Activity) {
                    Activity activity = (Activity)context;
                    Window window = activity.getWindow();
                    // hardware acceleration flag set on the window
                    if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {
                        accelerated = Boolean.TRUE;
                    } else {
                        try {
                            // hardware acceleration flag declared for the activity
                            accelerated = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 0x200) != 0;
                        }
                        catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            // activity not found: result stays undetermined
                        }
                    }
                    // Returns from inside the branch; accelerated stays null only when the
                    // activity lookup throws.
                    return new AccelerationResult(accelerated);
                }
            }
            // Reached when the native flag is off, the format lacks "native", or the context is
            // not an Activity.
            result = new AccelerationResult(null);
        }
        return result;
    }
}
