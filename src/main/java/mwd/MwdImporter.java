package mwd;

import android.net.Uri;
import android.util.Base64;

import app.audio.AudioPartStore;
import app.core.AppContainer;
import app.score.layout2.KeyboardUtil;
import appcontext.AppContext;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.ModelConversionsKt;
import com.prisadex.talvavik.model.MwdAudioResource;
import com.prisadex.talvavik.model.MwdFileModel_292_293_294;
import com.prisadex.talvavik.model.MwdModel;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import app.editor.EditorState2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Reflection;

import repository.PieceRepository;

import utils.CommonUtils;

/**
 * Reads MWD files, the app's own format, as CommonUtils.writeProjectToUri writes them: Base64 text
 * of a JSON model holding the format version and a file model, whose saved pieces JSON and audio parts are
 * Base64 text. The pieces are read in the format of that version and migrated to the latest.
 */
public final class MwdImporter {

    public final MwdImportResult importFromUri(Uri uri) {
        try {
            InputStream inputStream = AppContext.getApplication().getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return MwdImportResult.UnknownError;
            }
            byte[] bytes;
            try {
                bytes = CommonUtils.readAllBytes(inputStream);
            } finally {
                inputStream.close();
            }
            SavedPieces_499_500_501 savedPieces = readSavedPieces(bytes);
            if (savedPieces.getPieces().isEmpty()) {
                return MwdImportResult.UnknownError;
            }
            // Pieces with more than three staffs need premium, as for the other imports.
            if (!EditorState2.isPremium) {
                for (Project_499_500_501 project : savedPieces.getPieces().values()) {
                    if (project.getSheetMusic().getStaffs().size() > 3) {
                        return MwdImportResult.PremiumFeature;
                    }
                }
            }
            PieceRepository.addPieces(savedPieces);
            return MwdImportResult.Success;
        } catch (Exception e) {
            AppContainer.logger.logException(e);
            return MwdImportResult.UnknownError;
        }
    }

    /**
     * Decodes an MWD file and stores its audio parts; the pieces come back in the latest format.
     */
    public static SavedPieces_499_500_501 readSavedPieces(byte[] bytes) {
        String modelJson = AppContainer.stringEncoder.decodeBase64(bytes);
        MwdModel model = (MwdModel) AppContainer.jsonHelper.fromJson(modelJson, Reflection.getOrCreateKotlinClass(MwdModel.class));
        MwdFileModel_292_293_294 fileModel = (MwdFileModel_292_293_294) AppContainer.jsonHelper.fromJson(model.getData(), Reflection.getOrCreateKotlinClass(MwdFileModel_292_293_294.class));
        String piecesJson = new String(decode(fileModel.getSavedPieces()), StandardCharsets.UTF_8);
        AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
        if (audioPartStore != null && fileModel.getAudioResources() != null) {
            for (MwdAudioResource resource : fileModel.getAudioResources()) {
                AudioPartId_292_293_294 id = new AudioPartId_292_293_294(resource.getId());
                // A part already kept under the same id is not overwritten.
                if (!audioPartStore.hasParts(id)) {
                    audioPartStore.setPartsAndSave(id, audioPartStore.parseParts(decode(resource.getData())));
                }
            }
        }
        return ModelConversionsKt.getSavedPiecesFromJson(piecesJson, model.getVersion());
    }

    /** Base64 in the standard alphabet, or in the URL-safe one. */
    private static byte[] decode(String text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP);
        }
    }
}
