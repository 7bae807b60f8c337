package app.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowLooper;

/** Test helper: a finger on the main screen's sheet, and the upper staff's bars it changes. */
public final class Sheet {
    public final MainActivity a;

    /** A fresh install (the default score, the edit tool), then the first start. */
    public Sheet() {
        reset();
        a = MainScreen.start();
    }

    /** The score and tool of a fresh install (the program's state is static, and stays from test to test). */
    public static void reset() {
        ProjectHistory.resetProjects(TalvaVikHelpers.createDefaultProject());
        EditorState2.toolType = ToolType.EDIT;
    }

    public static Bar_499_500_501 bar(int column) {
        return ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(column).getBars().get(0);
    }

    public static Chord_499_500_501 chord(int column, int index) {
        return bar(column).getLayer1().getChords().get(index);
    }

    /** On the upper staff of bar {@code column}: {@code x} of its width, or of chord {@code chord}'s when that is 0 or more; {@code step} staff steps up. */
    public static Offset at(int column, int chord, float x, int step) {
        Bar_499_500_501 target = bar(column);
        for (MeasureLayout page : ProjectHistory.getCurrentPageLayout().pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (BarViewModel b : line.staffLines.get(0).bars) {
                    if (b.bar == target) {
                        StaffColumnViewModel c = chord < 0 ? null : b.barLayout.getObjects().layer1.chords.get(chord);
                        return new Offset(page.offset.x + line.offset.x + (c == null ? b.barColumn.x + b.barColumn.width * x : c.x + c.width * x),
                                page.offset.y + line.offset.y + b.top + 250F - 25F * step);
                    }
                }
            }
        }
        throw new AssertionError("bar " + column + " is not on the sheet");
    }

    public static Offset at(int column, float xInBar, int step) {
        return at(column, -1, xInBar, step);
    }

    /** Scrolls {@code from} to the middle of the sheet, then a finger goes down there and, {@code holdMillis} later, up at {@code to}. */
    public void touch(Offset from, Offset to, long holdMillis) {
        touch(a, from, to, holdMillis);
    }

    /** As {@link #touch(Offset, Offset, long)}, on the sheet of the given main screen. */
    public static void touch(MainActivity a, Offset from, Offset to, long holdMillis) {
        View sheet = scrollTo(a, from);
        float dx = AppServices.screenProvider.scale() * EditorState2.zoom / 4F;
        Offset camera = ValuesModel.INSTANCE.cameraSheetMusicPosition();
        pause(400); // the view and the selection time the finger by the wall clock: a moment between touches
        long t = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (from.x + camera.x) * dx, (from.y + camera.y) * dx, 0));
        pause(holdMillis);
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (to.x + camera.x) * dx, (to.y + camera.y) * dx, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls {@code at} to the middle of the sheet, which it returns. */
    static View scrollTo(MainActivity a, Offset at) {
        View sheet = a.findViewById(R.id.sheet_music_view);
        float dx = AppServices.screenProvider.scale() * EditorState2.zoom / 4F;
        float size = AppServices.screenProvider.pixelDensity() * EditorState2.zoom / 4F;
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D((sheet.getWidth() / 2F / dx - at.x) * size,
                (sheet.getHeight() / 2F / dx - at.y) * size));
        return sheet;
    }

    /** The colour the sheet shows at {@code at}, scrolled to the middle and drawn as the screen draws it. */
    public int pixel(Offset at) {
        View sheet = scrollTo(a, at);
        Bitmap screen = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(screen));
        float dx = AppServices.screenProvider.scale() * EditorState2.zoom / 4F;
        Offset camera = ValuesModel.INSTANCE.cameraSheetMusicPosition();
        return screen.getPixel((int) ((at.x + camera.x) * dx), (int) ((at.y + camera.y) * dx));
    }

    public void touch(Offset from, Offset to) {
        touch(from, to, 0);
    }

    public void tap(Offset where) {
        touch(where, where, 0);
    }

    public void tap(int column, float xInBar, int step) {
        tap(at(column, xInBar, step));
    }

    public void click(int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
