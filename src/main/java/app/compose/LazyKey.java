/*
 * Wraps an int index as a Parcelable key. Equality, hash code and text all depend on the index
 * alone, so two keys with the same index are interchangeable. It writes only that int to a Parcel,
 * and LazyKeyCreator reads it back.
 */
package app.compose;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.JvmField;

public final class LazyKey implements Parcelable {

    /**
     * Parcelable lookup point. LazyKeyCreator expects exactly the single int that writeToParcel
     * produces.
     */
    @JvmField
    public static final Parcelable.Creator<LazyKey> CREATOR = new LazyKeyCreator();
    public final int index;

    public LazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyKey)) {
            return false;
        }
        LazyKey that = (LazyKey) other;
        return this.index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For index 3 this gives DefaultLazyKey(index=3).
        int i = this.index;
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultLazyKey(index=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }
}
