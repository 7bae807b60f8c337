/*
 * Forwards each list of pitch alterations to MainActivity.playInputNotes with the current
 * EditorState2 input-lock flag and the fixed value 2, then shows the intro controller; the
 * completion callback does nothing.
 */
package app.ui.listeners;

import app.editor.EditorState2;
import app.services2.AppServices;

import com.prisadex.talvavik.ui.activity.MainActivity;

import bravora.AlterationListener;
import bravora.PitchAlteration;

import java.util.List;

public final class ListUpdateListenerTwo implements AlterationListener {
    public final MainActivity activity;

    public ListUpdateListenerTwo(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAlterations(List<PitchAlteration> alterations) {
        MainActivity activity = this.activity;
        boolean inputLocked = EditorState2.inputLocked;
        // getClass throws NullPointerException if no activity was stored.
        activity.getClass();

        MainActivity.playInputNotes(alterations, inputLocked, 2);
        AppServices.getIntroController().show();
    }

    @Override
    public final void onFinished() {
    }
}
