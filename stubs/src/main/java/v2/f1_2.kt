// Stand-in for an obfuscated Compose value (v2.f1_2, no real class): a plain declaration.
package v2

class f1_2
