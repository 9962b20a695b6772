// Stand-in for an obfuscated listener adapter (a_2, no real class): a plain declaration.
package com.mapbox.common.module

import com.google.android.gms.tasks.OnSuccessListener

class a_2(val function: Any?, val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
    }
}
