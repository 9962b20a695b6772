// Stand-in for an obfuscated lifecycle observer inside androidx.core (no real class of this name).
package androidx.core.view

class n_2(val kind: Int, val first: Any?, val second: Any?)
