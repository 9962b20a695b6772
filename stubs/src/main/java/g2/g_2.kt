// Stand-in for an obfuscated Compose draw lambda (g2.g_2, no real class): a plain declaration.
package g2

class g_2(val kind: Int, val a: Any?, val b: Any?)
