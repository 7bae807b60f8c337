/*
 * Robolectric tests that open each of the three bundled sample scores from the My scores page and
 * check what they load. The open helper switches the page to its second tab, clicks the sample
 * view picked by a lambda, and returns whatever ProjectHistory then holds as the current project.
 * assertFull sums a layer's chord durations and compares the total with the bar length taken from
 * the time signature. State is shared through ProjectHistory and AppServices, so each test begins
 * with restart() and the @After hook hands cleanup to MyScoresTest.
 */
package app.pieces;

import static app.pieces.MyScoresTest.names;
import static app.pieces.MyScoresTest.openMyScores;
import static app.pieces.MyScoresTest.restart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.math.Fraction;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.SettingsMyScoresFragment;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.function.Function;

import filter.DurationUtilsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The sample pieces (raw/sample1..3, MWD files) open from My scores as plain pieces, never saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SamplePiecesTest {

    /**
     * The lambda picks one sample view from the fragment, so one helper serves all three samples.
     */
    private static Project_499_500_501 open(MainActivity activity, Function<SettingsMyScoresFragment, View> sample) {
        SettingsMyScoresFragment page = openMyScores(activity);
        // Tab index 1 shows the samples; the next assertion checks that the saved-score list is
        // hidden once that tab is selected.
        page.myScoresTab.getTabAt(1).select();
        // Runs the work posted by the tab change, so the visibility check sees its result.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.scoresRecyclerView.getVisibility());
        sample.apply(page).performClick();
        // The click's work is queued on the main looper; without idling, getCurrentProject would
        // still return the piece from before the click.
        ShadowLooper.idleMainLooper();
        return ProjectHistory.getCurrentProject();
    }

    /**
     * Passes only when the durations add up to exactly the bar length, e.g. three quarter chords
     * in 3/4 sum to 3/4, while a layer holding only two would sum to 1/2 and fail; an empty layer
     * sums to ZERO.
     */
    private static void assertFull(Layer_499_500_501 layer, Fraction length) {
        Fraction sum = Fraction.ZERO;
        for (Chord_499_500_501 chord : layer.getChords()) {
            // Folds each chord's value from totalDurationValue into the running Fraction sum.
            sum = app.core2.TalvaVikHelpers.addFraction(sum, DurationUtilsKt.totalDurationValue(chord.getDuration()));
        }
        assertEquals(0, sum.compareTo(length));
    }

    @After
    public void forget() {
        new MyScoresTest().forget();
    }

    @Test
    public void eachSampleOpensWithFullBarsAndLaysOut() {
        MainActivity activity = restart();
        // Titles follow the order of the three lambdas below; i advances once per sample.
        String[] titles = {"Waltz in A minor", "Prelude in E minor", "Waltz in B minor"};
        int i = 0;
        for (Function<SettingsMyScoresFragment, View> sample : Arrays.<Function<SettingsMyScoresFragment, View>>asList(
                p -> p.sampleScore1, p -> p.sampleScore2, p -> p.sampleScore3)) {
            Project_499_500_501 project = open(activity, sample);
            assertTrue(project.isSample());
            assertEquals(titles[i++], project.getPieceMetadata().getPieceTitle());
            for (BarColumn_499_500_501 column : project.getSheetMusic().getBarColumns()) {
                for (Bar_499_500_501 bar : column.getBars()) {
                    // Both layers are checked, so a bar whose second layer falls short of the time
                    // signature also fails.
                    assertFull(bar.getLayer1(), DurationUtilsKt.timeSignatureLength(column.getTimeSignature()));
                    assertFull(bar.getLayer2(), DurationUtilsKt.timeSignatureLength(column.getTimeSignature()));
                }
            }
            // A page layout must exist after the sample opens, showing the score was laid out.
            assertNotNull(ProjectHistory.getCurrentPageLayout());
        }
    }

    @Test
    public void anOpenedSampleIsNotKept() {
        open(restart(), p -> p.sampleScore1);
        // The restart after opening a sample must leave only the default piece, so the sample was
        // never stored among the user's pieces.
        restart();
        assertEquals(Arrays.asList("Untitled"), names());
        assertEquals("Untitled", AppServices.currentPiece.getName());
    }
}
