package app.pieces;

import app.core.l_2;

import app.core2.a42;
import app.core2.e40;
import app.core2.fk;
import app.core2.jj1;
import app.core2.le1;
import app.core2.p80;
import app.core2.pk0;
import app.core2.r30;
import app.core2.s32;
import app.core2.sj1;
import app.core2.tq1;
import app.core2.ue0;
import app.core2.vj1;
import app.core2.xq1;
import app.core2.zq1;

import android.util.Log;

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

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.runtime.k2_2;
import app.runtime.k3_2;

import nc.h;

import org.json.JSONException;
import org.json.JSONObject;

import xc.j_2;

import z2.c4_2;

/**
 * One class serves several unrelated roles chosen by kind, and delegate holds the object for that
 * role. Each method casts delegate to the type it expects, so calling a method meant for another
 * kind fails with ClassCastException.
 */
public final class PieceRepository implements zq1, p80, pk0, xq1, a42 {
    public final int kind;
    public Object delegate;

    public PieceRepository(int i) {
        this.kind = i;
        // Only kind 11 gets a StaffStores delegate here. Other kinds keep delegate null until it
        // is set elsewhere.
        if (i != 11) {
            return;
        }
        this.delegate = new StaffStores();
    }

    public PieceRepository(int i, Object o) {
        this.kind = i;
        this.delegate = o;
    }

    public PieceRepository(s32 s32) throws GeneralSecurityException {
        this.kind = 6;
        // The check runs before delegate is assigned, so a failing check throws and no instance is
        // built.
        if (!r30.b(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        this.delegate = s32;
    }

    @Override
    public final void G(boolean complete) {
        ((e40) this.delegate).d();
    }

    @Override
    public final Object a_6() {
        // The default "{}" is an empty JSON object, so a missing key still gives text that parses
        // as an object.
        return ((fk) this.delegate).e.getString("flag_configuration", "{}");
    }

    @Override
    public final Iterator b(l_2 splitter, CharSequence charSequence) {
        return new tq1(this, splitter, charSequence);
    }

    /** Returns the cached pieces, or loads them from preferences and drops audio parts no piece uses. */
    public final SavedPieces_499_500_501 loadSavedPieces() {
        // delegate doubles as the cache. Once it is set, preferences are never read again by this
        // method.
        SavedPieces_499_500_501 savedPieces_499_500_501 = (SavedPieces_499_500_501) this.delegate;
        if (savedPieces_499_500_501 != null) {
            return savedPieces_499_500_501;
        }
        final int version = AppServices.getSharedPreferencesHelper().getVolume();
        final String json = AppServices.getSharedPreferencesHelper().getStatus();
        // With nothing saved, an empty map with default settings is returned but not cached, so
        // the next call reads preferences again.
        if (json == null) {
            return new SavedPieces_499_500_501(new LinkedHashMap<>(), SheetMusicHelper.defaultSettings());
        }
        SavedPieces_499_500_501 savedPieces_499_500_5012 = ModelConversionsKt.getSavedPiecesFromJson(json, version);
        if (savedPieces_499_500_5012 == null) {
            // Unparseable JSON throws instead of yielding an empty set, and nothing is cached.
            throw new IllegalArgumentException("Error");
        }
        // Sanitizing runs first, so the audio cleanup below checks part references against the
        // sanitized pieces.
        new NotationUtils().sanitizePieces(savedPieces_499_500_5012);
        AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
        if (audioPartStore == null) {
            j_2.g("audioSaveLoadManager");
            throw null;
        }
        // For every stored audio part, the parts of all pieces are gathered again, so the work
        // grows with stored parts times pieces. A stored part that no piece references is cleared
        // from the store.
        for (AudioPartId_292_293_294 audioPartId_292_293_294 : (ArrayList<AudioPartId_292_293_294>) audioPartStore.getAudioPartIds()) {
            Map<String, Project_499_500_501> pieces = savedPieces_499_500_5012.getPieces();
            ArrayList<Project_499_500_501> projects = new ArrayList<>(pieces.size());
            for (Map.Entry<String, Project_499_500_501> entry : pieces.entrySet()) {
                projects.add(entry.getValue());
            }
            ArrayList<SheetMusic_499_500_501> sheetMusics = new ArrayList<>(h.x0(projects));
            for (Project_499_500_501 project : projects) {
                sheetMusics.add(project.getSheetMusic());
            }
            ArrayList<AudioStaff_292_293_294> audioStaves = new ArrayList<>(h.x0(sheetMusics));
            for (SheetMusic_499_500_501 sheetMusic : sheetMusics) {
                audioStaves.add(sheetMusic.getAudioStaff());
            }
            ArrayList<AudioPart_292_293_294> arrayList = new ArrayList<>();
            for (AudioStaff_292_293_294 audioStaff : audioStaves) {
                nc.j_2.z0(audioStaff.getAudioParts(), arrayList);
            }
            boolean used = false;
            // An empty list means no piece references any part, so every stored part is cleared.
            if (!arrayList.isEmpty()) {
                final Iterator<AudioPart_292_293_294> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    if (j_2.a(iterator.next().getAudioPartId(), audioPartId_292_293_294)) {
                        used = true;
                        break;
                    }
                }
            }
            if (!used) {
                final AudioPartStore audioPartStore2 = KeyboardUtil.audioSaveLoadManager;
                if (audioPartStore2 == null) {
                    j_2.g("audioSaveLoadManager");
                    throw null;
                }
                audioPartStore2.deleteParts(audioPartId_292_293_294);
            }
        }
        // The cache is set only after the cleanup finishes. An exception above leaves delegate
        // null, so the next call retries the load.
        this.delegate = savedPieces_499_500_5012;
        return savedPieces_499_500_5012;
    }

    public final z6.b_2 parseSettings(JSONObject jsonObject) throws JSONException {
        // getInt throws JSONException when "settings_version" is missing or not numeric.
        final int int1 = jsonObject.getInt("settings_version");
        z6.e_2 h1;
        // Only version 3 has its own transform. Any other version is logged and falls back to
        // default values instead of failing.
        if (int1 != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + int1 + ". Using default settings values.", (Throwable) null);
            h1 = new z6.a_2();
        } else {
            h1 = new z6.h();
        }
        return h1.a((ue0) this.delegate, jsonObject);
    }

