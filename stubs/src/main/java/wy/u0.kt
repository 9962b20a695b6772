// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package wy

enum class u0(@JvmField val javaName: String) {
    TLS_1_3("TLSv1.3"), TLS_1_2("TLSv1.2"), TLS_1_1("TLSv1.1"), TLS_1_0("TLSv1"), SSL_3_0("SSLv3");

    companion object {
        @JvmStatic
        fun a(javaName: String): u0 = values().firstOrNull { it.javaName == javaName } ?: throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}
