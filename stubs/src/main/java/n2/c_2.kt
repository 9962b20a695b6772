// Stand-in for an obfuscated Compose value (n2.c_2, no real class): a plain declaration.
package n2

class c_2
