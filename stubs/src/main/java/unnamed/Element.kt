// Stands in for the UI library's parcelable element base (renamed library name): a plain declaration.
package unnamed

import android.os.Parcelable

abstract class Element : Parcelable
