package app.ui.listeners;

import app.services2.AppServices;

import com.prisadex.talvavik.ui.activity.MainActivity;

/**
 * Runs from a no-argument callback and hands the shared PendingScoreAction instance to the UI
 * controller.
 */
public final class ActivityCallbackAction extends xc.k_2 implements wc.a_2 {
    public final MainActivity activity;

    public ActivityCallbackAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        MainActivity mainActivity = this.activity;
        PendingScoreAction action = PendingScoreAction.INSTANCE;
        int initialState = MainActivity.INITIAL_STATE;
        // Only a null check on the activity; nothing else from it is used.
        mainActivity.getClass();
        AppServices.getUiController().post(action);
        return mc.f_2.a;
    }
}
