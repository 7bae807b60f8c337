/*
 * Plugs the authentication client into the Play services API builder callback, which receives a
 * context, a looper, a client config, options and connection listeners.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import authclient.AuthClient;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

import musicxml.importer.ClientConfig;

public final class ClientBuilder extends a_2.a_3<AuthClient, AuthOptions> {
    @Override // com.google.android.gms.common.api.a_2.a_3
    public final a_2.e_2 a(Context context, Looper looper, ClientConfig clientConfig, a_2.c_2 options, c_2.a_2 connectionCallbacks, c_2.b_2 connectionFailedListener) {
        // The options must be AuthOptions; any other type throws ClassCastException here.
        AuthOptions authOptions = (AuthOptions) options;
        throw null;
    }
}
