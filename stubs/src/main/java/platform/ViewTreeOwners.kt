// Stand-in for Compose's ViewTreeOwners (renamed name).
package platform

class ViewTreeOwners(@JvmField val lifecycleOwner: LifecycleOwner) {
    class LifecycleOwner(@JvmField val lifecycle: androidx.lifecycle.h0_2)
}
