/*
 * One object serves several callback interfaces. The int kind chooses the branch that b takes, and
 * delegate holds the object each method casts to, so each kind must come with a delegate of the
 * matching type. G settles an f40 by load result. b either forwards a response to a yy0 or copies
 * a pf0 value into a c71 under that object's lock. e_5 sends each item of a response to the
 * handler registered under its key.
 */
package app.pieces;

import app.core2.a42;
import app.core2.bh1;
import app.core2.bw1;
import app.core2.c71;
import app.core2.dh1;
import app.core2.e42;
import app.core2.f40;
import app.core2.f71;
import app.core2.gj1;
import app.core2.mg0;
import app.core2.p80;
import app.core2.pf0;
import app.core2.r30;
import app.core2.sb0;
import app.core2.ub0;
import app.core2.vb0;
import app.core2.yy0;
import app.core2.ChordHelper;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Outside SDKs' code that the release build had merged into ChordSyncHandler: a web view load
 * callback, an HMAC key check, response forwarding and handler routing. Nothing in the program
 * calls it; it stays out of the build.
 */
public final class ChordSyncHandlerSdkParts implements gj1, p80, bw1, f71, a42 {
    /**
     * Only b reads kind: 3 takes its own branch, and any other value, including the 5 set by the
     * e42 constructor, takes the default branch.
     */
    public final int kind;
    public final Object delegate;

    public ChordSyncHandlerSdkParts(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public ChordSyncHandlerSdkParts(e42 e42) throws GeneralSecurityException {
        this.kind = 5;
        // The check runs before delegate is assigned, so a failed check leaves no instance behind.
        if (!r30.b(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.delegate = e42;
    }

    @Override
    public final void G(final boolean b) {
        final f40 f40 = (f40) this.delegate;
        // Success completes the f40 with null, and failure hands it a new exception instead.
        if (b) {
            f40.a(null);
            return;
        }
        f40.b(new Exception("Ad Web View failed to load."));
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 3: {
                dh1 response = (dh1) obj;
                ((yy0) this.delegate).a.N(response);
                return;
            }
            default:
                // Holding the c71's lock makes the write of c and the call of a() one step for any
                // other code that locks the same object, such as s.
                synchronized ((c71) this.delegate) {
                    ((c71) this.delegate).c = ((pf0) obj).f;
                    ((pf0) obj).a();
                    return;
                }
        }
    }

    @Override
    public final Object e_5(Object obj) {
        mg0 loader = (mg0) this.delegate;
        dh1 response = (dh1) obj;
        sb0 handlers = loader.d;
        // Each item is matched by its key a. The map handlers.a is tried first, an item found in
        // neither map is skipped, and the response is returned unchanged.
        for (bh1 item : (List<bh1>) response.b.b) {
            if (((Map) handlers.a).containsKey(item.a)) {
                ((vb0) ((Map) handlers.a).get(item.a)).c(item.b);
            } else if (((Map) handlers.b).containsKey(item.a)) {
                ub0 handler = (ub0) ((Map) handlers.b).get(item.a);
                JSONObject jSONObject = item.b;
                // Copies the item's JSON object into a string map through optString, which is the
                // form the ub0 handler takes.
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = jSONObject.optString(next);
                    if (optString != null) {
                        hashMap.put(next, optString);
                    }
                }
                handler.a(hashMap);
            }
        }
        return response;
    }

    @Override
    public final void i(Throwable throwable) {}

    @Override
    public final void s() {
        // s only takes and drops the c71 lock, so it waits until no other thread holds it, for
        // instance one inside b's default branch.
        synchronized ((c71) this.delegate) {
            return;
        }
    }
}
