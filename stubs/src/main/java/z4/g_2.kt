// Stand-in for an obfuscated value (z4.g_2, no real class): a plain declaration.
package z4

class g_2
