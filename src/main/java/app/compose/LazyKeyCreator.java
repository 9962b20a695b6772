/*
 * Rebuilds a LazyKey from the single int a Parcel holds, and makes null-filled LazyKey arrays of
 * the requested size.
 */
package app.compose;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKeyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LazyKey(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new LazyKey[size];
    }
}
