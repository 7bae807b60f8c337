/*
 * Converts the container of connecting objects forward: _53 to _131, to _132, to _277_278_279,
 * then to _469_470_471. Each step carries the existing collections over in order and adds one new,
 * empty collection for what the newer form holds.
 */
package com.prisadex.talvavik.model;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.LinkedList;

import runtime.NullChecks;

public final class ConnectingObjectsConversionsKt {
    public static final ConnectingObjects_131 toConnectingObjects_131(ConnectingObjects_53 connectingObjects_53) {
        NullChecks.checkParameterNotNull(connectingObjects_53, "<this>");
        // Slurs pass through as returned. Dynamic changes start as an empty LinkedList.
        return new ConnectingObjects_131(connectingObjects_53.getSlurs(), new LinkedList());
    }

    public static final ConnectingObjects_132 toConnectingObjects_132(ConnectingObjects_131 connectingObjects_131) {
        NullChecks.checkParameterNotNull(connectingObjects_131, "<this>");
        // Slurs and dynamic changes go through i0_2.q. The new second argument starts as an empty
        // ArrayList.
        return new ConnectingObjects_132(i0_2.q(connectingObjects_131.getSlurs()), new ArrayList(), i0_2.q(connectingObjects_131.getDynamicChanges()));
    }

    public static final ConnectingObjects_277_278_279 toConnectingObjects_277_278_279(ConnectingObjects_132 connectingObjects_132) {
        NullChecks.checkParameterNotNull(connectingObjects_132, "<this>");
        // Three collections carry over through i0_2.q, and the empty fourth list is new in this
        // form.
        return new ConnectingObjects_277_278_279(i0_2.q(connectingObjects_132.getSlurs()), i0_2.q(connectingObjects_132.getGlissandos()), i0_2.q(connectingObjects_132.getDynamicChanges()), new ArrayList());
    }

    public static final ConnectingObjects_469_470_471 toConnectingObjects_469_470_471(ConnectingObjects_277_278_279 connectingObjects_277_278_279) {
        NullChecks.checkParameterNotNull(connectingObjects_277_278_279, "<this>");
        // Four collections carry over through i0_2.q, and the fifth argument starts empty.
        return new ConnectingObjects_469_470_471(i0_2.q(connectingObjects_277_278_279.getSlurs()), i0_2.q(connectingObjects_277_278_279.getGlissandos()), i0_2.q(connectingObjects_277_278_279.getDynamicChanges()), i0_2.q(connectingObjects_277_278_279.getDifferentEndings()), new ArrayList());
    }
}
