package com.prisadex.talvavik;

import androidx.fragment.app.DialogFragment;

import com.prisadex.talvavik.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts the program as a person does (main activity, agree on the first start). */
public final class MainScreen {
    private MainScreen() {
    }

    public static MainActivity start() {
        // A new process: no piece open yet and nothing cached, as the statics of an earlier test left them.
        repository.PieceRepository.openFileName = null;
        app.services2.AppServices.cacheManager.delegate = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DialogFragment splash = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("splash");
        if (splash != null && splash.getDialog() != null) {
            splash.getDialog().findViewById(R.id.splash_screen_privacy_policy_agree_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }
}
