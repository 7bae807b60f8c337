/*
 * Converts ConditionalUserProperty to and from a Parcel in the safe-parcel field layout:
 * writeToParcel emits numbered fields inside a variable-length header, and createFromParcel reads
 * field headers until the recorded end, dispatching on the field id. Ids other than 1 through 8 go
 * to the default branch. Fields absent from the parcel keep their starting values: zero for
 * version and timestamp, null for the rest.
 */
package app.runtime;

import app.common.ParcelHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    public static void writeToParcel(ConditionalUserProperty conditionalUserProperty, Parcel parcel) {
        int headerStart = ParcelHelpers.beginVariableHeader(parcel, 20293);
        ParcelHelpers.writeIntField(parcel, 1, conditionalUserProperty.version);
        ParcelHelpers.writeString(parcel, 2, conditionalUserProperty.name);
        ParcelHelpers.writeLongField(parcel, 3, conditionalUserProperty.timestamp);
        // The nullable long and double are written only when present, with a header word before
        // the raw value, so a null leaves the field out and the reader keeps null.
        Long longValue = conditionalUserProperty.longValue;
        if (longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        ParcelHelpers.writeString(parcel, 6, conditionalUserProperty.origin);
        ParcelHelpers.writeString(parcel, 7, conditionalUserProperty.appId);
        Double doubleValue = conditionalUserProperty.doubleValue;
        if (doubleValue != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        ParcelHelpers.finishVariableHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop; reading stops at that position rather than at the end of the
        // parcel.
        int end = SafeParcelReader.o(parcel);
        long timestamp = 0;
        Double doubleValue = null;
        Float floatValue = null;
        Long longValue = null;
        String name = null;
        String origin = null;
        String appId = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    version = SafeParcelReader.k(parcel, readInt);
                    break;
                case 2:
                    name = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    timestamp = SafeParcelReader.l(parcel, readInt);
                    break;
                case 4:
                    // A zero size leaves longValue null; any other size goes to p together with 8,
                    // the byte width of a long, before the long is read.
                    int longSize = SafeParcelReader.m(parcel, readInt);
                    if (longSize != 0) {
                        SafeParcelReader.p(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        longValue = null;
                        break;
                    }
                // writeToParcel never emits field 5, so floatValue is filled only from parcels
                // written elsewhere; a round trip through this class leaves it null.
                case 5:
                    int floatSize = SafeParcelReader.m(parcel, readInt);
                    if (floatSize != 0) {
                        SafeParcelReader.p(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        floatValue = null;
                        break;
                    }
                case 6:
                    origin = SafeParcelReader.d(parcel, readInt);
                    break;
                case 7:
                    appId = SafeParcelReader.d(parcel, readInt);
                    break;
                case 8:
                    int doubleSize = SafeParcelReader.m(parcel, readInt);
                    if (doubleSize != 0) {
                        SafeParcelReader.p(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        doubleValue = null;
                        break;
                    }
                default:
                    SafeParcelReader.n(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Values go to the constructor in field-id order, 1 through 8.
        return new ConditionalUserProperty(version, name, timestamp, longValue, floatValue, origin, appId, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Lets Parcel create typed arrays of ConditionalUserProperty; the elements start null.
        return new ConditionalUserProperty[i];
    }
}
