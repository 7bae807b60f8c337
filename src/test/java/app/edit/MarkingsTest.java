package app.edit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.input.TapEvent;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreLineViewModel;
import app.services2.AppServices;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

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

    /** A short tap on the upper staff of bar {@code column}, at {@code xInBar} of its width, {@code step} staff steps up. */
    static void tap(int column, float xInBar, int step) {
        Bar_499_500_501 target = bar(column);
        for (MeasureLayout page : ProjectHistory.getCurrentPageLayout().pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (BarViewModel b : line.staffLines.get(0).bars) {
                    if (b.bar != target) continue;
                    float x = page.offset.x + line.offset.x + b.barColumn.x + b.barColumn.width * xInBar;
                    float y = page.offset.y + line.offset.y + b.top + 262.5F - 25F * step - 12.5F;
                    synchronized (AppServices.lock) {
                        AppServices.uiHelper.handleTap(new Offset(x, y), 3, new TapEvent(false, false, false, false));
                    }
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("bar " + column + " is not on the sheet");
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void articulationsAndExpressions() {
        a = MainScreen.start();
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
}
