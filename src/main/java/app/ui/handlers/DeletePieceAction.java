/*
 * Deletes a named piece from the saved-pieces store and keeps the app on a valid piece afterwards.
 * It loads the saved pieces, removes the name and saves a new container that keeps the same
 * settings. If the deleted piece was open, it opens the first remaining piece; if none remain, it
 * adds a new piece. The completion callback runs last.
 */
package app.ui.handlers;

import app.pieces.PieceRepository;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePieceAction extends Lambda<Unit> implements Function0<Unit> {

    public final String pieceName;

    public final Function0<Unit> onDone;

    public DeletePieceAction(String pieceName, Function0<Unit> onDone) {
        super(0);
        this.pieceName = pieceName;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        String pieceName = this.pieceName;
        PieceRepository pieceStorage = AppServices.pieceStorage;
        SavedPieces_499_500_501 savedPieces = pieceStorage.loadSavedPieces();
        LinkedHashMap<String, Project_499_500_501> pieces = savedPieces.getPieces();
        // Removing a name that is not stored leaves the map unchanged, but the save and the checks
        // below still run.
        pieces.remove(pieceName);
        pieceStorage.saveSavedPieces(new SavedPieces_499_500_501(pieces, savedPieces.getSettings()));
        // Switch to another piece when the open one was deleted, or start a new one when none remain
        if (Objects.equals(AppServices.currentPiece.getName(), pieceName) || pieces.isEmpty()) {
            if (pieces.isEmpty()) {
                repository.PieceRepository.addNewPiece();
            } else {
                Set<String> names = pieces.keySet();
                // The map keeps insertion order, so the piece opened is the earliest stored one
                // that remains.
                repository.PieceRepository.openPiece(CollectionsKt.first(names));
            }
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }

}
