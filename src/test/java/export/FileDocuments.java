/*
 * Serves the files of one folder through a content provider and drives the export page the way a
 * person clicks it. The static folder is the state shared between the helpers and the provider:
 * start() sets it, registers the provider and clears the saved pieces before the main screen
 * opens. pick() reaches the page through exportPage(), runs the given clicks, answers the pending
 * picker with a Uri for a file name, then polls the loading dialogs until the job has finished.
 * The provider's query() and openFile() resolve that Uri against the folder. Afterwards, message()
 * and notes() read what the job left on screen and in the open piece.
 */
package export;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import app.dialog.LoadingDialog;
import app.dialog.LoadingProgressDialog;
import app.project.state.ProjectHistory;
import app.settings.SettingsDialogFragment;
import app.pieces.MyScoresTest;
import app.settings.SettingsExportFragment;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: the documents a system picker hands back, as content Uris over the files of a
 * folder (the display name is the Uri's last segment), and the settings' export page clicked as a
 * person does, the picker answered with such a document.
 */
public final class FileDocuments extends ContentProvider {
    /**
     * The field is static because Robolectric builds the provider instance itself; start() sets it
     * before any Uri is opened, and openFile() reads it.
     */
    static File folder;

    /** A new start over the same storage, the documents served from dir. */
    static MainActivity start(File dir) {
        folder = dir;
        // Registers a new provider instance under the authority that pick() writes into its Uris.
        Robolectric.setupContentProvider(FileDocuments.class, "test.documents");
        new MyScoresTest().forget();
        return MainScreen.start();
    }

    /** The settings' export page, from the main screen's settings button. */
    static SettingsExportFragment exportPage(MainActivity activity) {
        // Each click is followed by idling the main looper, so the settings dialog and then its
        // child fragment exist before they are read.
        activity.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) activity.activeDialogFragment;
        settings.exportView.performClick();
        ShadowLooper.idleMainLooper();
        return (SettingsExportFragment) settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container);
    }

    /** Opens the export page, does clicks there, answers the picker with name, waits for the job. */
    static void pick(MainActivity activity, Consumer<SettingsExportFragment> clicks, String name) throws Exception {
        // Counts the loading dialogs shown so far, so that the wait below can tell when this job
        // has shown a new one.
        int before = loadingDialogs(false);
        clicks.accept(exportPage(activity));
        ShadowLooper.idleMainLooper();
        // If the clicks started no activity for result, this is null and the field read throws, so
        // pick() only suits clicks that open a picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.documents/" + name)));
        // Idles every 20 ms, for at most 60 seconds, until a new loading dialog has been shown and
        // no loading dialog is still on screen; a job that shows no loading dialog keeps the loop
        // going until the time runs out.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end
                && (loadingDialogs(false) == before || loadingDialogs(true) > 0); Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        // Runs whatever is still queued on the main looper once the wait ends.
        ShadowLooper.idleMainLooper();
    }

    private static int loadingDialogs(boolean showing) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // With showing false, every loading dialog ever shown counts, open or closed; with
            // true, only those still on screen count.
            if ((d instanceof LoadingDialog || d instanceof LoadingProgressDialog) && (!showing || d.isShowing())) {
                n++;
            }
        }
        return n;
    }

    /** The message the last dialog shows. */
    static String message() {
        // Reads the latest dialog Robolectric saw shown; if that dialog has no message view,
        // findViewById gives null and this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_message)).getText().toString();
    }

    /** The open piece's notes, chord by chord (rests left out): duration and pitches. */
    static List<String> notes() {
        List<String> out = new ArrayList<>();
        for (BarColumn_499_500_501 column : ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns()) {
            for (Bar_499_500_501 bar : column.getBars()) {
                for (Chord_499_500_501 chord : bar.getLayer1().getChords()) {
                    // Each entry begins with the duration unit's enum name; tuplet details are not
                    // written, so a triplet eighth reads the same as a plain eighth.
                    StringBuilder s = new StringBuilder(chord.getDuration().getDurationUnit().name());
                    for (Note_370_371_372 n : chord.getNotes()) {
                        // Each pitch is octaves from middle C times 12 plus the name's half tones
                        // from C; for an octave of 1 and a name giving 4, that is 12 + 4 = 16.
                        s.append(' ').append(n.getOctavesFromMiddleC() * 12 + n.getName().getHalfTonesFromC());
                    }
                    // A chord with no notes is built but not added, which keeps rests out of the
                    // list.
                    if (!chord.getNotes().isEmpty()) {
                        out.add(s.toString());
                    }
                }
            }
        }
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only the display-name column is offered, whatever projection is asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
        cursor.addRow(new Object[]{uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns the caller's mode into flags, so "w" creates or truncates the file for
        // an export while "r" reads it for an import; reading a name that is not in the folder
        // throws FileNotFoundException.
        return ParcelFileDescriptor.open(new File(folder, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * No MIME type is reported; the insert, delete and update below leave the folder unchanged and
     * report nothing done.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
