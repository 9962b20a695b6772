// Stand-in for an obfuscated value (al.f_2, no real class): a plain declaration.
package al

class f_2
