/*
 * Parcelable wrapper around a list of items. writeToParcel writes the list as a typed list, and
 * the Parcel constructor, reached through CREATOR, reads it back with ParcelableItem.CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableList implements Parcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new Parcelable.Creator<ParcelableList>() {
        @Override
        public final ParcelableList createFromParcel(Parcel parcel) {
            return new ParcelableList(parcel);
        }

        @Override
        public final ParcelableList[] newArray(int size) {
            return new ParcelableList[size];
        }
    };
    /**
     * The list is raw, but the reading side rebuilds every element with ParcelableItem.CREATOR, so
     * only ParcelableItem elements come back intact.
     */
    public final ArrayList items;

    public ParcelableList() {
        this.items = new ArrayList();
    }

    public ParcelableList(Parcel parcel) {
        this.items = parcel.createTypedArrayList(ParcelableItem.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means that no file descriptors are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.items);
    }
}
