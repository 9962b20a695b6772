// Stand-in for an obfuscated Compose outline (q3.j0_2, no real class): a plain declaration.
package q3

class j0_2
