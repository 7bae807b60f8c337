/*
 * Handles two buttons with one listener class, and the action code given at construction picks the
 * branch. Code 0 starts importing a score. If PremiumPrompts reports that another piece needs
 * premium, it logs an analytics event and shows the too-many-scores dialog. Otherwise it logs a
 * different event and launches the system document picker through the main activity's launcher.
 * Every other code logs an event and calls MainActivity's static redo.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import app.ui.handlers.PremiumPrompts;
import appcontext.AppContext;

public final class ImportRedoClickListener implements View.OnClickListener {

    // Selects which button's handler runs
    public final int action;

    public ImportRedoClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity activity = AppContext.getMainActivity();
                // The limit is checked before the picker opens, so a user at the piece limit never
                // gets to choose a file.
                if (PremiumPrompts.needsPremiumForMorePieces()) {
                    HashMap map = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("import_mscxml_clicked_not_enough_space", map);
                    PremiumPrompts.showTooManyScoresDialog(activity);
                } else {
                    HashMap map = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("import_mscxml_clicked_get_url", map);
                    // Let the user pick the file to import
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    activity.openDocumentLauncher.launch(intent);
                }
                return;
            }
            default: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_redo_clicked", map);
                AppContext.getMainActivity();
                // redo is static, so it runs without using the activity fetched on the line above.
                MainActivity.redo();
                return;
            }
        }
    }
}
