// Stand-in for an obfuscated listener inside androidx.transition (no real class of this name).
package androidx.transition

import com.google.android.gms.tasks.OnCanceledListener

open class i_2(val a: Any?, val kind: Int, val b: Any?, val c: Any?) : OnCanceledListener {
    constructor() : this(null, 0, null, null)

    open fun d() {}

    override fun onCanceled() {
    }
}
