/*
 * Receives the app set ID result from the service over Binder and completes the pending task. The
 * service sends transaction 1 with an optional Status and an optional AppSetIdInfoParcel.
 * onTransact rebuilds an AppSetIdInfo and resolves the TaskCompletionSource held by the TaskHolder
 * subclass, either with the info or with an ApiException.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import appsetid.AppSetIdInfo;
import appsetid.AppSetIdInfoParcel;
import tasks.TaskCompletionSource;

public class IAppSetIdCallbackStub extends Binder implements IInterface {
    public IAppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above the last user transaction belong to Binder itself
        if(code > 16777215) {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // Rejects a parcel written for another interface descriptor before any field is read.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        AppSetIdCallback callback = (AppSetIdCallback) this;
        if(code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            AppSetIdInfo info = null;
            // Each parcelable is preceded by an int flag, where zero means absent, and they must
            // be read in this order: status first, then info.
            Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
            Parcelable.Creator<AppSetIdInfoParcel> infoCreator = AppSetIdInfoParcel.CREATOR;
            AppSetIdInfoParcel infoParcel = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            // Transaction 1 requires the receiving object to be a TaskHolder, so the stub must be
            // created as one for this cast to pass.
            TaskHolder holder = (TaskHolder) callback;
            if(infoParcel != null) {
                info = new AppSetIdInfo(infoParcel.id, infoParcel.scope);
            }
            TaskCompletionSource completionSource = holder.completionSource;
            if(status.b <= 0) {
                completionSource.setResult(info);
            }
            else {
                ApiException exception = new ApiException(status);
                completionSource.task.setException(exception);
            }
        }
        else {
            handled = false;
        }

        return handled;
    }
}
