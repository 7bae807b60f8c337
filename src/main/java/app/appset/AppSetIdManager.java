/*
 * Serves as the public entry point for the app set ID. It wraps an AppSetApiClient built with the
 * default availability checker and maps that client's task result through a ResultMapper, which
 * also receives this manager.
 */
package app.appset;

import android.content.Context;

import app.core2.ResultMapper;

import appsetid.AppSetApi;
import appsetid.AppSetIdInfo;
import gmscommon.ApiAvailability;
import tasks.Task;

public final class AppSetIdManager implements AppSetApi {
    public final AppSetApiClient apiClient;
    public final AppSetStore store;

    public AppSetIdManager(Context context) {
        super();
        ApiAvailability availability = ApiAvailability.DEFAULT;
        this.apiClient = new AppSetApiClient(context, availability);
        AppSetStore instance;
        // The store is a process-wide singleton created on first use from the application context,
        // so managers built from any Context share one store.
        synchronized (AppSetStore.class) {
            if(AppSetStore.instance == null) {
                AppSetStore.instance = new AppSetStore(context.getApplicationContext());
            }
            instance = AppSetStore.instance;
        }
        this.store = instance;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetId() {
        return apiClient
            .getAppSetId()
            .continueWith(new ResultMapper(8, this));
    }
}
