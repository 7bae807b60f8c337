/*
 * Function0 that saves its value into the activity's pending record-audio action, then requests
 * the RECORD_AUDIO permission with request code 0 and returns Unit.
 */
package app.ui.listeners;

import com.prisadex.talvavik.ui.activity.MainActivity;

public final class RecordAudioPermissionRequestAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final int value;

    public RecordAudioPermissionRequestAction(MainActivity mainActivity, int i) {
        super(0);
        this.activity = mainActivity;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Set before the request, so the pending action is in place before any permission result
        // arrives.
        this.activity.pendingRecordAudioAction = this.value;
        this.activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return kotlin.Unit.INSTANCE;
    }
}
