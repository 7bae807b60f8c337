/*
 * Imports a MIDI file from a content URI into the saved pieces. importPiece opens the stream
 * through the application's content resolver, reads all bytes, checks the file name, parses with
 * midiParser, stores the result through PieceStore, applies a staff limit for non-premium users,
 * then saves through PieceRepository. Expected failures are logged and mapped to FAILURE, and a
 * wrong extension maps to FAILURE_INVALID_FILE_EXTENSION. Any other throwable is rethrown
 * unchecked through sneakyThrow.
 */
package midi;

import android.net.Uri;

import app.core.AppContainer;

import app.export.ImportResult;
import app.core2.PieceStore;

import app.events.Logger2;

import app.score.layout.ScoreHelper;

import app.services2.AppServices;

import appcontext.AppContext;

import com.prisadex.talvavik.media.export.validation.ImportedPieceValidatorException;
import com.prisadex.talvavik.midi_file.import_.MidiImportException;
import com.prisadex.talvavik.midi_file.import_.MidiImportInvalidFileExtensionException;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import app.editor.EditorState2;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;

import parser.MidiParser;

import repository.PieceRepository;

import runtime.NullChecks;

import utils.CommonUtils;

public final class MidiFileImporter {
    public final MidiParser midiParser = new MidiParser();
    public final PieceStore pieceStore = new PieceStore();

    /**
     * The callback is only passed through to the parser. A null stream, a missing extension or a
     * missing base name returns FAILURE without logging anything.
     */
    public final ImportResult importPiece(Uri uri, MidiParser.Callback callback) {
        try {
            // Shared default returned by every failure path except the invalid-extension case.
            ImportResult importResult = ImportResult.FAILURE;
            InputStream inputStream;
            try {
                inputStream = AppContext.getApplication().getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                // The logger must already be initialized; if it is null, an uninitialized-property
                // error is thrown instead of FAILURE being returned.
                Logger2 logger = AppContainer.logger;
                if (logger == null) {
                    NullChecks.throwUninitializedProperty("logger");
                    throw null;
                }
                logger.logException(e);
                return importResult;
            }
            if (inputStream == null) {
                return importResult;
            }
            try {
                // The validator exception is thrown undeclared; this keeps its catch clause legal.
                if (false) {
                    throw (ImportedPieceValidatorException) null;
                }
                byte[] bytes;
                // try-with-resources closes the stream even when reading fails. An IOException
                // from reading or closing is not caught by the inner clauses, so it reaches the
                // outer catch and is rethrown.
                try (inputStream) {
                    bytes = CommonUtils.readAllBytes(inputStream);
                }
                String fileExtension = ScoreHelper.getFileExtension(uri);
                if (fileExtension == null) {
                    return importResult;
                }
                String fileNameWithoutExtension = ScoreHelper.getFileNameWithoutExtension(uri);
                if (fileNameWithoutExtension == null) {
                    return importResult;
                }
                // The extension is compared in its dotted form, so only ".mid" or ".midi" takes
                // the import path.
                if (NullChecks.areEqual(fileExtension, ".mid") || NullChecks.areEqual(fileExtension, ".midi")) {
                    SavedPieces_499_500_501 savedPieces = this.midiParser.parse(bytes, fileNameWithoutExtension, callback);
                    // Pieces are stored before the premium check, so they stay stored even when
                    // PREMIUM_FEATURE is returned. Only the repository save is skipped in that
                    // case.
                    PieceStore.storeSavedPieces(savedPieces);
                    // Pieces with more than three staffs need premium.
                    if (!EditorState2.isPremium) {
                        Collection<Project_499_500_501> values = savedPieces.getPieces().values();
                        NullChecks.checkNotNullExpressionValue(values, "savedPieces.pieces.values");
                        boolean exceedsStaffLimit = false;
                        // An empty collection leaves the flag false, so the import goes on to
                        // save.
                        if (!values.isEmpty()) {
                            Iterator<Project_499_500_501> it = values.iterator();
                            while (it.hasNext()) {
                                // A single piece is enough to block the import: with staff counts
                                // 2 and 4, the second piece triggers PREMIUM_FEATURE, while 3
                                // staffs is still allowed.
                                if (it.next().getSheetMusic().getStaffs().size() > 3) {
                                    exceedsStaffLimit = true;
                                    break;
                                }
                            }
                        }
                        if (exceedsStaffLimit) {
                            return ImportResult.PREMIUM_FEATURE;
                        }
                    }
                    AppServices.undoManager.getClass();
                    PieceRepository.savePieces(savedPieces);
                    return ImportResult.SUCCESS;
                }
                // Any other extension, such as ".xml", goes to the catch just below and yields
                // FAILURE_INVALID_FILE_EXTENSION.
                throw new MidiImportInvalidFileExtensionException();
            } catch (MidiImportInvalidFileExtensionException e) {
                return ImportResult.FAILURE_INVALID_FILE_EXTENSION;
            } catch (MidiImportException e) {
                Logger2 logger = AppContainer.logger;
                if (logger == null) {
                    NullChecks.throwUninitializedProperty("logger");
                    throw null;
                }
                logger.logException(e);
                return importResult;
            } catch (OutOfMemoryError e) {
                Logger2 logger = AppContainer.logger;
                if (logger == null) {
                    NullChecks.throwUninitializedProperty("logger");
                    throw null;
                }
                logger.logException(e);
                return importResult;
            } catch (ImportedPieceValidatorException e) {
                Logger2 logger = AppContainer.logger;
                if (logger == null) {
                    NullChecks.throwUninitializedProperty("logger");
                    throw null;
                }
                logger.logException(e);
                return importResult;
            }
        } catch (Throwable throwable) {
            // Anything not handled above, including errors thrown by the logger checks, propagates
            // to the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from closing the stream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) throwable;
    }
}
