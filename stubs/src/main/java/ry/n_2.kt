// Stand-in for an obfuscated id (ry.n_2, no real class): a plain declaration.
package ry

class n_2
