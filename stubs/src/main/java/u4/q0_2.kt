// Stand-in for an obfuscated interaction source (u4.q0_2, no real class): a plain declaration.
package u4

class q0_2
