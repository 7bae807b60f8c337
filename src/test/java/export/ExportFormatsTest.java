/*
 * Checks that the export page's importers turn away files they cannot read, and that a free user
 * is held to the limits on MIDI export and on the number of pieces. Before each test, a temporary
 * folder gets the first sample under a .txt name and under an .mwd name, plus an .mwd file whose
 * contents are not a piece. FileDocuments serves these files to the picker. Assertions read the
 * last dialog's message and the names of the saved pieces, which start as just "Untitled". The
 * saved pieces are cleared after each test.
 */
package export;

import static export.FileDocuments.exportPage;
import static export.FileDocuments.message;
import static export.FileDocuments.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.pieces.MyScoresTest;
import app.services2.AppServices;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The importers' errors and the limits on a free user's imports and exports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ExportFormatsTest {
    /**
     * A new folder is made for each test, so files written by one test never reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The same sample is copied under two names: the .txt copy checks the extension rules with
        // contents that would otherwise import, and the .mwd copy is the second piece a free user
        // may still import.
        Files.copy(Paths.get("src/main/res/raw/sample1.mwd"), new File(folder.getRoot(), "waltz.txt").toPath());
        Files.copy(Paths.get("src/main/res/raw/sample1.mwd"), new File(folder.getRoot(), "waltz.mwd").toPath());
        // The extension is accepted but the contents are not a piece, so this import fails while
        // reading the file rather than on its name.
        Files.write(new File(folder.getRoot(), "broken.mwd").toPath(), "no piece".getBytes(StandardCharsets.UTF_8));
        // This clears the saved pieces and opens the main screen; the files are only opened later,
        // when the picker's Uri is answered.
        activity = FileDocuments.start(folder.getRoot());
    }

    @After
    public void forget() {
        // Clears the saved pieces so the next test again starts from "Untitled" alone.
        new MyScoresTest().forget();
    }

    private static List<String> names() {
        // These are the keys of the saved pieces in the map's iteration order; the tests compare
        // them with ordered lists, so that order is part of what they check.
        return new ArrayList<>(AppServices.cacheManager.loadSavedPieces().getPieces().keySet());
    }

    @Test
    public void aWrongExtensionGivesTheImportersError() throws Exception {
        // The MIDI importer gives only the generic error for the .txt file, while the MusicXML
        // importer names the extensions it accepts.
        pick(activity, p -> p.importMidiButton.performClick(), "waltz.txt");
        assertEquals("Error importing file.", message());
        pick(activity, p -> p.importMusicXMLButton.performClick(), "waltz.txt");
        assertEquals("Invalid MusicXML file extension. Supported extensions are .musicxml and .mxl", message());
        // Neither failed import added a piece.
        assertEquals(Arrays.asList("Untitled"), names());
    }

    @Test
    public void aBrokenMwdFileIsNotImported() throws Exception {
        pick(activity, p -> p.importMwdButton.performClick(), "broken.mwd");
        assertEquals("Error importing file.", message());
        assertEquals(Arrays.asList("Untitled"), names());
    }

    @Test
    public void aFreeUserExportsNoMidiAndImportsNoThirdPiece() throws Exception {
        // A free user's MIDI export opens no picker: once the looper has run, no activity for
        // result is pending.
        exportPage(activity).exportMidiButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // One piece exists, so this import is allowed and makes two.
        pick(activity, p -> p.importMwdButton.performClick(), "waltz.mwd");
        assertEquals(Arrays.asList("Untitled", "Waltz in A minor"), names());
        // With two pieces, a third MWD import opens no picker; only the start of the premium
        // message is compared.
        exportPage(activity).importMwdButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(message().startsWith("Having more than two scores is a Premium feature."));
    }
}
