/*
 * Describes how to bind to the app set service in Google Play services: the start action, the
 * service descriptor, the required features and the minimum service version. Once a binder
 * arrives, createServiceInterface turns it into an AppSetServiceProxy.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiinternal.ClientSettings;
import apiinternal.ConnectionFailedListener;
import appsetid.AppSetFeatures;
import gmscommon.Feature;
import musicxml.importer.ConnectionCallbacks;
import musicxml.importer.ServiceClientBase;

public final class AppSetServiceClient extends ServiceClientBase {
    public AppSetServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, ClientSettings settings) {
        super(context, looper, 300, callbacks, failedListener, settings);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AppSetServiceProxy proxy;
        // A null binder yields a null proxy rather than an exception.
        if(binder == null) {
            proxy = null;
        }
        else {
            // If the binder lives in this process, queryLocalInterface returns the local object,
            // which is used directly when it is already an AppSetServiceProxy. Otherwise a new
            // proxy wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            proxy = local instanceof AppSetServiceProxy ? (AppSetServiceProxy) local : new AppSetServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return AppSetFeatures.APPSET_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
