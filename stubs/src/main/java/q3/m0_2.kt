// Stand-in for an obfuscated Compose path direction (q3.m0_2, no real class).
package q3

enum class m0_2 {
    CounterClockwise
}
