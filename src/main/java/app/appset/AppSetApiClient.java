/*
 * Requests the app set ID from Google Play services through a GoogleApi client. When the services
 * check does not pass, it returns a task that already holds an error. The static API descriptor
 * pairs the name "AppSet.API" with AppSetClientFactory, which builds the service connection.
 * getAppSetId sends a task call whose runner is an AppSetExecutor holding this client.
 */
package app.appset;

import app.media.AppSetExecutor;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;

import apiinternal.ApiCall;
import apiinternal.TaskApiCall;
import appsetid.AppSetApi;
import appsetid.AppSetFeatures;
import appsetid.AppSetIdInfo;
import gmscommon.ApiAvailability;
import gmscommon.Feature;
import tasks.Task;
import tasks.TaskSource;

public final class AppSetApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetApi {
    /**
     * Built once in the static block and passed to the superclass constructor, so every instance
     * shares one descriptor.
     */
    public static final Api<Api.ApiOptions.NoOptions> API;
    public final Context context;
    public final ApiAvailability apiAvailability;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        AppSetClientFactory factory = new AppSetClientFactory();
        API = new Api<>("AppSet.API", factory, clientKey);
    }

    public AppSetApiClient(Context context, ApiAvailability apiAvailability) {
        super(context, API, Api.ApiOptions.a, GoogleApi.Settings.b);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetId() {
        // 0 means Google Play services are available
        if(this.apiAvailability.checkAvailability(this.context, 212800000) == 0) {
            TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
            builder.features = new Feature[]{AppSetFeatures.APPSET_FEATURE};
            builder.runner = new AppSetExecutor(this);
            builder.autoResolve = false;
            builder.featureId = 27601;
            return this.c(0, new ApiCall(builder, builder.features, builder.autoResolve, builder.featureId));
        }

        ApiException exception = new ApiException(new Status(17, null));
        TaskSource<AppSetIdInfo> task = new TaskSource<>();
        task.setException(exception);
        return task;
    }
}
