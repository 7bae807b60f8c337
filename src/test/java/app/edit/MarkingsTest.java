package app.edit;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.editor.EditorState2;

import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ToolType;
import app.core2.TalvaVikHelpers;
import app.services2.AppServices;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Markings added from the main screen's toolbars: pick the tool, then tap the note on the sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MarkingsTest {
    private MainActivity a;

    private static Bar_499_500_501 bar(int column) {
        return ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(column).getBars().get(0);
    }

    private static Chord_499_500_501 chord(int column, int index) {
        return bar(column).getLayer1().getChords().get(index);
    }

    /** Score position of the upper staff of bar {@code column}, at {@code xInBar} of its width, {@code step} staff steps up. */
    static Offset at(int column, float xInBar, int step) {
        Bar_499_500_501 target = bar(column);
        for (MeasureLayout page : ProjectHistory.getCurrentPageLayout().pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (BarViewModel b : line.staffLines.get(0).bars) {
                    if (b.bar == target) {
                        return new Offset(page.offset.x + line.offset.x + b.barColumn.x + b.barColumn.width * xInBar,
                                page.offset.y + line.offset.y + b.top + 250F - 25F * step);
                    }
                }
            }
        }
        throw new AssertionError("bar " + column + " is not on the sheet");
    }

    /** Scrolls {@code from} to the middle of the sheet, then a finger goes down there and up at {@code to}. */
    static void touch(MainActivity a, Offset from, Offset to) {
        View sheet = a.findViewById(R.id.sheet_music_view);
        float dx = AppServices.screenProvider.scale() * EditorState2.zoom / 4F;
        float size = AppServices.screenProvider.pixelDensity() * EditorState2.zoom / 4F;
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D((sheet.getWidth() / 2F / dx - from.x) * size,
                (sheet.getHeight() / 2F / dx - from.y) * size));
        Offset camera = ValuesModel.INSTANCE.cameraSheetMusicPosition();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long t = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (from.x + camera.x) * dx, (from.y + camera.y) * dx, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (to.x + camera.x) * dx, (to.y + camera.y) * dx, 0));
        ShadowLooper.idleMainLooper();
    }

    void tap(int column, float xInBar, int step) {
        touch(a, at(column, xInBar, step), at(column, xInBar, step));
    }

    /** A fresh install: the default score and the edit tool, as after the first start. */
    private void start() {
        ProjectHistory.resetProjects(TalvaVikHelpers.createDefaultProject());
        EditorState2.toolType = ToolType.EDIT;
        a = MainScreen.start();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void articulationsAndExpressions() {
        start();
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getNotes().size());
        click(R.id.button_toolbar_main_expression);
        click(R.id.button_toolbar_bottom_articulation_1);
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getArticulations().size());
        click(R.id.button_toolbar_bottom_expression_forte);
        tap(0, 0.3F, 4);
        assertEquals(1, bar(0).getExpressions().size());
    }

    @Test
    public void noteheadTremoloFingerAndPedal() {
        start();
        tap(0, 0.3F, 4);
        click(R.id.button_toolbar_main_notehead);
        click(R.id.button_toolbar_bottom_notehead_x);
        tap(0, 0.3F, 4);
        assertEquals(NoteHeadKind_237_238.X, chord(0, 0).getNotes().get(0).getNoteHeadKind());
        click(R.id.button_toolbar_main_tremolo);
        click(R.id.button_toolbar_bottom_tremolo_1);
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getTremoloKinds().size());
        click(R.id.button_toolbar_main_finger_number);
        click(R.id.button_toolbar_bottom_finger_number_1);
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getFingerNumbers().size());
        click(R.id.button_toolbar_main_pedal);
        click(R.id.button_toolbar_bottom_pedal_pedal_down);
        tap(0, 0.3F, 4);
        assertEquals(1, bar(0).getPedalMarkings().size());
    }

    @Test
    public void connectingExpressions() {
        start();
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        ConnectingObjects_469_470_471 lines = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects();
        click(R.id.button_toolbar_main_connecting_expression);
        click(R.id.button_toolbar_bottom_slur);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(1, lines.getSlurs().size());
        click(R.id.button_toolbar_bottom_crescendo);
        touch(a, at(0, 0.2F, 4), at(0, 0.9F, 4));
        assertEquals(1, lines.getDynamicChanges().size());
        click(R.id.button_toolbar_bottom_glissando);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(1, lines.getGlissandos().size());
        click(R.id.button_toolbar_bottom_octave_line);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(1, lines.getOctaveLines().size());
        click(R.id.button_toolbar_bottom_rolled_chord);
        tap(1, 0.3F, 6);
        assertEquals(1, chord(1, 0).getRolledChordMarkings().size());
    }
}
