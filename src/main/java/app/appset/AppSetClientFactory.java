/*
 * Builds the AppSetServiceClient that the AppSet.API descriptor needs, from the context, looper,
 * listeners and settings handed to b.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import apiinternal.ClientSettings;
import apiinternal.ConnectionFailedListener;
import musicxml.importer.ConnectionCallbacks;

public final class AppSetClientFactory extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public final Api.Client b(Context context, Looper looper, ConnectionCallbacks callbacks, Api.ApiOptions.NoOptions options, ConnectionFailedListener failedListener, ClientSettings settings) {
        // The NoOptions value is dropped, since the client takes no options.
        return new AppSetServiceClient(context, looper, callbacks, failedListener, settings);
    }
}
