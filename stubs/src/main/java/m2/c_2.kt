// Stand-in for an obfuscated Compose node (m2.c_2, no real class): a plain declaration.
package m2

class c_2(@JvmField val q: (Any?, Any?) -> Any?)
