/*
 * Each test imports the first sample as an MWD file through the picker while the premium flag is
 * set, then keeps its notes as the reference list. Most tests then export the open piece in one
 * format and import the same file back. They check the success messages, the imported piece's name
 * and that the notes match the reference. The names differ by format: the MIDI import is named
 * after the file, while the MusicXML and MWD imports take the title with " 2" added. The PDF test
 * runs under the PdfPages shadow and checks the page shape and the laid-out width; the audio test
 * checks the WAV header and length. Teardown clears the premium flag, the spinner property and the
 * saved pieces.
 */
package export;

import static export.FileDocuments.message;
import static export.FileDocuments.notes;
import static export.FileDocuments.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.core2.ScoreHelpers;
import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.pdf.PdfLayoutFactory;
import app.pdf.PdfSettingsDialog;
import app.pieces.MyScoresTest;
import app.project.state.ProjectHistory;
import app.render.RenderPair;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.BarColumnViewModel;
import app.services2.AppServices;
import app.settings.SettingsExportFragment;

import collections.ListAccess;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.TupletSignature_54;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pdf.PageDimensions;

/**
 * Import and export from the settings' export page, the system picker answered with a document:
 * the first sample, as an MWD file, is imported, then exported and imported again in each format.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = PdfPages.class)
public class ImportExportTest {
    /**
     * A new folder is made for each test; every file except the MWD copy is written into it by an
     * export.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private List<String> waltz;

    @Before
    public void importTheWaltz() throws Exception {
        Files.copy(Paths.get("src/main/res/raw/sample1.mwd"), new File(folder.getRoot(), "waltz.mwd").toPath());
        activity = FileDocuments.start(folder.getRoot());
        // A premium user: MIDI and MusicXML export are premium (the billing stand-in answers unpaid).
        EditorState2.isPremium = true;
        // The import must report success and open the piece; its 18 sounding chords become the
        // reference that each test compares against.
        pick(activity, p -> p.importMwdButton.performClick(), "waltz.mwd");
        assertEquals("File imported successfully.", message());
        assertEquals("Waltz in A minor", AppServices.currentPiece.getName());
        waltz = notes();
        assertEquals(18, waltz.size());
    }

    @After
    public void free() {
        // The flag and the system property are process-wide, so they are reset here to keep them
        // out of later tests.
        EditorState2.isPremium = false;
        System.clearProperty("robolectric.useRealSpinnerSelection");
        new MyScoresTest().forget();
    }

    private void exportAndImport(Function<SettingsExportFragment, View> export, Function<SettingsExportFragment, View> importer,
                                 String file, String piece) throws Exception {
        // Export and import use the same file name, so the import reads exactly the bytes just
        // written.
        pick(activity, p -> export.apply(p).performClick(), file);
        assertEquals("File exported successfully.", message());
        pick(activity, p -> importer.apply(p).performClick(), file);
        assertEquals("File imported successfully.", message());
        assertEquals(piece, AppServices.currentPiece.getName());
        // The notes are compared chord by chord, each as a duration unit and its pitches.
        assertEquals(waltz, notes());
    }

    @Test
    public void midiKeepsTheNotes() throws Exception {
        // A MIDI import is named after the file without its extension.
        exportAndImport(p -> p.exportMidiButton, p -> p.importMidiButton, "waltz.mid", "waltz");
    }

    @Test
    public void musicXmlKeepsTheNotes() throws Exception {
        // A MusicXML import keeps the title, with " 2" added.
        exportAndImport(p -> p.exportMusicXMLButton, p -> p.importMusicXMLButton, "waltz.musicxml", "Waltz in A minor 2");
    }

    @Test
    public void musicXmlKeepsTriplets() throws Exception {
        // The first bar's first quarter becomes three triplet eighths.
        ArrayList<Chord_499_500_501> chords = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(0)
                .getBars().get(0).getLayer1().getChords();
        // The first chord is removed, and three copies of its notes are inserted at the front,
        // each with a new chord id and a triplet eighth duration of 3 in the time of 2; the three
        // fill the quarter's time, 3 × 1/8 × 2/3 = 1/4.
        Chord_499_500_501 quarter = chords.remove(0);
        for (int i = 0; i < 3; i++) {
            Chord_499_500_501 eighth = TalvaVikHelpers.copyChord(quarter);
            eighth.setChordId(ScoreHelper.newChordId());
            eighth.setDuration(new Duration_54(DurationUnit_54.EIGHTH, true,
                    new TupletSignature_54(3, DurationUnit_54.EIGHTH, 2, DurationUnit_54.EIGHTH)));
            chords.add(0, eighth);
        }
        // The reference is taken again after the edit; it now starts with three EIGHTH entries in
        // place of one QUARTER.
        waltz = notes();
        exportAndImport(p -> p.exportMusicXMLButton, p -> p.importMusicXMLButton, "waltz.musicxml", "Waltz in A minor 2");
    }

    @Test
    public void compressedMusicXmlKeepsTheNotes() throws Exception {
        // The export's success message is not checked here; the exported file only feeds the
        // archive below.
        pick(activity, p -> p.exportMusicXMLButton.performClick(), "waltz.musicxml");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder.getRoot(), "waltz.mxl")))) {
            // The container entry points to the score through full-path, and the score is stored
            // under exactly that path.
            zip.putNextEntry(new ZipEntry("META-INF/container.xml"));
            zip.write(("<container><rootfiles><rootfile full-path=\"score/waltz.musicxml\"/></rootfiles></container>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("score/waltz.musicxml"));
            zip.write(Files.readAllBytes(new File(folder.getRoot(), "waltz.musicxml").toPath()));
        }
        pick(activity, p -> p.importMusicXMLButton.performClick(), "waltz.mxl");
        // Only the message and the notes are checked, not the piece's name.
        assertEquals("File imported successfully.", message());
        assertEquals(waltz, notes());
    }

    @Test
    public void mwdKeepsTheNotesAndTheLatestEdit() throws Exception {
        // The title is changed only on the open project before the export; finding it after
        // re-import shows that the export writes the edit.
        ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle("Edited waltz");
        exportAndImport(p -> p.exportMwdButton, p -> p.importMwdButton, "copy.mwd", "Waltz in A minor 2");
        assertEquals("Edited waltz", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
    }

    @Test
    public void pdfHasThePageSizeAndOrientationChosen() throws Exception {
        // Robolectric otherwise calls a spinner's listener inside setSelection, before the dialog has
        // set up its second spinner; on a device it is called at layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The page list is static, so it is cleared to count only this export's pages.
        PdfPages.pages.clear();
        // The whole PDF dialog is driven inside the clicks, because the picker only opens at the
        // dialog's export button, after the page choices are set.
        pick(activity, p -> {
            p.exportPdfButton.performClick();
            ShadowLooper.idleMainLooper();
            PdfSettingsDialog settings = (PdfSettingsDialog) ShadowDialog.getLatestDialog();
            settings.pageSizeSpinner.setSelection(2);
            settings.orientationSpinner.setSelection(1);
            ShadowLooper.idleMainLooper();
            // The preview turns to the landscape A5 page.
            assertTrue(settings.pdfPreview.getLayoutParams().width > settings.pdfPreview.getLayoutParams().height);
            // Drawing the preview onto a 300 by 200 bitmap runs its drawing code; any exception
            // there fails the test.
            settings.pdfPreview.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));
            settings.exportButton.performClick();
        }, "waltz.pdf");
        assertEquals("File exported successfully.", message());
        // The shadow kept the PageInfo of each page it started, so the first page's recorded size
        // is checked.
        assertTrue(PdfPages.pages.get(0).getPageWidth() > PdfPages.pages.get(0).getPageHeight());
        // The page as laid out for it: the first line's staves span most of the page's width.
        PageDimensions page = new ScoreHelpers().buildPrintLayout(EditorState2.pdfExportConfig);
        RenderPair laidOut = PdfLayoutFactory.buildPdf(page, page.pointWidth);
        BarColumnViewModel last = ListAccess.last(laidOut.first.pages.get(0).scoreLines.get(0).barColumns);
        assertTrue((last.x + last.width) * laidOut.second.zoom > 0.6f * PdfPages.pages.get(0).getPageWidth());
        // The shadow's writeTo writes only "%PDF pages " and the count, so the whole file must
        // equal that string for the pages started.
        String pdf = new String(Files.readAllBytes(new File(folder.getRoot(), "waltz.pdf").toPath()), StandardCharsets.US_ASCII);
        assertEquals("%PDF pages " + PdfPages.pages.size(), pdf);
    }

    @Test
    public void audioIsAWaveFileOfThePiece() throws Exception {
        pick(activity, p -> p.exportAudioButton.performClick(), "waltz.wav");
        assertEquals("File exported successfully.", message());
        byte[] wav = Files.readAllBytes(new File(folder.getRoot(), "waltz.wav").toPath());
        // A WAVE file begins with RIFF at offset 0 and WAVE at offset 8; the four bytes between
        // them hold the chunk size.
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        assertEquals("WAVE", new String(wav, 8, 4, StandardCharsets.US_ASCII));
        // 8 bars of 3/4 at 140 a minute last over 10 seconds: 16-bit stereo at 44.1 kHz.
        assertTrue(wav.length > 10 * 44100 * 4);
    }
}
