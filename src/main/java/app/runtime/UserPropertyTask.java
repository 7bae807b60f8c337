/*
 * Runnable that forwards a user property write to the measurement service client: it checks that
 * it runs on the worker thread and that the client is initialized, builds app metadata, then
 * queues a UserPropertySetTask carrying the name, value, overwrite flag and callback.
 */
package app.runtime;

import app.core2.UserPropertySetTask;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import support.ServiceCallback;

public final class UserPropertyTask implements Runnable {
    public final ServiceCallback callback;
    public final String name;
    public final boolean overwrite;
    public final AppMeasurementDynamiteService service;
    public final String value;

    public UserPropertyTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceCallback serviceCallback, String name, String value, boolean overwrite) {
        this.service = appMeasurementDynamiteService;
        this.callback = serviceCallback;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.a.getServiceClient();
        ServiceCallback callback = this.callback;
        String name = this.name;
        String value = this.value;
        boolean overwrite = this.overwrite;
        client.checkOnWorkerThread();
        client.checkInitialized();
        // The metadata and the queued task are built only after both checks return.
        AppMetadata metadata = client.createAppMetadata(false);
        client.runOnService(new UserPropertySetTask(client, name, value, metadata, overwrite, callback));
    }
}
