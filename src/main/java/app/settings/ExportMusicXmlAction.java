/*
 * Zero-argument action that starts a MusicXML export, following the same steps as the MIDI export.
 * It logs an analytics event and builds a file name with a ".musicxml" extension. A sample project
 * goes to the sample-export path; any other project opens the system document creator.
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

public final class ExportMusicXmlAction extends Lambda implements Function0 {
    public static final ExportMusicXmlAction INSTANCE = new ExportMusicXmlAction();
    public ExportMusicXmlAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getAnalyticsWrapper().logEvent("export_to_mscxml_settings_bttn_clicked", EventParams.create());
        MainActivity mainActivity = AppContext.getMainActivity();
        String basename = AppServices.colorPalette.getName();
        String name = FileNames.withExtension(basename, ".musicxml");
        Intrinsics.checkNotNullParameter(name, "fileName");
        // As with MIDI, a sample project skips the name and picker entirely.
        if (ProjectHistory.getCurrentProject().isSample()) {
            MainActivity.exportSampleFile();
        } else {
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            // The generic binary MIME type is requested here, so the picker does not filter or
            // label the file as MusicXML.
            intent.setType("application/octet-stream");
            intent.putExtra("android.intent.extra.TITLE", name);
            // The request goes through pickImageLauncher, so the result is handled by whatever
            // callback that launcher registered in MainActivity.
            mainActivity.pickImageLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
