// Stand-in for an obfuscated Compose value (v2.h0_2, no real class): a plain declaration.
package v2

open class h0_2
