// Stand-in for an obfuscated cancel listener (androidx.transition.i_2, no real class): a plain declaration.
package androidx.transition

import com.google.android.gms.tasks.OnCanceledListener

class i_2(val a: Any?, val kind: Int, val b: Any?, val c: Any?) : OnCanceledListener {
    override fun onCanceled() {
    }
}
