// Stand-in for an obfuscated Compose lambda (app.compose.h0_2, no real class): a plain declaration.
package app.compose

class h0_2(val target: Any?, val kind: Int)
