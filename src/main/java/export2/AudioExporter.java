package export2;

import android.net.Uri;

import app.dialog.LoadingProgressDialog;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import appcontext.AppContext;

import com.prisadex.talvavik.media.export.audio.AudioWriter;

import java.io.IOException;
import java.io.OutputStream;

import playback2.PlaybackEventBuilder;

import timeline.model.SheetTimeline;
import timeline.model.TrackSegment;

/**
 * Writes the current piece as a WAV file to a document: the staffs that playback would sound
 * (soloed ones, else the unmuted ones) from the start to the end of the score.
 */
public final class AudioExporter {
    public final AudioWriter audioWriter = new AudioWriter();
    public final PlaybackEventBuilder eventBuilder = new PlaybackEventBuilder();

    public final boolean exportAudio(Uri uri, LoadingProgressDialog progressDialog) {
        try (OutputStream outputStream = AppContext.getApplication().getContentResolver().openOutputStream(uri)) {
            // A resolver that gives no stream is reported as failure.
            if (outputStream == null) {
                return false;
            }
            SheetTimeline timeline = AppServices.getSelectionController().buildPlaybackForSolo();
            TrackSegment trackSegment = eventBuilder.buildPlaybackEvents(timeline, false);
            audioWriter.exportAudio(trackSegment, outputStream, progressDialog, ProjectHistory.getCurrentProject().getSheetMusic());
            outputStream.flush();
            outputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
