/*
 * Keeps one of two roles, chosen by the kind code. For kind 11 it holds staff stores. Otherwise it
 * caches the saved pieces. Loading reads the pieces JSON and a format value from the shared
 * preferences, parses and sanitizes them, and then deletes each stored audio part that no piece's
 * audio staff refers to. The result is cached in the delegate. Saving replaces that cache with a
 * copy that has the sample projects removed, then writes the copy back through the preferences
 * helper. loadSavedPieces and saveSavedPieces share the delegate field as the cache, so a null
 * delegate means the pieces are not loaded yet.
 */
package app.pieces;

import app.audio.AudioPartStore;

import app.core2.SheetMusicHelper;

import app.draw.StaffStores;

import app.media.NotationUtils;

import playback3.PlaybackController;

import app.score.layout2.KeyboardUtil;

import app.services2.AppServices;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.AudioStaff_292_293_294;
import com.prisadex.talvavik.model.ModelConversionsKt;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The saved pieces, kept in the preferences and cached here (kind 10), and the cursor painter's
 * staff stores (kind 11); delegate holds the object for the role. The outside SDKs' roles the
 * release build had merged into this class are in PieceRepositorySdkParts.
 */
public final class PieceRepository {
    /**
     * Role code; 10 and 11 are the values described on the class.
     */
    public final int kind;
    /**
     * Holds the staff stores for kind 11, or the cached SavedPieces otherwise; null means nothing
     * is cached yet.
     */
    public Object delegate;

    public PieceRepository(int i) {
        this.kind = i;
        // Only kind 11 gets a delegate here; other kinds start with a null delegate, which
        // loadSavedPieces reads as "not cached".
        if (i != 11) {
            return;
        }
        this.delegate = new StaffStores();
    }

    public PieceRepository(int i, Object o) {
        this.kind = i;
        this.delegate = o;
    }

    /** Returns the cached pieces, or loads them from preferences and drops audio parts no piece uses. */
    public final SavedPieces_499_500_501 loadSavedPieces() {
        // The delegate must be null or a SavedPieces; a kind-11 object holding StaffStores would
        // fail this cast.
        SavedPieces_499_500_501 savedPieces_499_500_501 = (SavedPieces_499_500_501) this.delegate;
        if (savedPieces_499_500_501 != null) {
            return savedPieces_499_500_501;
        }
        // The stored value read by getVolume is passed to the JSON parser alongside the text.
        final int version = AppServices.getSharedPreferencesHelper().getVolume();
        final String json = AppServices.getSharedPreferencesHelper().getStatus();
        // When nothing is stored, a fresh empty set of pieces with default settings is returned
        // and not cached, so each call builds a new one.
        if (json == null) {
            return new SavedPieces_499_500_501(new LinkedHashMap<>(), SheetMusicHelper.createDefaultSettings());
        }
        SavedPieces_499_500_501 savedPieces_499_500_5012 = ModelConversionsKt.getSavedPiecesFromJson(json, version);
        // Stored JSON that cannot be parsed raises an exception instead of falling back to empty
        // pieces.
        if (savedPieces_499_500_5012 == null) {
            throw new IllegalArgumentException("Error");
        }
        new NotationUtils().sanitizePieces(savedPieces_499_500_5012);
        // The audio store must already be initialized, otherwise an uninitialized-property
        // exception is thrown.
        AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
        if (audioPartStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioSaveLoadManager");
            throw null;
        }
        // For each stored audio part id, the full list of audio parts across all pieces is
        // rebuilt, and the id is deleted if no part matches it. For example, with stored ids A and
        // B and pieces using only A, B is deleted.
        for (AudioPartId_292_293_294 audioPartId_292_293_294 : (ArrayList<AudioPartId_292_293_294>) audioPartStore.getAudioPartIds()) {
            Map<String, Project_499_500_501> pieces = savedPieces_499_500_5012.getPieces();
            ArrayList<Project_499_500_501> projects = new ArrayList<>(pieces.size());
            for (Map.Entry<String, Project_499_500_501> entry : pieces.entrySet()) {
                projects.add(entry.getValue());
            }
            ArrayList<SheetMusic_499_500_501> sheetMusics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projects, 10));
            for (Project_499_500_501 project : projects) {
                sheetMusics.add(project.getSheetMusic());
            }
            ArrayList<AudioStaff_292_293_294> audioStaves = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sheetMusics, 10));
            for (SheetMusic_499_500_501 sheetMusic : sheetMusics) {
                audioStaves.add(sheetMusic.getAudioStaff());
            }
            ArrayList<AudioPart_292_293_294> arrayList = new ArrayList<>();
            for (AudioStaff_292_293_294 audioStaff : audioStaves) {
                CollectionsKt.addAll(arrayList, audioStaff.getAudioParts());
            }
            boolean used = false;
            // With no audio parts in any piece, used stays false, so every stored id is deleted.
            if (!arrayList.isEmpty()) {
                final Iterator<AudioPart_292_293_294> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next().getAudioPartId(), audioPartId_292_293_294)) {
                        used = true;
                        break;
                    }
                }
            }
            if (!used) {
                final AudioPartStore audioPartStore2 = KeyboardUtil.audioSaveLoadManager;
                if (audioPartStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioSaveLoadManager");
                    throw null;
                }
                audioPartStore2.deleteParts(audioPartId_292_293_294);
            }
        }
        // The pieces are cached only after sanitizing and pruning, so later calls return this same
        // object.
        this.delegate = savedPieces_499_500_5012;
        return savedPieces_499_500_5012;
    }

    public final void saveSavedPieces(final SavedPieces_499_500_501 savedPieces_499_500_501) {
        // removeSamples swaps the delegate for a filtered copy; that copy is what gets written,
        // not the argument itself.
        this.removeSamples(savedPieces_499_500_501);
        PlaybackController preferences = AppServices.getSharedPreferencesHelper();
        SavedPieces_499_500_501 pieces = (SavedPieces_499_500_501) this.delegate;
        // This check always passes, because removeSamples has just set the delegate.
        Intrinsics.checkNotNull(pieces);
        preferences.loadPiece(pieces);
    }

    public final void removeSamples(final SavedPieces_499_500_501 object) {
        // A LinkedHashMap keeps the pieces in their original order. For example, {a: sample, b:
        // user piece} becomes {b}.
        final LinkedHashMap<String, Project_499_500_501> linkedHashMap = new LinkedHashMap<String, Project_499_500_501>();
        for (Map.Entry<String, Project_499_500_501> entry : object.getPieces().entrySet()) {
            final String key = entry.getKey();
            final Project_499_500_501 project_499_500_501 = entry.getValue();
            if (!project_499_500_501.isSample()) {
                linkedHashMap.put(key, project_499_500_501);
            }
        }
        // The filtered copy keeps the original settings and becomes the new cache.
        this.delegate = new SavedPieces_499_500_501(linkedHashMap, object.getSettings());
    }

}
