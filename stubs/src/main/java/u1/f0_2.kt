// Stand-in for an obfuscated Compose node (u1.f0_2, no real class): a plain declaration.
package u1

class f0_2(@JvmField val v: Boolean, @JvmField val w: () -> Unit)
