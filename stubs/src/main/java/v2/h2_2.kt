// Stand-in for an obfuscated recomposer state (v2.h2_2, no real class).
package v2

enum class h2_2 {
    ShutDown,
    ShuttingDown
}
