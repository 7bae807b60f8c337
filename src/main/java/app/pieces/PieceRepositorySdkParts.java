/*
 * One class answers several callback interfaces. Each method casts delegate to the type it needs,
 * and kind chooses e's branch, so a caller must pair a kind with the matching delegate. The s32
 * constructor sets kind 6 and refuses to build when r30.b(1) is false. The other methods read a
 * stored flag string, wrap a splitter in a tq1 iterator, pick a settings transform by version,
 * forward a callback argument, and pick one of k3_2's loggers plus a method by list size.
 */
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

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import app.runtime.k2_2;
import app.runtime.k3_2;

import org.json.JSONException;
import org.json.JSONObject;

import z2.c4_2;

/**
 * Outside SDKs' code that the release build had merged into PieceRepository: a MAC key check, a
 * flag store, a string splitter, a settings-JSON reader, callback forwarding and a measurement
 * logger. Nothing in the program calls it; it stays out of the build.
 */
public final class PieceRepositorySdkParts implements zq1, p80, pk0, xq1, a42 {
    public final int kind;
    /**
     * delegate is not final, unlike kind, so it can be replaced after construction.
     */
    public Object delegate;

    public PieceRepositorySdkParts(int i, Object o) {
        this.kind = i;
        this.delegate = o;
    }

    public PieceRepositorySdkParts(s32 s32) throws GeneralSecurityException {
        this.kind = 6;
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
        // An absent key reads as "{}", an empty JSON object.
        return ((fk) this.delegate).e.getString("flag_configuration", "{}");
    }

    @Override
    public final Iterator b(l_2 splitter, CharSequence charSequence) {
        return new tq1(this, splitter, charSequence);
    }

    public final z6.b_2 parseSettings(JSONObject jsonObject) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not an int. Only version
        // 3 gets z6.h. Any other, for example 2, logs an error naming that version and falls back
        // to z6.a_2.
        final int int1 = jsonObject.getInt("settings_version");
        z6.e_2 h1;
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
        // kind 3 hands the stored c4_2 error to the le1 argument. Every other kind passes the
        // jj1's a and b to the vj1 argument's d.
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

    public final void reportEvent(final int value, final String s, final List list, final boolean primary, final boolean secondary) {
        // Shifting value down by one makes the chain compare n. Value 1 picks m and value 4 picks
        // n. Values 2 and 5 choose among g, h, f and j, k, i by the flags. Value 3 and any other
        // value pick l.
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
        // The list size picks the call. One or two items go before s, three items go after s, and
        // zero or more than three log s alone, dropping the items; for example, a size of 4 calls
        // logger.a(s).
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
