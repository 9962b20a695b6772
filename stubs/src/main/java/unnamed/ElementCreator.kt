// Stands in for the UI library's element creator (renamed library name): reads back the parcelled id.
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ElementCreator(val kind: Int) : Parcelable.Creator<Element> {
    override fun createFromParcel(source: Parcel): Element = when (kind) {
        5 -> UnknownElement(source.readString()!!)
        else -> throw IllegalArgumentException("element kind $kind")
    }

    override fun newArray(size: Int): Array<Element?> = arrayOfNulls(size)
}
