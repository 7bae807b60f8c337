/*
 * Takes the result of a document picker and, only when it succeeded and carries a Uri, passes a
 * new ExportPieceToAudioUri job for that Uri with a default context; every other outcome is
 * dropped without notice.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.i0_2;

import appcontext.AppContext;
import app.services2.AppServices;
import app.core2.TalvaVikHelpers;
import export.ExportPieceToAudioUri;

/**
 * Receives the result of picking a MIDI document and hands the chosen
 * document to a background job.
 */
public final class MidiImportResultListener implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;

        // -1 is Activity.RESULT_OK, so a cancelled or failed pick returns here.
        if (result.getResultCode() != -1) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }

        Uri data2 = data.getData();

        if (data2 != null) {
            AppServices.pieceRepository.getClass();
            i0_2.p(TalvaVikHelpers.createDefaultContext(), null, new ExportPieceToAudioUri(data2, null), 3);
        }
    }
}
