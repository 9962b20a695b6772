// Stand-in for a weak registry entry (renamed name).
package node

class WeakEntry(referent: Any?) : java.lang.ref.WeakReference<Any?>(referent)
