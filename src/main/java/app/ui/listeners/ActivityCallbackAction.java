package app.ui.listeners;

import app.services2.AppServices;
import app.ui.handlers.EmptyAction;

import com.prisadex.talvavik.ui.activity.MainActivity;

/**
 * Runs from a no-argument callback (the harmonizer snackbar's Info button) and has the UI
 * controller show the harmonizer info dialog, whose OK does nothing more.
 */
public final class ActivityCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public ActivityCallbackAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        EmptyAction action = EmptyAction.INSTANCE;
        int initialState = MainActivity.INITIAL_STATE;
        // Only a null check on the activity; nothing else from it is used.
        mainActivity.getClass();
        AppServices.getUiController().runAction(action);
        return kotlin.Unit.INSTANCE;
    }
}
