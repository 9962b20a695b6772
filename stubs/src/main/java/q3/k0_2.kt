// Stand-in for an obfuscated Compose outline (q3.k0_2, no real class): a plain declaration.
package q3

import p3.d_2

class k0_2(@JvmField val f: d_2)
