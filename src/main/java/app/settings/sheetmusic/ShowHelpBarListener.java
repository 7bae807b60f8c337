/*
 * Persists the show-help-bar switch. It loads the saved pieces, sets showHelpBar on their
 * settings, saves them back through PieceRepository, then asks the main activity to refresh its
 * help bar.
 */
package app.settings.sheetmusic;

import android.widget.CompoundButton;

import app.pieces.PieceRepository;
import app.services2.AppServices;

import appcontext.AppContext;

import com.prisadex.talvavik.model.SavedPieces_499_500_501;

public final class ShowHelpBarListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int stable = SettingsFragment.STABLE;
        AppServices.fileHelper.getClass();
        PieceRepository cacheManager = AppServices.cacheManager;
        SavedPieces_499_500_501 savedPieces = cacheManager.loadSavedPieces();
        savedPieces.getSettings().setShowHelpBar(z);
        // Saved before refreshHelpBar runs; SettingsFragment seeds the switch from
        // loadSavedPieces, so the value must be stored for the switch to show it next time.
        cacheManager.saveSavedPieces(savedPieces);
        AppContext.getMainActivity().refreshHelpBar();
    }
}
