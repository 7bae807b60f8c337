package com.prisadex.talvavik;

import androidx.fragment.app.DialogFragment;

import app.editor.EditorState2;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts the program as a person does (main activity, agree on the first start). */
public final class MainScreen {
    private MainScreen() {
    }

    /** The editor state's statics as a new process has them (taken before any test changes them). */
    private static final Map<Field, Object> FRESH_EDITOR_STATE = new HashMap<>();

    static {
        for (Field field : EditorState2.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                try {
                    FRESH_EDITOR_STATE.put(field, field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A new process: no piece open yet, nothing cached and the editor as new, as the statics of an earlier test left them. */
    public static void newProcess() {
        repository.PieceRepository.openFileName = null;
        app.services2.AppServices.cacheManager.delegate = null;
        app.services2.AppServices.transportController.mode = 1; // no fingers left on the sheet (a pinch leaves 2)
        for (Map.Entry<Field, Object> entry : FRESH_EDITOR_STATE.entrySet()) {
            try {
                entry.getKey().set(null, entry.getValue());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static MainActivity start() {
        newProcess();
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
