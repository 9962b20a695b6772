// Stand-in for an obfuscated border cache (u1.o_2, no real class): a plain declaration.
package u1

class o_2 {
    @JvmField var a: q3.e_2? = null
    @JvmField var b: q3.b_2? = null
    @JvmField var c: s3.b_2? = null
    @JvmField var d: q3.j_2? = null
}
