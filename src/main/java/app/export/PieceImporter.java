/*
 * Opens the URI through the app's content resolver, reads every byte, chooses the parser by the
 * URI's file extension, validates the resulting saved pieces and adds them to PieceRepository. For
 * users without premium, any piece with more than three staffs ends the import with
 * PREMIUM_FEATURE before anything is stored. Import, version and validation exceptions are logged
 * and turned into FAILURE, while a bad extension gets its own result without logging.
 */
package app.export;

import android.net.Uri;

import appcontext.AppContext;

import com.prisadex.talvavik.media.export.validation.ImportedPieceValidatorException;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportInvalidFileExtensionException;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportInvalidMusicXMLVersionException;

import app.core.AppContainer;

import app.editor.EditorState2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;

import app.score.layout.ScoreHelper;

import app.core2.PieceStore;
import app.core2.ScoreProcessor;

import repository.PieceRepository;

import utils.CommonUtils;

/**
 * Imports a score file chosen by URI into the saved pieces. Expected failures become an
 * ImportResult; only read and XML parser errors are thrown.
 */
public final class PieceImporter {
    /**
     * A single parser built with the instance and reused by every importFromUri call.
     */
    public final ScoreProcessor parser = new ScoreProcessor(6);
    public final PieceStore pieceStore = new PieceStore();


    /**
     * SUCCESS is returned only after PieceRepository.addPieces has completed; every other return
     * happens before it.
     */
    public final ImportResult importFromUri(Uri uri) {
        try {
            InputStream is;
            try {
                is = AppContext.getApplication().getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException ex) {
                AppContainer.logger.logException(ex);

                return ImportResult.FAILURE;
            }

            // A null stream is reported as FAILURE without logging.
            if (is == null)
                return ImportResult.FAILURE;

            try {
                // The import throws this checked exception undeclared; this lets the catch below compile.
                if (false) {
                    throw (ImportedPieceValidatorException) null;
                }

                byte[] data;
                try {
                    data = CommonUtils.readAllBytes(is);
                } finally {
                    is.close();
                }

                SavedPieces_499_500_501 savedPieces;

                // The format is chosen from the URI, not from the bytes already read.
                String fileExtension = ScoreHelper.getFileExtension(uri);

                if (fileExtension == null) {
                    return ImportResult.FAILURE;
                }

                // Exceptions raised while parsing are mapped to results by the catch clauses
                // below.
                savedPieces = parser.importScore(fileExtension, data);

                // Runs before the staff check and before storing.
                PieceStore.validate(savedPieces);

                if (!EditorState2.isPremium) {
                    Collection<Project_499_500_501> pieces = savedPieces.getPieces().values();

                    // An empty collection is turned into null so that the scan below is skipped.
                    if (pieces.isEmpty()) {
                        pieces = null;
                    }

                    boolean containsThreeOrManyStaffs = false;

                    if (pieces != null) {
                        Iterator iterator = pieces.iterator();
                        // Stops at the first piece over the limit; for example, staff counts 2, 4,
                        // 1 stop at the second piece.
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            Project_499_500_501 savedPiece = (Project_499_500_501) iterator.next();

                            // The comparison is strict: exactly three staffs passes, and four
                            // gives PREMIUM_FEATURE.
                            if (savedPiece.getSheetMusic().getStaffs().size() > 3) {
                                containsThreeOrManyStaffs = true;
                                break;
                            }
                        } while (true);
                    }

                    if (containsThreeOrManyStaffs) {
                        // Returned before addPieces, so nothing from the file is saved.
                        return ImportResult.PREMIUM_FEATURE;
                    }
                }

                PieceRepository.addPieces(savedPieces);

                return ImportResult.SUCCESS;
            } catch (MusicXMLImportInvalidFileExtensionException ex) {
                // Returned without logging, unlike the other import failures.
                return ImportResult.FAILURE_INVALID_FILE_EXTENSION;
            } catch (MusicXMLImportInvalidMusicXMLVersionException ex) {
                AppContainer.logger.logException(ex);

                return ImportResult.FAILURE;
            } catch (MusicXMLImportException ex) {
                AppContainer.logger.logException(ex);

                return ImportResult.FAILURE;
            } catch (ImportedPieceValidatorException ex) {
                AppContainer.logger.logException(ex);
                return ImportResult.FAILURE;
            }
        } catch (IOException | javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException ex) {
            // Rethrows the original read or XML parser exception unchanged. The RuntimeException return type exists
            // only so this can be written as a throw.
            throw PieceImporter.<RuntimeException>sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as is.
        throw (T) thrown;
    }
}
