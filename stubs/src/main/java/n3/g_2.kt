// Stand-in for an obfuscated Compose draw result (n3.g_2, no real class): a plain declaration.
package n3

open class g_2
