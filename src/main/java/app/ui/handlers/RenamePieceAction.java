/*
 * Renames a saved piece to a name the user entered. If the name is already in use, it only shows a
 * message. Otherwise it rebuilds the ordered piece map with the new key and saves it with the
 * current settings. It also updates the current piece's name if that piece was renamed. The
 * completion callback runs in both cases.
 */
package app.ui.handlers;

import app.pieces.PieceRepository;
import app.services2.AppServices;
import app.session.CurrentPiece;

import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenamePieceAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final String oldName;

    public final Function0<Unit> onDone;

    public RenamePieceAction(String oldName, Function0<Unit> onDone) {
        super(1);
        this.oldName = oldName;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke(String newFileName) {
        PieceRepository pieceRepository = AppServices.pieceStorage;
        // Renaming a piece to its own name also counts as taken, so the message is shown and
        // nothing changes.
        if (pieceRepository.loadSavedPieces().getPieces().containsKey(newFileName)) {
            AppServices.getUiController().showMessage(
                "File name already exists.");
        } else {
            String oldFileName = this.oldName;
            LinkedHashMap<String, Project_499_500_501> pieces = pieceRepository.loadSavedPieces().getPieces();
            // The old name must still exist in storage; otherwise the rename throws before
            // anything is saved.
            if (!pieces.containsKey(oldFileName)) {
                throw new IllegalArgumentException("Error");
            }
            // Rebuild the map so the renamed piece keeps its position
            LinkedHashMap<String, Project_499_500_501> renamed = new LinkedHashMap<>();
            // Example: with keys A, B and C, renaming B to X gives A, X, C rather than moving X to
            // the end.
            for (Map.Entry<String, Project_499_500_501> entry : pieces.entrySet()) {
                String name;
                if (Objects.equals(entry.getKey(), oldFileName)) {
                    name = newFileName;
                } else {
                    name = entry.getKey();
                }
                renamed.put(name, entry.getValue());
            }
            PieceRepository storage = AppServices.pieceStorage;
            storage.saveSavedPieces(new SavedPieces_499_500_501(renamed, storage.loadSavedPieces().getSettings()));
            CurrentPiece currentPiece = AppServices.currentPiece;
            if (Objects.equals(oldFileName, currentPiece.getName())) {
                currentPiece.setName(newFileName);
            }
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
