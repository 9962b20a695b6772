// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package xy

object g_2 {
    @JvmStatic
    fun k(certificates: Array<out java.security.cert.Certificate>?): List<java.security.cert.Certificate> = certificates?.toList() ?: emptyList()
}
