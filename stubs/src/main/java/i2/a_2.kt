// Stand-in for an obfuscated Compose value (i2.a_2, no real class): a plain declaration.
package i2

class a_2
