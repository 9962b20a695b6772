// Stand-in for an obfuscated Compose fill style (s3.g_2, no real class): a plain declaration.
package s3

object g_2 : e_2() {
    @JvmField val a: e_2 = this
}
