// Stand-in for androidx.lifecycle's Lifecycle.State under its obfuscated name (no real class of this name).
package androidx.lifecycle

enum class u_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    fun a(state: u_2): Boolean = this >= state
}