    @Override
    public final void e(Object o) {
        // Kind 3 hands its c4_2 to the le1 target. Every other kind treats delegate as jj1.
        switch (this.kind) {
            case 3: {
                c4_2 error = (c4_2) this.delegate;
                ((le1) o).e(error);
                return;
            }
            default: {
                final jj1 jj1 = (jj1) this.delegate;
                vj1 target = (vj1) o;
                target.d((sj1) jj1.a, jj1.b);
                return;
            }
        }
    }

    public final void saveSavedPieces(final SavedPieces_499_500_501 savedPieces_499_500_501) {
        // removeSamples replaces delegate with a filtered copy, and that copy, not the argument,
        // is what gets written. Sample projects are never persisted, and the cache holds none
        // afterwards.
        this.removeSamples(savedPieces_499_500_501);
        PlaybackController preferences = AppServices.getSharedPreferencesHelper();
        SavedPieces_499_500_501 pieces = (SavedPieces_499_500_501) this.delegate;
        j_2.b(pieces);
        preferences.loadPiece(pieces);
    }

    public final void removeSamples(final SavedPieces_499_500_501 object) {
        // LinkedHashMap keeps the pieces in their original order under their original keys.
        final LinkedHashMap<String, Project_499_500_501> linkedHashMap = new LinkedHashMap<String, Project_499_500_501>();
        for (Map.Entry<String, Project_499_500_501> entry : object.getPieces().entrySet()) {
            final String key = entry.getKey();
            final Project_499_500_501 project_499_500_501 = entry.getValue();
            if (!project_499_500_501.isSample()) {
                linkedHashMap.put(key, project_499_500_501);
            }
        }
        this.delegate = new SavedPieces_499_500_501(linkedHashMap, object.getSettings());
    }

    public final void reportEvent(final int value, final String s, final List list, final boolean primary, final boolean secondary) {
        // value is 1-based: 1 uses m, 2 uses g/h/f, 4 uses n, 5 uses j/k/i, and any other value, 3
        // included, uses l. For 2 and 5, primary wins, and secondary matters only when primary is
        // false.
        final int n = value - 1;
        k2_2 logger;
        if (n != 0) {
            if (n != 1) {
                if (n != 3) {
                    if (n != 4) {
                        logger = ((k3_2) this.delegate).a.d0().l;
                    } else if (primary) {
                        logger = ((k3_2) this.delegate).a.d0().j;
                    } else if (!secondary) {
                        logger = ((k3_2) this.delegate).a.d0().k;
                    } else {
                        logger = ((k3_2) this.delegate).a.d0().i;
                    }
                } else {
                    logger = ((k3_2) this.delegate).a.d0().n;
                }
            } else if (primary) {
                logger = ((k3_2) this.delegate).a.d0().g;
            } else if (!secondary) {
                logger = ((k3_2) this.delegate).a.d0().h;
            } else {
                logger = ((k3_2) this.delegate).a.d0().f;
            }
        } else {
            logger = ((k3_2) this.delegate).a.d0().m;
        }
        // The list size picks the call. One to three entries are passed with s. An empty list or
        // more than three entries logs s alone.
        final int size = list.size();
        if (size == 1) {
            logger.b(list.get(0), s);
            return;
        }
        if (size == 2) {
            logger.c(list.get(0), list.get(1), s);
            return;
        }
        if (size != 3) {
            logger.a(s);
            return;
        }
        logger.d(s, list.get(0), list.get(1), list.get(2));
    }
}
