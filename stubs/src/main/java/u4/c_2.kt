// Stand-in for an obfuscated interaction (u4.c_2, no real class): a plain declaration.
package u4

open class c_2
