// Stand-in for a library activity that owns an obfuscated lifecycle (renamed name).
package app.activity

open class LifecycleHostActivity(@JvmField val lifecycle: androidx.lifecycle.h0_2)
