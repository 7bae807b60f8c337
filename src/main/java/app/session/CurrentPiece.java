package app.session;

import app.services2.AppServices;

import repository.PieceRepository;

import workspace.OpenFileWorkspace;

/**
 * The piece open on the sheet, by its name in My scores, as the piece repository keeps it. A new
 * name (after a rename) is also written to the saved workspace, so the piece opens again on the
 * next start.
 */
public final class CurrentPiece {
    public String getName() {
        PieceRepository.ensureLoaded();
        return PieceRepository.openFileName;
    }

    public void setName(String name) {
        PieceRepository.openFileName = name;
        AppServices.getSharedPreferencesHelper().setListener(new OpenFileWorkspace(name));
    }

    public String getCurrentPieceId() {
        return getName();
    }

    public String getBaseName() {
        return getName();
    }
}
