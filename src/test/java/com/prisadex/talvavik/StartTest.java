/*
 * Boots the main activity from reset statics, accepts the agreement dialog by hand, enters five
 * notes through the piano listener and renders the whole window to a PNG. playPiano feeds notes to
 * the activity's piano listener and noteCount reads the current project from ProjectHistory, so
 * counting before and after shows what the piano added.
 */
package com.prisadex.talvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.DottedDuration;
import app.services2.AppServices;

import bravora.PitchAlteration;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The program boots: MainApplication, then the main activity with its score on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {
    @Test
    public void bootsToTheMainScreen() throws Exception {
        // The start is done by hand rather than through MainScreen.start, so the splash dialog can
        // be asserted before it is agreed to.
        MainScreen.newProcess();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // First start: the agreement dialog comes first; agreeing starts the editor's services.
        DialogFragment splash = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("splash");
        assertNotNull(splash);
        splash.getDialog().findViewById(R.id.splash_screen_privacy_policy_agree_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppServices.getAgreementStore().isPlaying());
        // The score view exists only once the agreement click has been handled and the looper
        // idled.
        assertNotNull(activity.getScoreView());
        // Counted first instead of assuming zero, since the opened project may already hold notes.
        int notesBefore = noteCount();
        // A few notes from the piano (its keys count middle C as 36): a quarter, a chord, two beamed eighths.
        for (int[] keys : new int[][] {{36}, {40, 43}}) {
            // Each array is one press: {36} gives a single note and {40, 43} a two-note chord,
            // both in the editor's starting duration.
            playPiano(activity, keys);
        }
        // The selected duration applies to the presses after it, so keys 48 and 47 are entered as
        // eighths.
        EditorState2.selectedDuration = DottedDuration.EIGHTH;
        playPiano(activity, 48);
        playPiano(activity, 47);
        ShadowLooper.idleMainLooper();
        // 1 + 2 + 1 + 1 = 5 notes added by the four presses.
        assertEquals(notesBefore + 5, noteCount());
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080 by 1920 pixels, the qualifiers' 360 by 640 dp
        // at density 3.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, so the file lands under the directory the tests run from.
        File out = new File("target/main-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // A non-empty file shows that native drawing and PNG compression produced output.
        assertTrue(out.length() > 0);
    }

    private static int noteCount() {
        int notes = 0;
        for (BarColumn_499_500_501 column : ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns()) {
            // Only the first bar of each column and its layer 1 are counted, so notes in other
            // bars or in layer 2 are left out.
            for (Chord_499_500_501 chord : column.getBars().get(0).getLayer1().getChords()) {
                notes += chord.getNotes().size();
            }
        }
        return notes;
    }

    private static void playPiano(MainActivity activity, int... keys) {
        List<PitchAlteration> notes = new ArrayList<>();
        for (int key : keys) {
            // Every key is sent as natural; no alteration is worked out from the key number.
            notes.add(new PitchAlteration(key, Alteration_370_371_372.NATURAL));
        }
        activity.pianoView.listener.onAlterations(notes);
    }
}
