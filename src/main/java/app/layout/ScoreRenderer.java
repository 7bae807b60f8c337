/*
 * Holds one eagerly built instance of each layout and rendering helper for a score, and builds
 * bar-number labels. createBarNumber reads only the sheet model and the bar address, so it uses no
 * instance state. It shows the bar's one-based number and lifts it by 150 when a different ending
 * starts at that bar column.
 */
package app.layout;

import app.core2.ChordDrawer;
import app.core2.ChordLineLayout;
import app.core2.LyricHelper;
import app.core2.PieceImporter;
import app.coroutines.ExecutorFactory;
import app.coroutines.TieArcs;
import app.events.Color2;
import app.media.AppStore;
import app.score.layout.ScoreHelper;
import app.score.layout2.StemHelper;
import app.score.viewmodel.BarNumberViewModel;
import app.score.viewmodel.TextViewModel;
import appsupport.CommonUtils;

import address.BarAddress;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreRenderer {

    /**
     * All helpers are created when the renderer is constructed, and the final fields are never
     * replaced afterwards.
     */
    public final ShapeUtils noteHelper = new ShapeUtils();
    public final StaffPositions staffPositions = new StaffPositions();
    public final StemHelper stemHelper = new StemHelper();
    public final ChordLayout chordLayout = new ChordLayout();
    public final ChordLineLayout chordLineLayout = new ChordLineLayout(5);
    public final LyricHelper lyricHelper = new LyricHelper();
    public final AccidentalLayout accidentalLayout = new AccidentalLayout();
    public final ExecutorFactory executorFactory = new ExecutorFactory();
    public final PieceImporter pieceImporter = new PieceImporter(11);
    public final ChordDrawer chordDrawer = new ChordDrawer(9);
    public final NoteHitTester noteHitTester = new NoteHitTester();
    public final SwitchMapHolder switchMapHolder = new SwitchMapHolder();
    public final ScoreHelper scoreHelper = new ScoreHelper();
    public final PedalMarkings pedalMarkings = new PedalMarkings();
    public final TempoRenderer tempoRenderer = new TempoRenderer();
    public final CommonUtils commonUtils = new CommonUtils();
    public final TieArcs tieArcs = new TieArcs();
    public final LineBreakFactory lineBreakFactory = new LineBreakFactory();
    public final BarRepeatFactory barRepeatFactory = new BarRepeatFactory();
    public final AppStore appStore = new AppStore();
    public final TremoloRenderer tremoloRenderer = new TremoloRenderer();

    /**
     * barAddress.barIndex is zero-based and must index sheetMusic.getBarColumns(). That list is
     * only read when at least one different ending exists, because anyMatch on an empty stream
     * returns false without calling the lambda.
     */
    public static BarNumberViewModel createBarNumber(SheetMusic_499_500_501 sheetMusic, BarAddress barAddress, Color2 color) {
        // Bars where a different ending starts get their number moved aside
        float yOffset = sheetMusic.getConnectingObjects().getDifferentEndings().stream().anyMatch((differentEnding) ->
                Intrinsics.areEqual(differentEnding.getStartingBarColumnId(),
                        ((BarColumn_499_500_501) sheetMusic.getBarColumns().get(barAddress.barIndex)).getBarColumnId())
        ) ? -150f : 0.0f;
        // Converts the zero-based index to the printed number, so index 0 shows as 1.
        int barNumber = barAddress.barIndex + 1;
        // The first value is 35, or −115 when a different ending starts here; the other arguments
        // are fixed.
        TextViewModel textViewModel = new TextViewModel(String.valueOf(barNumber), 35f + yOffset, -80f, 80f, color, 1);
        return new BarNumberViewModel(textViewModel);
    }

}
