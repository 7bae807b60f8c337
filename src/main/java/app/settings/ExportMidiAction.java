/*
 * Zero-argument action that starts a MIDI export. It logs an analytics event and builds a file
 * name from the palette service's name plus ".mid". If the current project is a sample, it hands
 * off to the sample-export path. Otherwise it asks the system document creator for an audio/midi
 * file titled with that name, launched through the main activity's openFileLauncher.
 */
package app.settings;

import android.content.Intent;

import com.prisadex.talvavik.ui.activity.MainActivity;

import analytics.EventParams;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import appcontext.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.FileNames;

public final class ExportMidiAction extends Lambda implements Function0 {
    public static final ExportMidiAction INSTANCE = new ExportMidiAction();
    public ExportMidiAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getAnalyticsWrapper().logEvent("export_to_midi_settings_button_clicked", EventParams.create());
        MainActivity mainActivity = AppContext.getMainActivity();
        String basename = AppServices.colorPalette.getName();
        String name = FileNames.withExtension(basename, ".mid");
        Intrinsics.checkNotNullParameter(name, "fileName");
        // For a sample project the computed name is not used; MainActivity's static sample export
        // runs instead.
        if (ProjectHistory.getCurrentProject().isSample()) {
            MainActivity.exportSampleFile();
        } else {
            // CREATE_DOCUMENT with the OPENABLE category lets the user pick where to save. The
            // chosen location comes back to the callback registered with the launcher, not to this
            // method.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("audio/midi");
            intent.putExtra("android.intent.extra.TITLE", name);
            mainActivity.openFileLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
