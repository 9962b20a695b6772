// Stands in for the UI library's element creator (renamed library name): reads back what the elements parcel.
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ElementCreator(val kind: Int) : Parcelable.Creator<Element> {
    override fun createFromParcel(source: Parcel): Element = when (kind) {
        4 -> TextElement(
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 1) TextAlignment.valueOf(source.readString()!!) else null,
            if (source.readInt() == 1) TextSize.valueOf(source.readString()!!) else null,
        )
        5 -> UnknownElement(source.readString()!!)
        else -> throw IllegalArgumentException("element kind $kind")
    }

    override fun newArray(size: Int): Array<Element?> = arrayOfNulls(size)
}
