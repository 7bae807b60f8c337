/*
 * Function0 that records the given value as the activity's pending record-audio action and then
 * requests the RECORD_AUDIO permission with request code 0.
 */
package app.ui.listeners;

import com.prisadex.talvavik.ui.activity.MainActivity;

public final class RecordAudioPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final int value;

    public RecordAudioPermissionAction(MainActivity mainActivity, int i) {
        super(0);
        this.activity = mainActivity;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Stored first, so the pending action is already set before the permission request is
        // made.
        this.activity.pendingRecordAudioAction = this.value;
        this.activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return kotlin.Unit.INSTANCE;
    }
}
